package com.bralatra.facerecognition.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.bralatra.facerecognition.analyse.CameraFrameAnalyser
import com.bralatra.facerecognition.data.CameraFacing
import com.bralatra.facerecognition.data.FaceDetectionResult
import com.bralatra.facerecognition.overlay.BoundingBoxOverlay
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * Base of the camera screens. Once camera permission is granted it binds a CameraX preview (into
 * [cameraPreview]) and an image analysis that feeds [frameAnalyser] to the view's lifecycle; the
 * analyser's results arrive in [faceDetectionResult].
 */
@AndroidEntryPoint
abstract class BaseFaceAuthFragment : Hilt_BaseFaceAuthFragment() {

    @Inject
    lateinit var cameraFacing: CameraFacing

    @Inject
    lateinit var frameAnalyser: CameraFrameAnalyser

    val faceDetectionResult = MutableSharedFlow<FaceDetectionResult>()

    var cameraPermissionGranted = false

    private var cameraProvider: ProcessCameraProvider? = null

    private var isCameraRunning = false

    private val analysisExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * A granted permission starts the camera; a refused one shows the screen's camera pop-up.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                startCamera()
                cameraPermissionGranted = true
                cameraPermissionStateChanges(true)
            } else {
                cameraPermissionGranted = false
                cameraPermissionStateChanges(false)
                showCameraPopup()
            }
        }

    /** Where the preview shows; null while the screen has none, and then no camera starts. */
    abstract val cameraPreview: PreviewView?

    abstract fun cameraPermissionStateChanges(isEnabled: Boolean)

    abstract fun showCameraPopup()

    /** The overlay that draws the detected face boxes, if the screen has one. */
    open fun boundingBox(): BoundingBoxOverlay? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        frameAnalyser.attachResultListener(faceDetectionResult, cameraFacing)
        frameAnalyser.attachBoundingBoxDataListener { bitmap, detectedFaces ->
            val overlay = boundingBox() ?: return@attachBoundingBoxDataListener
            if (!overlay.areDimsInit) {
                overlay.frameHeight = bitmap.height
                overlay.frameWidth = bitmap.width
            }
            overlay.setBoundingBox(detectedFaces)
        }
        askPermissionIfPreviewIsAvailable()
    }

    override fun onDestroy() {
        super.onDestroy()
        analysisExecutor.shutdown()
    }

    /**
     * Starts the camera when the screen has a preview: at once if the permission is held, else
     * after asking for it.
     */
    fun askPermissionIfPreviewIsAvailable() {
        cameraPreview ?: return
        if (hasCameraPermission()) {
            cameraPermissionGranted = true
            cameraPermissionStateChanges(true)
            startCamera()
        } else {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * Binds the preview and the frame analysis for [cameraFacing] to the view's lifecycle. A
     * device with no camera for that lens leaves the preview empty.
     */
    fun startCamera() {
        val previewView = cameraPreview ?: return
        val providerFuture = ProcessCameraProvider.getInstance(requireContext())
        providerFuture.addListener({
            if (view == null) return@addListener
            try {
                val provider = providerFuture.get()
                cameraProvider = provider
                val preview = Preview.Builder().build().also {
                    it.surfaceProvider = previewView.surfaceProvider
                }
                // The analyser keeps a frame open until it is done with it, so frames that arrive
                // meanwhile are dropped.
                val imageAnalysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                    .also { it.setAnalyzer(analysisExecutor, frameAnalyser) }
                val cameraSelector = CameraSelector.Builder()
                    .requireLensFacing(cameraFacing.facing)
                    .build()
                provider.unbindAll()
                provider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview, imageAnalysis)
                isCameraRunning = true
            } catch (e: Exception) {
                isCameraRunning = false
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    fun stopCamera() {
        cameraProvider?.unbindAll()
        isCameraRunning = false
    }

    /** Starts the camera again after [stopCamera], or after the permission was granted meanwhile. */
    fun resumeCameraIfStopped() {
        if (!isCameraRunning && hasCameraPermission()) {
            askPermissionIfPreviewIsAvailable()
        }
    }

    /** Switches between the front and back lens. */
    fun switchCamera() {
        cameraFacing = cameraFacing.getRotatedValue()
        frameAnalyser.attachResultListener(faceDetectionResult, cameraFacing)
        if (isCameraRunning) {
            startCamera()
        }
    }

    /** Lets the analyser go on to the next frame after a detected face. */
    fun getNextFrame() {
        frameAnalyser.recycleFrame()
    }

    fun setSpoofingRequired(isSpoofingRequired: Boolean) {
        frameAnalyser.setFaceSpoofingRequired(isSpoofingRequired)
    }

    private fun hasCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
}
