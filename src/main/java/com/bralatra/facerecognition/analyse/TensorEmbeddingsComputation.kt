package com.bralatra.facerecognition.analyse

import android.graphics.Bitmap
import com.google.mlkit.vision.face.Face
import com.bralatra.facerecognition.data.FaceDetectionResult
import com.bralatra.facerecognition.detection.FaceDetectionModel
import com.bralatra.facerecognition.detection.FaceRecognitionModels
import com.bralatra.facerecognition.utils.BitmapUtils
import javax.inject.Inject
import javax.inject.Singleton

/**
 * To get embeddings for the current face bounds from [FaceDetectionModel]
 */
@Singleton
class TensorEmbeddingsComputation @Inject constructor(
    private val model: FaceDetectionModel, private val faceRecognitionModels: FaceRecognitionModels
) {
    /**
     * Throws IllegalArgumentException when the model output has an unexpected length or is all
     * zeros, so callers never get an empty embedding.
     */
    fun getEmbeddings(
        cameraFrameBitmap: Bitmap, face: Face
    ): FaceDetectionResult.FaceDetected {

        //Crop the frame using face.boundingBox
        var croppedBitmap: Bitmap? = null
        try {
            val boundingBox = face.boundingBox
            croppedBitmap = BitmapUtils.cropRectFromBitmap(cameraFrameBitmap, boundingBox)
            val faceEmbedding = model.getFaceEmbedding(croppedBitmap)
            var isAllZero = true
            // If the size differs from outputDims, isAllZero stays true and the result is
            // rejected.
            if (faceEmbedding.size == faceRecognitionModels.outputDims) {
                isAllZero = !faceEmbedding.any { it != 0f }
            }
            if (isAllZero) throw IllegalArgumentException()
            // Returns an immutable copy of the crop in its own config, because the crop
            // is recycled below.
            return FaceDetectionResult.FaceDetected(
                croppedBitmap.copy(croppedBitmap.config!!, false), faceEmbedding.toList(), face
            )
        } finally {
            // Runs on both return and throw; the crop is null if cropping failed.
            croppedBitmap?.let { BitmapUtils.recycleBitmap(it) }
        }
    }
}
