/*
 * Lists the supported embedding models as fixed singletons. Each one bundles its asset filename,
 * square input side, embedding length and two L2 distance thresholds.
 */
package com.bralatra.facerecognition.detection

sealed class FaceRecognitionModels(
    val name: String,
    val assetsFilename: String,
    val l2Threshold: Float,
    val minimumL2Threshold: Float,
    val outputDims: Int,
    val inputDims: Int
) {

    /**
     * This model produces 128-float embeddings from 160x160 inputs; FaceNet512Quantized keeps the
     * same input size but produces 512 floats.
     */
    data object FaceNetQuantized : FaceRecognitionModels(
        name = "FaceNet Quantized",
        assetsFilename = "facenet_int_quantized.tflite",
        l2Threshold = 7f,
        minimumL2Threshold = 9f,
        outputDims = 128,
        inputDims = 160
    )

    data object FaceNet512Quantized : FaceRecognitionModels(
        name = "FaceNet-512 Quantized",
        assetsFilename = "facenet_512_int_quantized.tflite",
        l2Threshold = 15f,
        minimumL2Threshold = 17f,
        outputDims = 512,
        inputDims = 160
    )
}
