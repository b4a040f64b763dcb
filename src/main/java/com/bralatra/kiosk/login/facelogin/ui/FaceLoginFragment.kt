/*
 * Runs the kiosk face login screen: the inherited camera flow emits face detection results, which
 * this fragment turns into FaceLoginViewModel events, and the view model's intents come back
 * through FaceLoginIntentHandler. A stand-by countdown held in elapsedTime starts at the first
 * frame with no face. A detected face, or any result that is neither no-face nor misalignment,
 * clears it. Once it reaches SCREEN_SAVER_TIMER the stand-by screen opens. Camera permission
 * changes and successful authentication are reported to the activity-scoped KioskSharedViewModel,
 * and the location is sent to the view model once per view creation when online.
 */
package com.bralatra.kiosk.login.facelogin.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bralatra.facerecognition.R
import com.bralatra.facerecognition.data.FaceDetectionResult
import com.bralatra.kiosk.login.databinding.FeaturesKioskLoginFragmentFaceLoginBinding
import com.bralatra.kiosk.login.facelogin.action.FaceLoginEvents
import com.bralatra.kiosk.login.facelogin.action.FaceLoginIntent
import com.bralatra.kiosk.login.facelogin.viewmodel.FaceLoginViewModel
import com.bralatra.xhr.core.common.connection.InternetConnection
import com.bralatra.xhr.core.common.facerecognition.Constants.SCREEN_SAVER_TIMER
import com.bralatra.xhr.core.common.facerecognition.FaceOrientation
import com.bralatra.xhr.core.navigation.KioskAuthDirections
import com.bralatra.xhr.core.common.voicecommand.VoiceCommandUtils
import com.bralatra.xhr.core.location.utils.GpsUtils
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoKioskDialog
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogBuilder
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogButtonType
import com.bralatra.xhr.core.ui.extensions.navigateCompactUriWithAnim
import com.bralatra.xhr.core.ui.extensions.observerSharedFlow
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedEvents
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import javax.inject.Inject

@AndroidEntryPoint
class FaceLoginFragment : Hilt_FaceLoginFragment() {

    @Inject lateinit var appPreferences: AppPreferences

    private lateinit var binding: FeaturesKioskLoginFragmentFaceLoginBinding

    /**
     * Registered as a lifecycle observer in onCreate, so it follows this fragment's lifecycle
     * rather than the view's.
     */
    @Inject lateinit var voiceCommandUtils: VoiceCommandUtils

    val faceLoginViewModel: FaceLoginViewModel by viewModels()

    /**
     * Scoped to the host activity, so events dispatched here reach every fragment in that activity
     * that uses the same view model.
     */
    val kioskSharedViewModel: KioskSharedViewModel by activityViewModels()

    var infoDialog: InfoKioskDialog? = null

    /**
     * Wall-clock milliseconds of the first no-face frame in the current run; null means the
     * countdown has not started.
     */
    private var elapsedTime: Long? = null

    private val gpsUtils = GpsUtils { this }

    /**
     * Forwarded to the shared view model so other kiosk screens also see the permission state.
     */
    override fun cameraPermissionStateChanges(isEnabled: Boolean) {
        kioskSharedViewModel.dispatchEvent(KioskSharedEvents.CameraPermissionState(isEnabled))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate, before onViewCreated can call getGpsLocation.
        gpsUtils.initLauncher()
        lifecycle.addObserver(voiceCommandUtils)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is not attached here; the fragment attaches the returned view itself.
        binding = FeaturesKioskLoginFragmentFaceLoginBinding.inflate(layoutInflater, container, false)
        // The overlay binding is nullable, so layouts without this view skip the face mask.
        binding.composeOverlay?.setContent {
            ComposeOverlayScreen(faceLoginViewModel, switchCamera = { switchCamera() })
        }
        binding.useLoginCode?.setContent {
            UseLoginCode(
                faceLoginViewModel,
                onClickGoToLoginCode = {
                    faceLoginViewModel.dispatchEvent(FaceLoginEvents.UseLoginCodeClicked)
                    findNavController().navigateCompactUriWithAnim(KioskAuthDirections.loginCodeFragmentDeeplink)
                },
                onClickTryAgain = {
                    faceLoginViewModel.dispatchEvent(FaceLoginEvents.ResetState)
                },
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Face detection results go to the face login view model.
        observerSharedFlow(faceDetectionResult, onLatest = ::onFaceDetectionResult)
        observeIntent()
        // Clears any countdown left from an earlier view, so stand-by timing starts fresh each
        // time the view is created.
        resetElapsedTime()
        // The location is only requested when internet is available.
        if (InternetConnection.isInternetAvailable(context = requireContext())) {
            gpsUtils.getGpsLocation({ location, address ->
                faceLoginViewModel.dispatchEvent(
                    FaceLoginEvents.UpdateLocation(location.latitude, location.longitude, address)
                )
            })
        }
        setSpoofingRequired(true)
    }

    /**
     * A straight face is matched; any face resets the stand-by countdown, and after 10 seconds
     * without one the stand-by screen opens.
     */
    private fun onFaceDetectionResult(faceDetectionResult: FaceDetectionResult) {
        if (faceDetectionResult is FaceDetectionResult.FaceDetected) {
            resetElapsedTime()
            // A Straight orientation gives ShowFaceAlignedInfo(false); any other orientation gives
            // true.
            val faceOrientation = faceDetectionResult.getFaceOrientation()
            faceLoginViewModel.dispatchEvent(
                FaceLoginEvents.FaceDetected(faceDetectionResult.embeddings, faceOrientation, faceDetectionResult.bitmap)
            )
            faceLoginViewModel.dispatchEvent(FaceLoginEvents.ShowFaceAlignedInfo(faceOrientation != FaceOrientation.Straight))
        } else if (faceDetectionResult == FaceDetectionResult.NoFaceDetected) {
            // The first frame with no face only records the time.
            val since = elapsedTime
            if (since == null) {
                elapsedTime = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - since >= SCREEN_SAVER_TIMER) {
                findNavController().navigateCompactUriWithAnim(KioskAuthDirections.standByModeFragmentDeeplink)
            }
            faceLoginViewModel.dispatchEvent(FaceLoginEvents.ShowFaceAlignedInfo(true))
        } else if (faceDetectionResult is FaceDetectionResult.FaceNotAlignment) {
            // This branch leaves elapsedTime alone, so a countdown already started by empty frames
            // keeps running while the face is misaligned.
            faceLoginViewModel.dispatchEvent(FaceLoginEvents.FaceNotAligned(faceDetectionResult.alignmentMissingFromTop))
        } else {
            // Results in none of the branches above restart the countdown, the same as a detected
            // face.
            resetElapsedTime()
            faceLoginViewModel.dispatchEvent(FaceLoginEvents.ShowFaceAlignedInfo(true))
        }
    }

    private fun observeIntent() {
        // The handler holds this fragment and receives each latest intent emitted by the view
        // model.
        observerSharedFlow(faceLoginViewModel.intent, onLatest = FaceLoginIntentHandler(this))
    }

    private fun resetElapsedTime() {
        elapsedTime = null
    }

    /**
     * Only the primary button has an action here: it opens this app's system settings page so the
     * camera permission can be granted.
     */
    override fun showCameraPopup() {
        KioskDialogBuilder.getKioskDialog(
            fragmentManager = parentFragmentManager,
            header = getString(R.string.face_recognition_allow_camera_access),
            content = getString(R.string.face_recognition_allow_camera_access_description),
            primaryButton = KioskDialogButtonType.TextOnly(getString(R.string.face_recognition_settings)),
            secondaryButton = KioskDialogButtonType.TextOnly(getString(R.string.face_recognition_cancel)),
            primaryAction = {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // The package scheme URI makes the settings screen show this app's details.
                    data = "package:${requireContext().packageName}".toUri()
                    // Opens settings in its own task, away from the kiosk back stack.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
                true
            },
        )
    }

    private fun dispatchEvent(event: KioskSharedEvents) {
        kioskSharedViewModel.dispatchEvent(event)
    }

    /**
     * Reading this before onCreateView has set binding throws
     * UninitializedPropertyAccessException; it is null when the layout has no preview view.
     */
    override val cameraPreview: PreviewView?
        get() = binding.previewView
}

/**
 * Must run in a coroutine; since delay is cancellable, cancelling the scope during the pause means
 * no FaceAuthenticated event is sent.
 */
internal suspend fun reportAuthenticatedAfterDelay(fragment: FaceLoginFragment, intent: FaceLoginIntent.AuthSuccessFull) {
    // Short pause before reporting the authenticated employee
    delay(1000)
    // Sent through the activity-scoped view model, so the employee id reaches the other kiosk
    // screens.
    fragment.kioskSharedViewModel.dispatchEvent(KioskSharedEvents.FaceAuthenticated(intent.employeeId))
}
