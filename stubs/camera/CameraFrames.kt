// Stand-in for the device camera behind CameraX's ImageAnalysis, which delivers no frames under
// Robolectric. A CameraFrameFeeder hands Bitmaps to an ImageAnalysis.Analyzer (the app's
// CameraFrameAnalyser) as RGBA_8888 ImageProxy frames, the way ImageAnalysis does with
// STRATEGY_KEEP_ONLY_LATEST: one frame at a time, and a frame shown while the analyser still holds
// the previous one is dropped. BitmapImageProxy.toBitmap() returns the pixels directly, since
// CameraX's own conversion needs its native library. Used by the tests and the start command.
package stubs.camera

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import java.nio.ByteBuffer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class CameraFrameFeeder(
    private val analyzer: ImageAnalysis.Analyzer,
    private val rotationDegrees: Int = 0,
) {
    private var lastFrame: BitmapImageProxy? = null

    /** Delivers [bitmap] as the next frame; null when dropped because the last one is still open. */
    fun show(bitmap: Bitmap): BitmapImageProxy? {
        if (lastFrame?.isClosed == false) return null
        val frame = BitmapImageProxy(bitmap, rotationDegrees, System.nanoTime())
        lastFrame = frame
        analyzer.analyze(frame)
        return frame
    }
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
