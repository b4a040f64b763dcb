/*
 * Models the outcomes of one face-detection pass as a sealed hierarchy; only FaceDetected carries
 * data: the cropped bitmap, its embedding list and the detected face. Its helpers sort the head's
 * Y Euler angle into a FaceOrientation.
 */
package com.bralatra.facerecognition.data

import android.graphics.Bitmap
import com.google.mlkit.vision.face.Face
import com.bralatra.xhr.core.common.facerecognition.FaceOrientation

/**
 * Final results from the MLKit face detection analyzer
 */
sealed class FaceDetectionResult {
    data object NoFaceDetected : FaceDetectionResult()
    data object TooManyFaces : FaceDetectionResult()
    data object FaceNotCentered : FaceDetectionResult()
    data class FaceNotAlignment(val alignmentMissingFromTop: Boolean) : FaceDetectionResult()

    /** Results if FaceDetected */
    data class FaceDetected(
        val bitmap: Bitmap,
        val embeddings: List<Float>,
        val face: Face,
        var camFacing: CameraFacing = CameraFacing.Front
    ) : FaceDetectionResult() {
        /**
         * Each readiness check recomputes the orientation from the face on every call.
         */
        fun isStraightFaceReadyToCapture() = getFaceOrientation() is FaceOrientation.Straight
        fun isLeftFaceReadyToCapture() = getFaceOrientation() is FaceOrientation.Left
        fun isRightFaceReadyToCapture() = getFaceOrientation() is FaceOrientation.Right

        fun getFaceOrientation(): FaceOrientation {
            return when {
                // Only angles strictly beyond ±15 count as turned: -20 gives Right, while exactly
                // 15 stays Straight.
                face.headEulerAngleY < -15 -> FaceOrientation.Right
                face.headEulerAngleY > 15 -> FaceOrientation.Left
                else -> FaceOrientation.Straight
            }
        }
    }
}
