/*
 * Turns a face bitmap into an embedding vector with a TFLite model. Each image is resized to the
 * model's square input side, standardized to zero mean and unit variance, and run through an
 * interpreter. The interpreter is created in a coroutine launched on the injected dispatcher.
 * Until that coroutine finishes the interpreter is null, and getFaceEmbedding returns the
 * zero-filled output array unchanged. Any exception raised while processing is rethrown wrapped in
 * EmbeddingException.
 */
package com.bralatra.facerecognition.detection

import android.content.Context
import android.graphics.Bitmap
import com.bralatra.facerecognition.utils.EmbeddingException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.tensorflow.lite.DataType
import org.tensorflow.lite.Interpreter
import org.tensorflow.lite.InterpreterApi
import org.tensorflow.lite.support.common.FileUtil
import org.tensorflow.lite.support.common.TensorOperator
import org.tensorflow.lite.support.image.ImageProcessor
import org.tensorflow.lite.support.image.TensorImage
import org.tensorflow.lite.support.image.ops.ResizeOp
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt

class FaceDetectionModel(
    context: Context,
    private val model: FaceRecognitionModels,
    dispatcher: CoroutineDispatcher
) {

    private var interpreter: InterpreterApi? = null

    private val imageProcessor = ImageProcessor.Builder()
        .add(ResizeOp(model.inputDims, model.inputDims, ResizeOp.ResizeMethod.BILINEAR))
        .add(StandardizeOp())
        .build()

    init {
        // Load the TFLite model off the calling thread
        CoroutineScope(dispatcher).launch {
            val tfliteModel = FileUtil.loadMappedFile(context, model.assetsFilename)
            interpreter = Interpreter(tfliteModel)
        }
    }

    fun getFaceEmbedding(image: Bitmap): FloatArray {
        try {
            val tensorImage = TensorImage.fromBitmap(image)
            val faceEmbeddingByteBuffer = imageProcessor.process(tensorImage).buffer

            // The interpreter writes into a batch-of-one output shaped [1][outputDims], for
            // example 512 floats for FaceNet512Quantized, and only that single row is returned.
            val faceOutputArray = Array(1) { FloatArray(model.outputDims) }
            interpreter?.run(faceEmbeddingByteBuffer, faceOutputArray)
            return faceOutputArray[0]
        } catch (e: Exception) {
            throw EmbeddingException(cause = e)
        }
    }

    class StandardizeOp : TensorOperator {
        override fun apply(buffer: TensorBuffer?): TensorBuffer {
            val pixels = buffer?.floatArray ?: floatArrayOf()
            val mean = pixels.average().toFloat()
            // This is the population standard deviation over every channel value of the resized
            // image, not a per-channel value.
            val std = sqrt(pixels.map { pi -> (pi - mean).pow(2) }.sum() / pixels.size)
            for (i in pixels.indices) {
                // The divisor is floored at 1/sqrt(n) so a flat image with zero spread does not
                // divide by zero; a 160x160x3 input has n = 76800, which gives a floor of about
                // 0.0036.
                pixels[i] = (pixels[i] - mean) / max(std, 1f / sqrt(pixels.size.toFloat()))
            }
            val output =
                TensorBuffer.createFixedSize(buffer?.shape, DataType.FLOAT32)
            output.loadArray(pixels)
            return output
        }
    }
}
