/*
 * Turns each CameraX analysis frame into a FaceDetectionResult and pushes it into a shared flow
 * that the caller supplies. A frame is converted to a bitmap, cropped to a central vertical strip
 * and run through face detection. It is then checked in a fixed order: no face, more than one
 * face, not yet stable, not centered, head pitched too far up, head pitched too far down. Most
 * rejections emit a status and close the frame, but an unstable face is dropped silently. A frame
 * that passes gets embeddings tagged with the current camera facing and, when spoof checking is
 * on, is tested against the full uncropped bitmap before the embeddings are emitted.
 * attachResultListener must be called first, because analyze drops every frame while no flow is
 * attached.
 */
package com.bralatra.facerecognition.analyse

import android.graphics.Bitmap

import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.google.mlkit.vision.face.Face
import com.bralatra.facerecognition.data.CameraFacing
import com.bralatra.facerecognition.data.FaceDetectionResult
import com.bralatra.facerecognition.di.FaceModelsModule
import com.bralatra.facerecognition.overlay.DetectedFace
import com.bralatra.facerecognition.spoofing.FaceSpoofDetector
import com.bralatra.facerecognition.utils.BitmapUtils

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@Singleton
class CameraFrameAnalyser @Inject constructor(
    private val faceDetection: FaceDetector,
    private val tensorFlowEmbeddings: TensorEmbeddingsComputation,
    @param:FaceModelsModule.DefaultDispatcher val dispatcher: CoroutineDispatcher = Dispatchers.Default,
    private var cameraFacing: CameraFacing,
    private val faceAlignmentChecker: FaceAlignmentChecker,
    private val faceSpoofDetector: FaceSpoofDetector
) : ImageAnalysis.Analyzer {
    /**
     * A null value means no listener is attached, and analyze then closes frames without
     * processing them.
     */
    private var resultFlow: MutableSharedFlow<FaceDetectionResult>? = null
    private var boundingBoxCallback: ((Bitmap, ArrayList<DetectedFace>) -> Unit)? = null
    /**
     * Each analyze call overwrites this value, so recycleFrame closes whichever frame arrived most
     * recently.
     */
    private var currentImage: ImageProxy? = null
    private var faceSpoofingRequired: Boolean = false

    /**
     * Any exception thrown inside the processing coroutine ends here and closes the current frame,
     * so ImageAnalysis can deliver the next one.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        recycleFrame()
    }

    @OptIn(ExperimentalGetImage::class)
    override fun analyze(image: ImageProxy) {
        currentImage = image
        val frameWithMetaData = image.image
        val imageFrameInfo = image.imageInfo
        // Both the underlying media image and an attached flow are required; otherwise the frame
        // is closed at once.
        if (frameWithMetaData != null && resultFlow != null) {
            // The work runs in a new scope on the injected dispatcher, so analyze returns
            // immediately and the frame is closed later from inside the coroutine.
            CoroutineScope(dispatcher).launch(exceptionHandler) {
                val frameBitmap =
                    BitmapUtils.getBitmap(
                        image,
                        cameraFacing
                    )
                if (frameBitmap == null) {
                    resultFlow?.emit(FaceDetectionResult.NoFaceDetected)
                    recycleFrame()
                    return@launch
                }
                // Detection runs on the cropped strip, so face coordinates are relative to the
                // crop, not the full frame.
                val croppedBitmap = faceDetection.cropImageForProcessing(frameBitmap)
                val faces = faceDetection.detectFace(croppedBitmap, imageFrameInfo)
                if (faces.isEmpty()) {
                    resultFlow?.emit(FaceDetectionResult.NoFaceDetected)
                    recycleFrame()
                    return@launch
                }
                if (faces.size > 1) {
                    resultFlow?.emit(FaceDetectionResult.TooManyFaces)
                    recycleFrame()
                    return@launch
                }
                // Unstable frames emit nothing, so collectors keep whatever status they last
                // received.
                if (faceAlignmentChecker.isFaceStable(faces.first()).not()) {
                    recycleFrame()
                    return@launch
                }
                processImageFrame(croppedBitmap, faces.first(), frameBitmap)
            }
        } else {
            recycleFrame()
        }
    }

    /**
     * Runs the remaining alignment gates, computes embeddings and applies the optional spoof
     * check; it assumes exactly one stable face.
     */
    private suspend fun processImageFrame(croppedBitmap: Bitmap, face: Face, frameBitmap: Bitmap) {
        if (faceAlignmentChecker.isFaceCentered(croppedBitmap, face).not()) {
            resultFlow?.emit(FaceDetectionResult.FaceNotCentered)
            recycleFrame()
            return
        }
        if (faceAlignmentChecker.faceAlignedFromTop(face).not()) {
            // alignmentMissingFromTop = true means the head is tilted past the top limit. The
            // bottom branch below sends false.
            resultFlow?.emit(FaceDetectionResult.FaceNotAlignment(alignmentMissingFromTop = true))
            recycleFrame()
            return
        }
        if (faceAlignmentChecker.faceAlignedFromBottom(face).not()) {
            resultFlow?.emit(FaceDetectionResult.FaceNotAlignment(alignmentMissingFromTop = false))
            recycleFrame()
            return
        }
        val faceEmbeddings =
            tensorFlowEmbeddings.getEmbeddings(croppedBitmap, face).also {
                it.camFacing = cameraFacing
            }
        val isNotSpoof = if (faceSpoofingRequired) {
            // The spoof detector gets the full uncropped frame together with the detected face
            // box.
            faceSpoofDetector.isNotSpoof(frameBitmap, face.boundingBox)
        } else {
            true
        }
        // A frame judged to be a spoof is closed without emitting anything.
        if (isNotSpoof) {
            resultFlow?.emit(faceEmbeddings)
        } else {
            recycleFrame()
        }
    }

    fun attachBoundingBoxDataListener(sendBoundingBoxCallback: (Bitmap, ArrayList<DetectedFace>) -> Unit) {
        this.boundingBoxCallback = sendBoundingBoxCallback
    }

    /**
     * The facing stored here is used both to convert frames to bitmaps and to tag the embeddings,
     * so it should be set before frames arrive.
     */
    fun attachResultListener(
        data: MutableSharedFlow<FaceDetectionResult>,
        facing: CameraFacing
    ) {
        resultFlow = data
        cameraFacing = facing
    }

    fun setFaceSpoofingRequired(isFaceSpoofingRequired: Boolean) {
        faceSpoofingRequired = isFaceSpoofingRequired
    }

    fun recycleFrame() {
        try {
            // Any exception from close is swallowed.
            currentImage?.close()
        } catch (_: Exception) {
        }
    }
}
