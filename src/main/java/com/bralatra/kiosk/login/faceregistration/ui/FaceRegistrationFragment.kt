package com.bralatra.kiosk.login.faceregistration.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import android.media.MediaPlayer
import androidx.navigation.fragment.navArgs
import com.bralatra.facerecognition.data.FaceDetectionResult
import com.bralatra.kiosk.login.R
import com.bralatra.kiosk.login.databinding.FeaturesKioskLoginFragmentFaceRegistrationBinding
import com.bralatra.kiosk.login.faceregistration.action.FaceRegistrationEvents
import com.bralatra.kiosk.login.faceregistration.viewmodel.FaceRegistrationViewModel
import com.bralatra.xhr.core.common.voicecommand.VoiceCommandUtils
import com.bralatra.xhr.core.designsystem.kiosk.extention.setComposeContent
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogBuilder
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogButtonType
import com.bralatra.xhr.core.navigation.KioskAuthDirections
import com.bralatra.xhr.core.ui.extensions.navigateCompactUriWithAnim
import com.bralatra.xhr.core.ui.extensions.navigateCompactWithAnim
import com.bralatra.xhr.core.ui.extensions.popBackStackCompact
import com.bralatra.xhr.core.ui.extensions.moveToSettingsScreen
import com.bralatra.xhr.core.ui.extensions.observerSharedFlow
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedEvents
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.FaceRegistrationEventHandler

/**
 * FaceRegistrationFragment is a UI screen responsible for handling the face registration process.
 *
 * It shows the camera preview with a Jetpack Compose overlay and communicates with the
 * [FaceRegistrationViewModel] and [KioskSharedViewModel]. Face spoofing checks are turned off
 * on this screen.
 */
@AndroidEntryPoint
internal class FaceRegistrationFragment : Hilt_FaceRegistrationFragment() {
    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var voiceCommandUtils: VoiceCommandUtils

    /**
     * Nullable because the view is inflated in onCreateView, so the binding, camera preview and
     * compose overlay are null before that point.
     */
    var binding: FeaturesKioskLoginFragmentFaceRegistrationBinding?=null

    /**
     * Returns null until onCreateView has inflated the binding.
     */
    override val cameraPreview: PreviewView?
        get() = binding?.previewView

    /** ViewModel to manage the business logic of face registration. */
    val viewModel: FaceRegistrationViewModel by viewModels()


    /**
     * Scoped to the activity, so drawer state events reach the shared kiosk view model rather than
     * a copy owned by this fragment.
     */
    val sharedViewModel: KioskSharedViewModel by activityViewModels()

    /** Navigation arguments passed to the fragment. */
    val args: FaceRegistrationFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added in onCreate, so voiceCommandUtils follows the fragment lifecycle once per fragment
        // instance rather than once per view.
        lifecycle.addObserver(voiceCommandUtils)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        binding = FeaturesKioskLoginFragmentFaceRegistrationBinding.inflate(
            layoutInflater,
            container,
            false
        )
        // The compose overlay is drawn on top of the camera preview. It receives this fragment so
        // it can call back to switch the camera, start capturing and skip.
        binding?.composeOverlay?.setComposeContent {
            FaceRegistrationScreen(
                viewModel,
                SwitchCameraAction(this),
                StartCapturingAction(this),
                ShowSkipDialogAction(this)
            )
        }
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        // The shared drawer is shown again when this screen leaves the foreground and hidden while
        // it is resumed.
        sharedViewModel.dispatchEvent(KioskSharedEvents.DrawerState(isVisible = true))
    }

    override fun onResume() {
        super.onResume()
        sharedViewModel.dispatchEvent(KioskSharedEvents.DrawerState(isVisible = false))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collects face detection results from face result flow. More than one face only plays
        // a warning sound; the other results go to the view model.
        observerSharedFlow(faceDetectionResult, Lifecycle.State.CREATED) { result ->
            if (result == FaceDetectionResult.TooManyFaces) {
                MediaPlayer.create(requireContext(), R.raw.s_short_warning)?.apply { setOnCompletionListener { it.release() } }?.start()
            } else {
                FaceRegistrationEventHandler(this, 1)(result)
            }
        }

        // Collects the view model's intents: capture progress, the confirm screen, a face already
        // registered to someone else
        observerSharedFlow(viewModel.intent, onLatest = FaceRegistrationEventHandler(this, 0))

        // Shows the face registration guide when the saved preference asks for it
        if (appPreferences.showFaceGuideDontShowAgain) {
            // Deferred with view.post. Navigating fails quietly once the guide is already open,
            // for example when the view is created again.
            view.post {
                findNavController().navigateCompactWithAnim(
                    FaceRegistrationFragmentDirections.actionFaceFragmentToFaceRegistrationGuideFragment()
                )
            }
        }

        // Spoofing checks stay turned off for the whole registration screen.
        setSpoofingRequired(false)
    }

    /**
     * A refused camera shows this screen's own pop-up (showCameraPopup); nothing else follows the
     * permission here.
     */
    override fun cameraPermissionStateChanges(isEnabled: Boolean) = Unit

    /**
     * Displays a dialog asking the user to allow camera access, with a settings and a cancel button.
     */
    override fun showCameraPopup() {
        // Settings opens this app's page in the system settings. Dismissing the dialog by either
        // button resumes the camera if it was stopped.
        KioskDialogBuilder.getKioskDialog(
            parentFragmentManager,
            header = getString(com.bralatra.facerecognition.R.string.face_recognition_allow_camera_access),
            content = getString(com.bralatra.facerecognition.R.string.face_recognition_allow_camera_access_description),
            primaryButton = KioskDialogButtonType.TextOnly(
                text = getString(com.bralatra.facerecognition.R.string.face_recognition_settings),
            ),
            secondaryButton = KioskDialogButtonType.TextOnly(
                text = getString(com.bralatra.facerecognition.R.string.face_recognition_cancel),
            ),
            primaryAction = {
                requireContext().moveToSettingsScreen()
                resumeCameraIfStopped()
                true
            },
            secondaryAction = {
                resumeCameraIfStopped()
                true
            }
        )
    }

    /** Asks the user to confirm skipping face registration. */
    fun showRegistrationSkipDialog() {
        // Hosted in the child fragment manager.
        KioskDialogBuilder.getKioskDialog(
            childFragmentManager,
            header = getString(R.string.features_kiosk_login_skip_face_registration),
            content = getString(R.string.features_kiosk_login_skip_face_registration_description),
            primaryButton = KioskDialogButtonType.TextOnly(
                text = getString(R.string.features_kiosk_login_skip_yes)
            ),
            secondaryButton = KioskDialogButtonType.TextOnly(
                text = getString(R.string.features_kiosk_login_cancel)
            ),
            primaryAction = {
                leaveFaceRegistration()
                true
            },
        )
    }

    /**
     * Leaves the registration without a face: in the onboarding flow on to the employee's own
     * login code, otherwise back to where the registration was opened from.
     */
    fun leaveFaceRegistration() {
        if (args.isOnboardingFlow) {
            findNavController().popBackStackCompact(R.id.kiosk_login_onboarding_graph, false)
            findNavController().navigateCompactUriWithAnim(KioskAuthDirections.getLoginCodeDeepLink(args.employeeId))
        } else {
            findNavController().popBackStackCompact(R.id.kiosk_face_registration_nav_graph, true)
        }
    }

    /** Starts registering the face of the employee passed in the navigation arguments. */
    fun updateStartCapturing() {
        // Uses the employee ID from the navigation arguments, the same one that is passed on when
        // registration is skipped.
        viewModel.dispatchEvent(
            FaceRegistrationEvents.StartRegistration(
                args.employeeId
            )
        )
    }

}
