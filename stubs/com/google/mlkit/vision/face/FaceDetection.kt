// Stand-in for ML Kit face detection (com.google.mlkit.vision.face: Face, FaceDetection,
// FaceDetector, FaceDetectorOptions), which is not served here. Only the members the app calls.
// The detector finds faces in the image itself:
// - the image (a Bitmap InputImage, rotated by its rotation degrees) is sampled on a grid of at
//   most 160 cells a side; the background colour is the per-channel median of the border cells;
//   a cell is foreground when one channel differs from it by more than 40;
// - every 4-connected foreground region whose box is at least a tenth of the image width wide
//   (ML Kit's default minimum face size) is one Face; its box is the region's bounding box;
// - headEulerAngleY = 90 * (right - left) / (right + left), counting the region's cells right and
//   left of its box's vertical centre line (more on the right: positive, turned to the right);
// - headEulerAngleX = 90 * (upper - lower) / (upper + lower), the same about the horizontal
//   centre line (more in the upper half: positive, looking up);
// - headEulerAngleZ = tilt of the region's principal axis from the vertical, in degrees, positive
//   when its top leans left (counter-clockwise on screen); 0 for a region with no principal axis.
// process() computes on the caller's thread and returns a completed Task.
package com.google.mlkit.vision.face

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class Face(
    val boundingBox: Rect,
    val headEulerAngleX: Float,
    val headEulerAngleY: Float,
    val headEulerAngleZ: Float,
)

class FaceDetectorOptions private constructor(val performanceMode: Int) {
    class Builder {
        private var performanceMode = PERFORMANCE_MODE_FAST
        fun setPerformanceMode(mode: Int) = apply { performanceMode = mode }
        fun build() = FaceDetectorOptions(performanceMode)
    }

    companion object {
        const val PERFORMANCE_MODE_FAST = 1
        const val PERFORMANCE_MODE_ACCURATE = 2
    }
}

interface FaceDetector {
    fun process(image: InputImage): Task<List<Face>>
}

object FaceDetection {
    @JvmStatic
    fun getClient(options: FaceDetectorOptions): FaceDetector = RegionFaceDetector

    private object RegionFaceDetector : FaceDetector {
        override fun process(image: InputImage): Task<List<Face>> = try {
            val bitmap = image.bitmapInternal
                ?: throw IllegalArgumentException("Only Bitmap input images are supported")
            Tasks.forResult(detect(rotate(bitmap, image.rotationDegrees)))
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }

    private fun rotate(bitmap: Bitmap, degrees: Int): Bitmap = if (degrees % 360 == 0) bitmap
    else Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees.toFloat()) }, false)

    private fun detect(bitmap: Bitmap): List<Face> {
        val w = bitmap.width
        val h = bitmap.height
        if (w < 3 || h < 3) return emptyList()
        val step = max(1, ceil(max(w, h) / 160.0).toInt())
        val gw = (w + step - 1) / step
        val gh = (h + step - 1) / step
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val grid = IntArray(gw * gh) { pixels[min(h - 1, it / gw * step) * w + min(w - 1, it % gw * step)] }

        val border = (0 until gw * gh).filter { val x = it % gw; val y = it / gw; x == 0 || y == 0 || x == gw - 1 || y == gh - 1 }
        val bg = IntArray(3) { c -> border.map { (grid[it] shr (16 - 8 * c)) and 0xFF }.sorted()[border.size / 2] }
        val fg = BooleanArray(grid.size) { i -> (0 until 3).any { c -> abs(((grid[i] shr (16 - 8 * c)) and 0xFF) - bg[c]) > 40 } }

        val seen = BooleanArray(grid.size)
        val faces = mutableListOf<Face>()
        for (start in grid.indices) {
            if (!fg[start] || seen[start]) continue
            val region = ArrayList<Int>()
            val stack = ArrayDeque(listOf(start))
            seen[start] = true
            while (stack.isNotEmpty()) {
                val i = stack.removeLast()
                region.add(i)
                val x = i % gw
                val y = i / gw
                for ((nx, ny) in listOf(x - 1 to y, x + 1 to y, x to y - 1, x to y + 1)) {
                    val n = ny * gw + nx
                    if (nx in 0 until gw && ny in 0 until gh && fg[n] && !seen[n]) { seen[n] = true; stack.add(n) }
                }
            }
            faceOf(region, gw, step, w, h)?.let(faces::add)
        }
        return faces
    }

    private fun faceOf(region: List<Int>, gw: Int, step: Int, w: Int, h: Int): Face? {
        val xs = region.map { it % gw }
        val ys = region.map { it / gw }
        val left = xs.min(); val right = xs.max(); val top = ys.min(); val bottom = ys.max()
        val box = Rect(left * step, top * step, min(w, (right + 1) * step), min(h, (bottom + 1) * step))
        if (box.width() < w / 10) return null

        val cx = (left + right) / 2.0
        val cy = (top + bottom) / 2.0
        val rightCount = xs.count { it > cx }; val leftCount = xs.count { it < cx }
        val upperCount = ys.count { it < cy }; val lowerCount = ys.count { it > cy }
        val yaw = if (rightCount + leftCount == 0) 0f else 90f * (rightCount - leftCount) / (rightCount + leftCount)
        val pitch = if (upperCount + lowerCount == 0) 0f else 90f * (upperCount - lowerCount) / (upperCount + lowerCount)

        val mx = xs.average(); val my = ys.average()
        var sxx = 0.0; var syy = 0.0; var sxy = 0.0
        for (k in region.indices) {
            val dx = xs[k] - mx; val dy = ys[k] - my
            sxx += dx * dx; syy += dy * dy; sxy += dx * dy
        }
        // Principal axis angle from the x axis (y down, 90 = vertical); a top leaning left gives an
        // angle below 90, which comes out positive.
        val roll = if (abs(sxx - syy) < 1e-9 && abs(sxy) < 1e-9) 0.0 else {
            var tilt = Math.toDegrees(0.5 * atan2(2 * sxy, sxx - syy)) - 90.0
            if (tilt < -90) tilt += 180
            0.0 - tilt
        }
        return Face(box, pitch, yaw, roll.toFloat())
    }
}
