package unnamed

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.media.MediaCodec
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Logger
import androidx.camera.core.imagecapture.ImageCaptureControl
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.utils.Threads
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.camera.video.internal.encoder.InputBuffer
import androidx.core.view.DifferentialMotionFlingTarget
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.manager.RequestManagerFragment
import com.bumptech.glide.manager.RequestManagerTreeNode
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.google.android.material.shadow.ShadowViewDelegate
import com.google.common.base.Preconditions
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.encoders.DataEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import com.google.protobuf.ByteString
import io.grpc.CallOptions
import io.grpc.Context
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.internal.ClientStream
import io.grpc.internal.GrpcUtil
import io.reactivex.rxjava3.functions.BiConsumer
import io.reactivex.rxjava3.functions.BooleanSupplier
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import `j$`.util.Optional
import java.io.IOException
import java.io.StringWriter
import java.io.Writer
import java.lang.reflect.Field
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import kotlinx.coroutines.CancellableContinuation
import okhttp3.ResponseBody
import org.junit.runners.model.RunnerScheduler
import retrofit2.Converter

class WrappedTarget(
    var target: Any?,
    val type: Int
) : Converter<ResponseBody, Any?>, FutureCallback<Any?>, ShadowViewDelegate, BiConsumer<Any?, Any?>, RunnerScheduler, ImageCaptureControl, DataEncoder, SessionTokenAccessor, ClientStreamProvider, DifferentialMotionFlingTarget, ShutdownCallback, OnFailureListener, Predicate<Any?>, RequestManagerTreeNode, OnApplyWindowInsetsListener, OnSuccessListener<Any?> {

    constructor(function: SuccessHandler) : this(function, 4)

    constructor(matcher: Matcher?) : this(Preconditions.checkNotNull(matcher), 13)

    // the target depends on the kind: none, a thread pool or a map
    constructor(type: Int) : this(
        when (type) {
            16 -> null
            23 -> Executors.newCachedThreadPool()
            else -> LinkedHashMap<Any?, Any?>()
        },
        type
    )

    constructor(field: Field) : this(field, 29) {
        field.isAccessible = true
    }

    override fun convert(value: ResponseBody): Optional<out Any> {
        return Optional.ofNullable((target as Converter<ResponseBody, Any>).convert(value))
    }

    override fun test(value: Any?): Boolean {
        return (!(target as BooleanSupplier).asBoolean)
    }

    override fun onFailure(exception: Exception) {
        (target as CancellableContinuation<Any?>).resumeWith(Result.failure(exception))
    }

    override fun onFailure(throwable: Throwable) {
        when (type) {
            0 -> {
                val wrapper = (target as WrappedTarget)
                if (throwable is MediaCodec.CodecException) {
                    (wrapper.target as EncoderImpl).b(
                        1,
                        throwable.message,
                        throwable
                    )
                } else {
                    (wrapper.target as EncoderImpl).b(
                        0,
                        throwable.message,
                        throwable
                    )
                }
            }

            1 -> {
                (target as EncoderImpl).b(
                    0,
                    "Unable to acquire InputBuffer.",
                    throwable
                )
            }

            9 -> {
                (target as ImageProxy).close()
            }

            10 -> {
                (target as androidx.camera.core.j).close()
            }

            24 -> {
                Logger.e("ProcessingCaptureSession", "open session failed ", throwable)
                val proc = target as androidx.camera.camera2.internal.u
                proc.close()
                proc.release()
            }

            else -> {
                Logger.d(
                    "Recorder",
                    String.format(
                        "An error occurred while attempting to release audio source: 0x%x",
                        (target as AudioSource).hashCode()
                    )
                )
            }
        }
    }

    override fun onSuccess(result: Any?) {
        when (type) {
            0 -> {
            }

            1 -> {
                val buffer = result as InputBuffer
                val encoder = target as EncoderImpl
                buffer.setPresentationTimeUs(encoder.q.uptimeUs())
                buffer.setEndOfStream(true)
                buffer.submit()
                Futures.addCallback(
                    buffer.terminationFuture,
                    WrappedTarget(this, 0),
                    encoder.h
                )
            }

            4 -> {
                val blk = target as Function1<Any?, Unit>
                val bvPairs = result
                blk.invoke(bvPairs)
            }

            9 -> {
            }

            10 -> {
            }

            24 -> {
            }

            else -> {
                Logger.d(
                    "Recorder",
                    String.format(
                        "Released audio source successfully: 0x%x",
                        (target as AudioSource).hashCode()
                    )
                )
            }
        }
    }

    override fun accept(reduced: Any?, bv: Any?) {
        val cls = target

        val map = reduced as MutableMap<Any?, Any?>
        map.put((cls as Function<Any?, Any?>).apply(bv), bv)
    }

    override fun schedule(childStatement: Runnable) {
        (target as ExecutorService).submit(childStatement)
    }

    override fun finished() {
        val executor = target as ExecutorService
        executor.shutdown()
        try {
            executor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS)
        } catch (e: InterruptedException) {
            e.printStackTrace(System.err)
        }
    }

    override fun stopDifferentialMotionFling() {
        (target as NestedScrollView).i.abortAnimation()
    }

    override fun getScaledScrollFactor(): Float {
        return -(target as NestedScrollView).getVerticalScrollFactorCompat()
    }

    override fun startDifferentialMotionFling(velocity: Float): Boolean {
        if (velocity != 0.0f) {
            stopDifferentialMotionFling()
            (target as NestedScrollView).fling(velocity.toInt())
            return true
        }
        return false
    }

    override fun lockFlashMode() {
        val capture = (target as ImageCapture)
        val lock = capture.o
        synchronized(lock) {
            if (capture.o.get() == null) {
                capture.o.set(capture.flashMode)
            }
        }
    }

    override fun unlockFlashMode() {
        val capture = (target as ImageCapture)
        val lock = capture.o
        synchronized(lock) {
            val currentLockedFlashMode = capture.o.getAndSet(null) as Int?
            if (currentLockedFlashMode == null) {
                return
            }
            if (currentLockedFlashMode != capture.getFlashMode()) {
                capture.g()
            }
        }
    }

    override fun newStream(
        lambda: MethodDescriptor<*, *>,
        callOptions: CallOptions,
        headers: Metadata,
        context: Context
    ): ClientStream {
        val prevCtx: Context?
        val tracers = GrpcUtil.getClientStreamTracers(callOptions, headers, 0, false)
        prevCtx = context.attach()
        try {
            return (target as io.grpc.internal.l1).f.newStream(lambda, headers, callOptions, tracers)
        } finally {
            context.detach(prevCtx)
        }
    }

    override fun getSessionsToken(): ByteString {
        return target as ByteString
    }

    override fun setSessionToken(token: ByteString) {
        target = token
    }

    override fun submitStillCaptureRequests(captureConfigs: List<CaptureConfig>): ListenableFuture<Void> {
        val capture = (target as ImageCapture)
        Threads.checkMainThread()
        return Futures.transform(
            capture.cameraControl.submitStillCaptureRequests(
                captureConfigs,
                capture.n,
                capture.p
            ),
            ResultMapper(6),
            CameraXExecutors.directExecutor()
        )
    }

    override fun isCompatPaddingEnabled(): Boolean {
        return (target as FloatingActionButton).p
    }

    override fun getRadius(): Float {
        return (target as FloatingActionButton).sizeDimension / 2.0f
    }

    override fun setBackgroundDrawable(background: Drawable?) {
        if (background != null) {
            FloatingActionButton.a(target as FloatingActionButton, background)
        }
    }

    override fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val fab = target as FloatingActionButton
        fab.q.set(left, top, right, bottom)
        val offset = fab.n
        fab.setPadding(left + offset, top + offset, right + offset, bottom + offset)
    }

    override fun onApplyWindowInsets(
        v: View?,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val frame = (target as ScrimInsetsFrameLayout)
        if (frame.g == null) {
            frame.g = Rect()
        }
        frame.g.set(
            insets.systemWindowInsetLeft,
            insets.systemWindowInsetTop,
            insets.systemWindowInsetRight,
            insets.systemWindowInsetBottom
        )
        frame.onInsetsChanged(insets)
        frame.setWillNotDraw(!insets.hasSystemWindowInsets() || frame.e == null)
        ViewCompat.postInvalidateOnAnimation(frame)
        return insets.consumeSystemWindowInsets()
    }

    override fun getDescendants(): Set<RequestManager> {
        val currentTree = (target as RequestManagerFragment).a()
        val descendants = HashSet<RequestManager>(currentTree.size)
        for (current in currentTree) {
            if (current.requestManager != null) {
                descendants.add(current.requestManager)
            }
        }
        return descendants
    }

    fun remainingBytes(): Int {
        val buffer = target as io.grpc.internal.l0
        val utf8Remaining = buffer.k - buffer.j
        return utf8Remaining + buffer.e.readableBytes()
    }

    override fun encode(data: Any?, stringWriter: Writer) {
        val builder = target as JsonDataEncoderBuilder
        val builtPipeline = JsonObjectEncoderContext(
            stringWriter,
            builder.a,
            builder.b,
            builder.c,
            builder.d
        )
        builtPipeline.add(data, false)
        builtPipeline.finish()
        builtPipeline.writer.flush()
    }

    override fun encode(data: Any?): String {
        val stringWriter = StringWriter()
        try {
            encode(data, stringWriter)
        } catch (e: IOException) {
            // I/O errors while writing to the in-memory writer are ignored
        }
        return stringWriter.toString()
    }

    fun readUnsignedByte(): Int {
        val buffer = target as io.grpc.internal.l0
        val pos = if (buffer.k - buffer.j > 0) {
            buffer.i[buffer.j++].toInt() and 255
        } else {
            buffer.e.readUnsignedByte()
        }
        buffer.g.update(pos)
        buffer.r += 1
        return pos
    }

    // little-endian: low byte first
    fun readUnsignedShort(): Int {
        return readUnsignedByte() or (readUnsignedByte() shl 8)
    }

    fun setFieldValue(instance: Any?, value: Any?) {
        try {
            (target as Field).set(instance, value)
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        }
    }

    fun collectTypeErrors(genericType: Type, exceptions: MutableList<Exception>) {
        if (genericType is TypeVariable<*>) {
            exceptions.add(Exception("Method " + (target as Method).name + "() contains unresolved type variable $genericType"))
        } else if (genericType is ParameterizedType) {
            val pType = genericType as ParameterizedType
            for (argType in pType.actualTypeArguments) {
                collectTypeErrors(argType, exceptions)
            }
        } else if (genericType is WildcardType) {
            val wType = genericType as WildcardType
            var bound: Type
            for (b in wType.upperBounds) {
                bound = b
                collectTypeErrors(bound, exceptions)
            }
            for (b in wType.lowerBounds) {
                bound = b
                collectTypeErrors(bound, exceptions)
            }
        } else if (genericType is GenericArrayType) {
            collectTypeErrors((genericType as GenericArrayType).genericComponentType, exceptions)
        }
    }

    override fun toString(): String {
        val str: String
        if (type != 26) {
            str = super.toString()
        } else {
            str =
                super.toString() + "{fragment=" + target.toString() + "}"
        }
        return str
    }

    companion object {

        @JvmStatic
        fun skipBytes(
            wrapper: WrappedTarget,
            n: Int
        ) {
            val buffer = wrapper.target as io.grpc.internal.l0
            var skipped = buffer.k - buffer.j
            val crc = buffer.g
            val remaining: Int

            // already buffered bytes are checksummed first, the rest is read in chunks
            if (skipped > 0) {
                skipped = Math.min(skipped, n)
                crc.update(buffer.i, buffer.j, skipped)
                buffer.j += skipped
                remaining = n - skipped
            } else {
                remaining = n
            }

            if (remaining > 0) {
                val buf = ByteArray(512)

                var total = 0

                while (total < remaining) {
                    val count = Math.min(remaining - total, buf.size)
                    buffer.e.readBytes(buf, 0, count)
                    crc.update(buf, 0, count)
                    total += count
                }
            }

            buffer.r += n
        }
    }
}
