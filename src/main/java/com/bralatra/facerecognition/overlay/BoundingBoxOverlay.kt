/*
 * Draws white outlines of detected faces on top of the camera preview. setBoundingBox stores the
 * boxes and invalidates the view. onDraw then builds a frame-to-view matrix once from frameWidth
 * and frameHeight, mirrored for the front camera. Later draws map each box through that matrix.
 * Both frame sizes must be set before the first draw that has boxes, because the matrix is not
 * recomputed afterward.
 */
package com.bralatra.facerecognition.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.camera.core.CameraSelector
import com.bralatra.facerecognition.data.CameraFacing
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BoundingBoxOverlay(context: Context, attributeSet: AttributeSet) :
    Hilt_BoundingBoxOverlay(context, attributeSet) {

    private val boxPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 3f
    }

    var faceBoundingBoxes: ArrayList<DetectedFace>? = null

    var frameHeight: Int = 0
    var frameWidth: Int = 0

    var areDimsInit = false

    private val transform = Matrix()

    @Inject
    lateinit var cameraFacing: CameraFacing

    override fun onDraw(canvas: Canvas) {
        faceBoundingBoxes ?: return

        // The first draw that has boxes only builds the matrix and draws nothing; boxes appear
        // from the next invalidate. For example, a 480x640 frame on a 1080x1440 canvas scales both
        // axes by 2.25.
        if (!areDimsInit) {
            transform.preScale(
                canvas.width.toFloat() / frameWidth,
                canvas.height.toFloat() / frameHeight
            )
            
            // Mirror the overlay for front camera to match the mirrored preview
            if (cameraFacing.facing == CameraSelector.LENS_FACING_FRONT) {
                // The flip is about the canvas centre, so x becomes width - x; for example, 100
                // maps to 980 on a 1080-wide canvas.
                transform.postScale(-1f, 1f, canvas.width.toFloat() / 2, canvas.height.toFloat() / 2)
            }
            
            areDimsInit = true
        } else {
            faceBoundingBoxes?.forEach { boxPrediction ->
                val mappedBox = RectF(boxPrediction.bitmapBox)
                transform.mapRect(mappedBox)

                canvas.drawRect(mappedBox, boxPaint)
            }
        }

    }

    init {
        // Injection runs during construction, so cameraFacing is set before onDraw reads it.
        inject()
    }

    fun setBoundingBox(predictions: ArrayList<DetectedFace>) {
        faceBoundingBoxes = predictions
        invalidate()
    }
}
