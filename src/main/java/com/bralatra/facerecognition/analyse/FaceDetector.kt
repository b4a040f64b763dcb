/*
 * Wraps ML Kit face detection as a suspend call and provides the crop applied before detection.
 * The analyser crops a frame with cropImageForProcessing and passes that bitmap to detectFace, so
 * the returned face boxes are in the crop's coordinates.
 */
package com.bralatra.facerecognition.analyse

import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Size

import androidx.camera.core.ImageInfo

import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetector as MLKitFaceDetector
import com.bralatra.facerecognition.utils.BitmapUtils

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class FaceDetector @Inject constructor(private val detector: MLKitFaceDetector) {

    /**
     * Bridges the Task callbacks into a coroutine. A detector failure is rethrown to the caller,
     * and cancelling the coroutine does not cancel the Task.
     */
    private suspend fun analyseFrame(image: InputImage) = suspendCancellableCoroutine<List<Face>> { cont ->
        detector.process(image)
            .addOnSuccessListener { cont.resume(it) }
            .addOnFailureListener(cont::resumeWithException)
    }

    fun cropImageForProcessing(imageFrame: Bitmap): Bitmap {
        val centerXThreshold = imageFrame.width / 2
        val centerYThreshold = imageFrame.height / 2
        val facialCircleRadius = BitmapUtils.getGetFacialCircleRadius(
            Size(
                imageFrame.width,
                imageFrame.height,
            )
        )
        // The strip is twice the radius wide, centred horizontally, and spans the full height. For
        // example, a 480 px wide frame with a radius of 150 gives x from 90 to 390.
        return BitmapUtils.cropRectFromBitmap(
            imageFrame,
            Rect(
                centerXThreshold - facialCircleRadius,
                0,
                centerXThreshold + facialCircleRadius,
                imageFrame.height
            )
        )
    }

    suspend fun detectFace(
        processableImage: Bitmap,
        imageFrameInfo: ImageInfo,
    ): List<Face> {
        // Rotation 0 makes the detector treat the bitmap as already upright.
        return analyseFrame(
            InputImage.fromBitmap(
                processableImage,
                0
            )
        )
    }
}
