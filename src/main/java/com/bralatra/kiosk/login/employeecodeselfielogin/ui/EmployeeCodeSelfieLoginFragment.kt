package com.bralatra.kiosk.login.employeecodeselfielogin.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.camera.view.PreviewView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bralatra.facerecognition.R
import com.bralatra.kiosk.login.databinding.FeaturesKioskLoginEmployeeCodeSelfieLoginBinding
import com.bralatra.kiosk.login.employeecodeselfielogin.viewmodel.EmployeeCodeSelfieLoginViewModel
import com.bralatra.xhr.core.common.voicecommand.VoiceCommandUtils
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoKioskDialog
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogBuilder
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogButtonType
import com.bralatra.xhr.core.ui.extensions.observerSharedFlow
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedEvents
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
internal class EmployeeCodeSelfieLoginFragment :
    BaseSelfieLoginFragment<EmployeeCodeSelfieLoginIntent>() {

    private val args: EmployeeCodeSelfieLoginFragmentArgs by navArgs()

    private val viewModel: EmployeeCodeSelfieLoginViewModel by viewModels()

    private var binding: FeaturesKioskLoginEmployeeCodeSelfieLoginBinding? = null

    private val sharedViewModel: KioskSharedViewModel by activityViewModels()

    @Inject
    lateinit var voiceCommandUtils: VoiceCommandUtils

    private var infoDialog: InfoKioskDialog? = null

    /**
     * Null until onCreateView has inflated the binding.
     */
    override fun getCameraPreview(): PreviewView? = binding?.cameraPreview


    override fun cameraPermissionStateChanges(isEnabled: Boolean) {
        // Activity-scoped, so other kiosk screens see the permission state.
        sharedViewModel.dispatchEvent(KioskSharedEvents.CameraPermissionState(isEnabled))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the fragment lifecycle, not the view lifecycle, so it outlives view
        // recreation.
        lifecycle.addObserver(voiceCommandUtils)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FeaturesKioskLoginEmployeeCodeSelfieLoginBinding.inflate(layoutInflater)
        binding?.overlay?.setContent { EmployeeSelfieFaceMask(viewModel) }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A Faces result dispatches nothing, so only no-face and multiple-face outcomes change
        // state.
        observerSharedFlow(faceDetectionResult) { result ->
            when (result) {
                is FaceDetectionResult.Faces -> {
                }

                // Detector results are not handled here directly: they go to the view model and
                // come back through viewModel.intent below.
                FaceDetectionResult.NoFace -> {
                    viewModel.dispatchIntent(EmployeeCodeSelfieLoginIntent.FaceNotDetected)
                }

                is FaceDetectionResult.MultipleFacesDetected -> {
                    viewModel.dispatchIntent(EmployeeCodeSelfieLoginIntent.MultipleFacesDetected)
                }
            }
        }
        observerSharedFlow(viewModel.intent) { selfieLoginIntent ->
            when (selfieLoginIntent) {
                EmployeeCodeSelfieLoginIntent.NavigateToBack -> {
                    findNavController().popBackStack()
                }

                EmployeeCodeSelfieLoginIntent.OpenCameraSettings -> {
                    // Opens the system application settings so the user can grant camera access.
                    requireActivity().startActivity(Intent(Settings.ACTION_APPLICATION_SETTINGS))
                }

                EmployeeCodeSelfieLoginIntent.FaceNotDetected -> {
                    sharedViewModel.dispatchEvent(KioskSharedEvents.NoFaceDetected)
                    // Anti-spoofing stays off while there is no single face to check.
                    setSpoofingRequired(false)
                }

                EmployeeCodeSelfieLoginIntent.MultipleFacesDetected -> {
                    sharedViewModel.dispatchEvent(KioskSharedEvents.MultipleFacesDetected)
                    setSpoofingRequired(false)
                }

                is EmployeeCodeSelfieLoginIntent.ShowCameraPopup -> {
                    showCameraPopup()
                }

                is EmployeeCodeSelfieLoginIntent.RecognizeEligibilityForAccess -> {
                    // The photo entity and config come from the intent; the employee code comes
                    // from this screen's nav arguments.
                    findNavController().navigate(
                        EmployeeCodeSelfieLoginFragmentDirections.navToSelfiePhotoCameraFragment(
                            selfieLoginIntent.employeePhotoEntity,
                            selfieLoginIntent.userAttendanceConfig,
                            args.userInputEmployeeCode
                        )
                    )
                }

                EmployeeCodeSelfieLoginIntent.CheckAccessToRecognize -> {
                    sharedViewModel.dispatchEvent(KioskSharedEvents.FaceRecognized)
                    // Build the dialog only once and reuse it when this intent arrives again.
                    if (infoDialog == null) {
                        infoDialog =
                            InfoKioskDialog(
                                getString(R.string.face_recognition_info),
                                getString(R.string.face_recognition_info_message)
                            )
                    }
                    // Runs on every CheckAccessToRecognize, so the one cached dialog instance is
                    // shown again each time under the same tag.
                    infoDialog?.show(parentFragmentManager, "employeecodeselfielogin_info_dialog")
                }

                else -> {

                }
            }

        }

        // Spoofing starts disabled when the view is created; nothing in this class turns it on.
        setSpoofingRequired(false)
    }

    override fun showCameraPopup() {
        // Only the positive button has a handler here.
        KioskDialogBuilder.getKioskDialog(
            fragmentManager = parentFragmentManager,
            header = getString(R.string.face_recognition_allow_camera_access),
            content = getString(R.string.face_recognition_allow_camera_access_description),
            primaryButton = KioskDialogButtonType.TextOnly(getString(R.string.face_recognition_settings)),
            secondaryButton = KioskDialogButtonType.TextOnly(getString(R.string.face_recognition_cancel)),
            primaryAction = {
                viewModel.dispatchIntent(EmployeeCodeSelfieLoginIntent.OpenCameraSettings)
                true
            }
        )
    }

}
