/*
 * Runs one of many small callbacks chosen by an integer kind, casting the untyped target and
 * argument to whatever that kind expects and then calling into it. The kinds cover provider
 * wiring, worker future forwarding, camera surface setup and teardown, video encoder events,
 * observer notifications, date-picker error text and Firestore tasks. Some kinds post follow-up
 * work as new instances: kind 20 schedules kind 21 on the encoder's executor, and kind 8 builds a
 * DispatchConsumer with code 2. If target or argument has the wrong runtime type for its kind, the
 * cast throws ClassCastException, and any kind not listed falls to the last branch.
 */
package unnamed

import android.content.Intent
import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.Surface

import androidx.camera.core.Logger
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.Observable
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.video.internal.BufferProvider
import androidx.camera.video.internal.encoder.EncodedDataImpl
import androidx.camera.video.internal.encoder.Encoder
import androidx.camera.video.internal.encoder.EncoderCallback
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Preconditions
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SpecialEffectsController
import androidx.lifecycle.DispatchQueue
import androidx.window.embedding.ExtensionEmbeddingBackend
import androidx.work.ListenableWorker
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.impl.workers.setRetry

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.R
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.local.SQLitePersistence
import com.google.firebase.firestore.util.ExponentialBackoff
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider

import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

/**
 * Runnable that performs one of several small tasks, selected by [kind], on [target] and [argument].
 */
@Suppress("UNCHECKED_CAST")
class DispatchTask(val kind: Int, val target: Any, val argument: Any) : Runnable {

    /**
     * Under the set's lock, the provider is queued while values is still null; otherwise it is
     * resolved at once and its result added. Holding the lock makes the null check and the add one
     * step for any other code that locks the same set.
     */
    private fun addDeferredProvider() = run {
        target as LazyProviderSet
        argument as Provider<*>
        synchronized(target) {
            if (target.values == null) {
                target.pendingProviders.add(argument)
                return@synchronized
            }
            // The provider is resolved while the lock is held, so a slow get() blocks every other
            // user of the set's lock.
            val value = argument.get()
            target.values.add(value)
        }
    }

    private fun forwardInnerFuture() = run {
        target as ConstraintTrackingWorker
        argument as ListenableFuture<ListenableWorker.Result>
        // Locking on target.k makes the check of target.l and the choice between retry and
        // forwarding a single step.
        synchronized(target.k) {
            if (target.l) {
                setRetry(target.m)
                return@synchronized
            }
            target.m.setFuture(argument)
        }
    }

    /**
     * Waits for target.e. On success it reports the counters with a termination note. On failure
     * it logs the argument as a stack trace and throws IllegalArgumentException, whose message
     * shows target.c as closed and target.b as use_count.
     */
    private fun reportSurfaceTermination() = run {
        target as DeferrableSurface
        argument as String
        try {
            // get() blocks until target.e completes; any Exception it throws goes to the catch.
            target.e.get()
            // m is decremented before it is read, so the value passed is the count after this
            // termination, for example 3 becomes 2.
            target.a(DeferrableSurface.m.decrementAndGet(), DeferrableSurface.l.get(), "Surface terminated")
        } catch (e: Exception) {
            Logger.e("DeferrableSurface", "Unexpected surface termination for $target\nStack Trace:\n$argument")
            synchronized(target.a) {
                val message = String.format(
                    "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                    target, target.c, target.b
                )
                // Thrown inside target.a's lock, which is released as the exception leaves the
                // synchronized block and then run().
                throw IllegalArgumentException(message, e)
            }
        }
    }

    private fun onEncoderOutputFormatChanged() = run {
        target as androidx.camera.video.internal.encoder.h
        argument as MediaFormat
        // When target.i is set, the format event is logged and dropped.
        if (target.i) {
            Logger.w(target.j.a, "Receives onOutputFormatChanged after codec is reset.")
            return@run
        }
        // Only the active encoder states (ordinals 1..6) forward the new format.
        when (target.j.t.ordinal) {
            // States 0, 7 and 8 ignore the event silently.
            0, 7, 8 -> {
            }
            1, 2, 3, 4, 5, 6 -> {
                lateinit var encoderCallback: EncoderCallback
                lateinit var executor: Executor
                // Callback and executor are read together under target.j.b, so the pair used comes
                // from one consistent moment.
                synchronized(target.j.b) {
                    encoderCallback = target.j.r
                    executor = target.j.s
                }
                try {
                    // Kind 21 calls onOutputConfigUpdate on the callback from the executor's
                    // thread, not from this one.
                    executor.execute(DispatchTask(21, encoderCallback, argument))
                } catch (e: RejectedExecutionException) {
                    Logger.e(target.j.a, "Unable to post to the supplied executor.", e)
                }
            }
            else -> throw IllegalStateException("Unknown state: " + target.j.t)
        }
    }

    override fun run() {
        when (kind) {
            0 -> {
                target as DeferredProviderHolder
                argument as Provider<Any?>
                // Throws if delegate is no longer EMPTY, so a second provide() attempt fails.
                if (target.delegate !== DeferredProviderHolder.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val handler: Deferred.DeferredHandler<Any?>
                synchronized(target) {
                    handler = target.handler as Deferred.DeferredHandler<Any?>
                    // Under the lock, the pending handler is taken and cleared and the provider
                    // installed, so these three steps happen together.
                    target.handler = null
                    target.delegate = argument
                }
                // The handler is called after the lock is released, so it runs without holding the
                // holder's lock.
                handler.handle(argument)
            }

            1 -> addDeferredProvider()
            2 -> {
                target as ConstantObservable<*>
                argument as Observable.Observer<Any?>
                try {
                    // Blocks on target.a.get(). A value or a failure goes to the observer;
                    // exception types other than these two are not caught and leave run().
                    argument.onNewData(target.a.get())
                } catch (e: ExecutionException) {
                    argument.onError(e)
                } catch (e: InterruptedException) {
                    argument.onError(e)
                }
            }

            3 -> {
                target as List<ConstraintListener<Any?>>
                argument as ConstraintTracker<*>
                // Every listener, in list order, receives argument.e.
                return target.forEach { it.onConstraintChanged(argument.e) }
            }

            4 -> forwardInnerFuture()
            5 -> {
                target as ThreadSettings
                // Priority and, if present, StrictMode policy are set before the wrapped runnable
                // runs, and they stay on this thread afterward.
                Process.setThreadPriority(target.priority)
                val value = target.threadPolicy
                if (value != null) {
                    StrictMode.setThreadPolicy(value)
                }
                argument as Runnable
                argument.run()
            }

            6 -> {
                target as com.google.android.material.datepicker.f
                val value = target.e
                val string = value.context.getString(R.string.mtrl_picker_invalid_format)
                // Spaces become non-breaking spaces (U+00A0), so the pattern and the example don't
                // wrap mid-way.
                val format = String.format(value.context.getString(R.string.mtrl_picker_invalid_format_use), (argument as String).replace(' ', '\u00a0'))
                val string2 = value.context.getString(R.string.mtrl_picker_invalid_format_example)
                // The example is today's date formatted with target.h, so the hint shows the exact
                // format expected.
                val dateFormat = target.h
                val timeInMillis = CalendarUtils.todayCalendar().timeInMillis
                value.error = string + "\n" + format + "\n" + String.format(
                    string2,
                    dateFormat.format(
                        Date(
                            timeInMillis
                        )
                    ).replace(' ',
                        '\u00a0'
                    )
                )
                target.a()
            }

            7 -> {
                target as androidx.fragment.app.e
                argument as SpecialEffectsController.Operation
                target.a()
                // Level 2 is Log.VERBOSE; the completion message is logged only when verbose
                // logging is on.
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation $argument has completed")
                }
            }

            8 -> {
                target as DefaultSurfaceProcessor
                return run {
                    val surfaceOutput = argument as SurfaceOutput
                    // The DispatchConsumer with code 2 is passed with target.c for later
                    // callbacks. The surface is then registered with target.a and recorded in
                    // target.h, keyed by its output.
                    val surface = surfaceOutput.getSurface(target.c, DispatchConsumer(2, target, surfaceOutput))
                    target.a.registerOutputSurface(surface)
                    target.h[surfaceOutput] = surface
                }
            }

            9 -> {
                (target as DefaultSurfaceProcessor).k.add(
                    argument as SurfaceProcessorTask
                )
            }

            10 -> {
                target as DefaultSurfaceProcessor
                // target.i is incremented before the new surface is created and provided.
                target.i += 1
                val textureName = target.a.textureName
                val surfaceTexture = SurfaceTexture(textureName)
                argument as SurfaceRequest
                // The texture's buffer size is set to the request's resolution, for example 1920
                // by 1080, before the Surface over it is made.
                surfaceTexture.setDefaultBufferSize(
                    argument.resolution.width,
                    argument.resolution.height
                )
                val surface2 = Surface(surfaceTexture)
                val releaseCallback = SurfaceReleaseCallback(target, surfaceTexture, surface2)
                // The release callback receives target, the texture and the Surface it owns.
                argument.provideSurface(surface2, target.c, releaseCallback)
                // Frames from this texture are delivered to target on handler target.d.
                surfaceTexture.setOnFrameAvailableListener(target, target.d)
            }

            11 -> reportSurfaceTermination()
            12 -> {
                target as Callable<*>
                val task = argument as CallableTaskHolder
                // The holder's future is completed with the callable's result or with any
                // Exception it throws; Errors are not caught.
                try {
                    val result = target.call()
                    val future = task.future as SettableResultFuture
                    future.set(result)
                } catch (e: Exception) {
                    val future = task.future as SettableResultFuture
                    future.setException(e)
                }
            }

            13 -> {
                target as DispatchQueue
                argument as Runnable
                // When offer refuses the runnable, an IllegalStateException is thrown instead of
                // draining.
                if (target.d.offer(argument)) {
                    target.drainQueue()
                    return
                }
                throw IllegalStateException("cannot enqueue any more runnables".toString())
            }

            // Kinds 14 and 15 each remove one item from a collection on the encoder.
            14 -> (target as EncoderImpl).m.remove(
                argument as PendingEncoderRequest
            )

            15 -> (target as EncoderImpl).l.remove(
                argument as CallbackToFutureAdapter.Completer<*>
            )

            // The observer is the map entry's key; kind 18 does the same with an observer passed
            // directly.
            16 -> ((target as Map.Entry<*, *>).key as Observable.Observer<Any?>).onNewData(
                argument as BufferProvider.State
            )

            17 -> {
                target as androidx.camera.video.internal.encoder.g
                argument as Observable.Observer<*>
                // checkNotNull throws NullPointerException for a null observer before removal.
                target.a.remove(Preconditions.checkNotNull(argument))
            }

            18 -> {
                target as Observable.Observer<Any?>
                argument as BufferProvider.State
                target.onNewData(argument)
            }

            19 -> {
                target as androidx.camera.video.internal.encoder.h
                val encoder = target.j
                // Only the active encoder states (ordinals 1..6) report the codec error.
                when (encoder.t.ordinal) {
                    0, 7, 8 -> {
                    }
                    1, 2, 3, 4, 5, 6 -> {
                        argument as MediaCodec.CodecException
                        // Calls encoder.b with code 1, the exception's message and the exception.
                        encoder.b(1, argument.message, argument)
                    }
                    else -> throw IllegalStateException("Unknown state: " + encoder.t)
                }
            }

            20 -> this.onEncoderOutputFormatChanged()
            21 -> {
                target as EncoderCallback
                argument as MediaFormat
                // The format is wrapped in a DispatchAdapter with code 23 before being handed to
                // the callback.
                target.onOutputConfigUpdate(DispatchAdapter(argument, 23))
            }

            22 -> {
                target as EncoderCallback
                argument as EncodedDataImpl
                target.onEncodedData(argument)
            }

            23 -> {
                target as Encoder.SurfaceInput.OnSurfaceUpdateListener
                argument as Surface
                target.onSurfaceUpdate(argument)
            }

            24 -> {
                target as Map.Entry<*, *>
                argument as Event<Any?>
                (target.key as EventHandler<Any?>).handle(argument)
            }

            25 -> {
                target as ExponentialBackoff
                val date = Date()
                // Records the current wall-clock millis in target.h right before the task runs.
                target.h = date.time
                argument as Runnable
                argument.run()
            }

            26 -> {
                target as ExtensionEmbeddingBackend.SplitListenerWrapper
                argument as List<*>
                return target.c.accept(argument)
            }

            27 -> (target as com.google.firebase.messaging.b).a(
                argument as Intent
            )
            28 -> {
                argument as TaskCompletionSource<Any?>
                target as FirebaseFirestore
                return run {
                   try {
                       // Clears persistence using target.b, target.c and target.d, then completes
                       // the task with null.
                       SQLitePersistence.clearPersistence(
                           target.b,
                           target.c,
                           target.d
                       )
                       argument.setResult(null)
                    } catch (e: FirebaseFirestoreException) {
                       argument.setException(e)
                   }
               }
            }

            else -> (target as FirestoreClient).i.registerPendingWritesTask(
                argument as TaskCompletionSource<*>
            )
        }
    }
}
