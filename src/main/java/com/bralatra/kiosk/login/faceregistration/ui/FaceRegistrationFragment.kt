package com.bralatra.kiosk.login.faceregistration.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import com.bralatra.kiosk.login.R
import com.bralatra.kiosk.login.databinding.FeaturesKioskLoginFragmentFaceRegistrationBinding
import com.bralatra.kiosk.login.faceregistration.action.FaceRegistrationEvents
import com.bralatra.kiosk.login.faceregistration.viewmodel.FaceRegistrationViewModel
import com.bralatra.xhr.core.common.voicecommand.VoiceCommandUtils
import com.bralatra.xhr.core.designsystem.kiosk.extention.setComposeContent
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogBuilder
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogButtonType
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
internal class FaceRegistrationFragment : FaceRegistrationFragmentImpl() {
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
    private val args: FaceRegistrationFragmentArgs by navArgs()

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
        binding?.composeOverlay?.setComposeContent(
            composableLambdaInstance(
                -2013074052, true, FaceRegistrationScreenContent(
                    fragment= this@FaceRegistrationFragment
                )
            )
        )
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        // The shared drawer is hidden while this screen is shown and comes back when it is
        // paused.
        sharedViewModel.dispatchEvent(KioskSharedEvents.DrawerState(isVisible = true))
    }

    override fun onResume() {
        super.onResume()
        sharedViewModel.dispatchEvent(KioskSharedEvents.DrawerState(isVisible = false))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collects face detection results from face result flow
        observerSharedFlow(faceDetectionResult, Lifecycle.State.CREATED) { result ->
            when (result) {
                is GFaceDetector.FaceDetectionResult.MultipleFacesDetected -> {
                    // Multiple faces and failed sanity checks only play a warning sound. No event
                    // goes to the view model.
                    cameraUtils.playSound(requireContext(),R.raw.s_short_warning,null)
                }

                is GFaceDetector.FaceDetectionResult.SanityFailed -> {
                    cameraUtils.playSound(requireContext(),R.raw.s_short_warning,null)
                }

                is GFaceDetector.FaceDetectionResult.Success -> {
                    // A success without a bitmap is dropped, so UpdateBitmap always carries an
                    // image.
                    if (result.bitmap != null) {
                        viewModel.dispatchEvent(
                            FaceRegistrationEvents.UpdateBitmap(result.bitmap)
                        )
                    }
                }

                else -> {}
            }
        }

        // Collects events from [FaceRegistrationViewModel.intent] flow
        observerSharedFlow(viewModel.intent) { event ->
            when (event) {
                is FaceRegistrationViewModel.FaceRegistrationEvents.Error -> {
                    // The camera stops once registration ends, whether it ends in an error or in a
                    // success.
                    showErrorDialog(event.message)
                    stopCamera()
                }

                FaceRegistrationViewModel.FaceRegistrationEvents.NavigateBack -> {
                    findNavController().navigateUp()
                }

                FaceRegistrationViewModel.FaceRegistrationEvents.SkipFaceRegistration -> {
                    // Skipping goes straight to PIN entry for the same employee ID.
                    findNavController().navigate(
                        FaceRegistrationFragmentDirections.actionFaceRegistrationFragmentToEnterPinCodeFragment(
                            employeeId = args.employeeId
                        )
                    )
                }

                is FaceRegistrationViewModel.FaceRegistrationEvents.Success -> {
                    showToast(event.message)
                    stopCamera()
                }
            }
        }

        // Shows the face registration guide when the saved preference asks for it
        if (appPreferences.showFaceGuideDontShowAgain) {
            // Deferred with view.post. The tag lookup keeps a second guide dialog from stacking,
            // for example when the view is created again.
            view.post {
                if (parentFragmentManager.findFragmentByTag("FaceRegistrationInstructionDialog") == null) {
                    FaceRegistrationInstructionDialogFragment().show(
                        parentFragmentManager,
                        "FaceRegistrationInstructionDialog"
                    )
                }
            }
        }

        // Spoofing checks stay turned off for the whole registration screen.
        setSpoofingRequired(false)
    }

    /**
     * Displays a dialog asking the user to allow camera access, with a settings and a cancel button.
     */
    override fun showCameraPopup() {
        // Dismissing the dialog by either button resumes the camera if it was stopped.
        KioskDialogBuilder.getKioskDialog(
            parentFragmentManager,
            header = getString(com.bralatra.facerecognition.R.string.face_recognition_allow_camera_access),
            content = getString(com.bralatra.facerecognition.R.string.face_recognition_allow_camera_access_description),
            primaryButton = KioskDialogButtonType.TextOnly(
                text = getString(com.bralatra.facerecognition.R.string.face_recognition_settings),
            ),
            secondaryButton = KioskDialogButtonType.TextOnly(
                text = getString(com.bralatra.facerecognition.R.string.face_recognition_cancel),
            ), primaryAction = {
                resumeCameraIfStopped()
                true
            }, secondaryAction = {
                resumeCameraIfStopped()
                true
            }
        )
    }

    /** Asks the user to confirm skipping face registration. */
    fun showRegistrationSkipDialog() {
        // Hosted in the child fragment manager. What happens on dismissal is decided by
        // FaceRegistrationEventHandler.
        KioskDialogBuilder.getKioskDialog(
            fragmentManager = childFragmentManager,
            header = getString(R.string.features_kiosk_login_skip_face_registration),
            content = getString(R.string.features_kiosk_login_skip_face_registration_description),
            primaryButton = KioskDialogButtonType.TextOnly(
                text = getString(R.string.features_kiosk_login_skip_yes)
            ),
            secondaryButton = KioskDialogButtonType.TextOnly(
                text = getString(R.string.features_kiosk_login_cancel)
            ),
            dialogDismissCallback = FaceRegistrationEventHandler(this, 0),
        )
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
