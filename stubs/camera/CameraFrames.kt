// Stand-in for the device camera behind CameraX's ImageAnalysis, which delivers no frames under
// Robolectric. A CameraFrameFeeder hands Bitmaps to an ImageAnalysis.Analyzer (the app's
// CameraFrameAnalyser) as RGBA_8888 ImageProxy frames, the way ImageAnalysis does with
// STRATEGY_KEEP_ONLY_LATEST: one frame at a time, and a frame shown while the analyser still holds
// the previous one is dropped, until the image analysis is bound anew: a screen binds it with its
// camera preview, and another screen's preview on top gets frames again, whatever frame the last
// binding left open. Each frame is the image as a sensor reads it, each channel of each pixel off
// by up to one level of noise, so two frames of one image are never quite the same.
// BitmapImageProxy.toBitmap() returns the pixels directly, since CameraX's own conversion needs
// its native library. Used by the tests and the start command.
package stubs.camera

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.graphics.Rect
import android.media.Image
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import androidx.camera.view.PreviewView
import java.nio.ByteBuffer
import java.util.Random
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class CameraFrameFeeder(
    private val analyzer: ImageAnalysis.Analyzer,
    private val rotationDegrees: Int = 0,
    private val screen: () -> Activity? = { null },
) {
    private var lastFrame: BitmapImageProxy? = null
    private var lastBinding: View? = null
    private val noise = Random(0x5EED)

    /**
     * Delivers [bitmap] as the next frame; null when dropped because the last one is still open
     * and the camera preview on [screen] (the binding it was delivered to) is still the same.
     */
    fun show(bitmap: Bitmap): BitmapImageProxy? {
        val binding = screen()?.window?.decorView?.let(::preview)
        if (lastFrame?.isClosed == false && binding === lastBinding) return null
        val frame = BitmapImageProxy(sensed(bitmap), rotationDegrees, System.nanoTime())
        lastFrame = frame
        lastBinding = binding
        analyzer.analyze(frame)
        return frame
    }

    private fun sensed(bitmap: Bitmap): Bitmap {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        for (i in pixels.indices) {
            val p = pixels[i]
            pixels[i] = Color.argb(Color.alpha(p), level(Color.red(p)), level(Color.green(p)), level(Color.blue(p)))
        }
        return Bitmap.createBitmap(pixels, bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    }

    private fun level(value: Int) = (value + noise.nextInt(3) - 1).coerceIn(0, 255)

    private fun preview(view: View): View? = view as? PreviewView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { preview(group.getChildAt(it)) } }
}

/** An RGBA_8888 camera frame over a copy of a Bitmap. */
class BitmapImageProxy(
    bitmap: Bitmap,
    rotationDegrees: Int = 0,
    timestamp: Long = 0L,
) : ImageProxy {
    private val pixels: Bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false)
    private val closed = CountDownLatch(1)
    private var cropRect = Rect(0, 0, pixels.width, pixels.height)
    private val info = FrameInfo(rotationDegrees, timestamp)
    private val plane = object : ImageProxy.PlaneProxy {
        private val buffer = ByteBuffer.allocateDirect(pixels.byteCount).also {
            pixels.copyPixelsToBuffer(it)
            it.rewind()
        }
        override fun getRowStride() = pixels.width * 4
        override fun getPixelStride() = 4
        override fun getBuffer(): ByteBuffer = buffer
    }
    private val mediaImage = object : Image() {
        override fun getFormat() = PixelFormat.RGBA_8888
        override fun getWidth() = pixels.width
        override fun getHeight() = pixels.height
        override fun getTimestamp() = timestamp
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes(): Array<Plane> = emptyArray()
        override fun close() = this@BitmapImageProxy.close()
    }

    val isClosed: Boolean get() = closed.count == 0L

    /** Waits until the analyser closes this frame; false on timeout. */
    fun awaitClose(timeoutMillis: Long): Boolean = closed.await(timeoutMillis, TimeUnit.MILLISECONDS)

    override fun close() = closed.countDown()
    override fun getCropRect() = Rect(cropRect)
    override fun setCropRect(rect: Rect?) {
        cropRect = rect ?: Rect(0, 0, pixels.width, pixels.height)
    }
    override fun getFormat() = PixelFormat.RGBA_8888
    override fun getHeight() = pixels.height
    override fun getWidth() = pixels.width
    override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(plane)
    override fun getImageInfo(): ImageInfo = info
    override fun getImage(): Image = mediaImage
    override fun toBitmap(): Bitmap = pixels.copy(Bitmap.Config.ARGB_8888, true)

    private class FrameInfo(private val rotation: Int, private val time: Long) : ImageInfo {
        override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
        override fun getTimestamp() = time
        override fun getRotationDegrees() = rotation
        override fun getSensorToBufferTransformMatrix() = Matrix()
        override fun populateExifData(exifBuilder: ExifData.Builder) {
            exifBuilder.setOrientationDegrees(rotation)
        }
    }
}
