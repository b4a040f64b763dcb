package com.bralatra.facerecognition.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.util.Size
import androidx.camera.core.ImageProxy
import com.bralatra.facerecognition.data.CameraFacing
import com.bralatra.xhr.core.common.facerecognition.Constants.getFacialCircleRadius
import androidx.compose.ui.geometry.Size as ComposeSize

object BitmapUtils {

    /**
     * The frame as an upright bitmap (turned by the frame's rotation), or null when it can't be
     * converted. Frames stay unmirrored for either lens: the overlay mirrors its boxes for the
     * front camera.
     */
    fun getBitmap(image: ImageProxy, cameraFacing: CameraFacing): Bitmap? {
        return try {
            val frame = image.toBitmap()
            val rotation = image.imageInfo.rotationDegrees
            if (rotation == 0) {
                frame
            } else {
                Bitmap.createBitmap(
                    frame, 0, 0, frame.width, frame.height,
                    Matrix().apply { postRotate(rotation.toFloat()) }, false
                )
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The part of the bitmap inside rect, clipped to the bitmap's bounds.
     */
    fun cropRectFromBitmap(source: Bitmap, rect: Rect): Bitmap {
        val bounds = Rect(rect)
        if (!bounds.intersect(0, 0, source.width, source.height)) {
            throw IllegalArgumentException("$rect lies outside the ${source.width}x${source.height} bitmap")
        }
        return Bitmap.createBitmap(source, bounds.left, bounds.top, bounds.width(), bounds.height())
    }

    /**
     * The radius of the face circle drawn over a preview of this size, in the same pixels.
     */
    fun getGetFacialCircleRadius(size: Size): Int {
        return ComposeSize(size.width.toFloat(), size.height.toFloat()).getFacialCircleRadius.toInt()
    }

    fun recycleBitmap(bitmap: Bitmap?) {
        if (bitmap != null && !bitmap.isRecycled) {
            bitmap.recycle()
        }
    }
}
