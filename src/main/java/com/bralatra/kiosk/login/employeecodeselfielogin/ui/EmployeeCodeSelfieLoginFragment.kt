/*
 * Hosts the employee-code selfie login screen by inflating a view binding that supplies the camera
 * preview and a Compose overlay, where the overlay draws the mask from view model state. Detected
 * faces and view model intents are each collected through a SelfieLoginFragmentHandler, and each
 * handler gets a different integer. Camera permission changes go to the activity-scoped shared
 * view model, and the camera popup sends the user to the system application settings. Voice
 * command handling is tied to the fragment lifecycle from onCreate onward.
 */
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
import unnamed.SelfieLoginFragmentHandler

import javax.inject.Inject

@AndroidEntryPoint
internal class EmployeeCodeSelfieLoginFragment :
    Hilt_EmployeeCodeSelfieLoginFragment() {

    /**
     * Navigation arguments, read lazily from the fragment's arguments bundle on first access.
     */
    val args: EmployeeCodeSelfieLoginFragmentArgs by navArgs()

    /**
     * Fragment-scoped, so the mask overlay and the intent collection share one instance, which
     * survives configuration changes.
     */
    val viewModel: EmployeeCodeSelfieLoginViewModel by viewModels()

    /**
     * Null before onCreateView, so every use goes through a safe call and cameraPreview yields
     * null until the view exists.
     */
    private var binding: FeaturesKioskLoginEmployeeCodeSelfieLoginBinding? = null

    /**
     * Activity-scoped, so the permission events dispatched here reach every screen sharing this
     * activity's view model.
     */
    private val sharedViewModel: KioskSharedViewModel by activityViewModels()

    @Inject
    lateinit var voiceCommandUtils: VoiceCommandUtils

    var infoDialog: InfoKioskDialog? = null

    /**
     * Re-read from the binding on each access rather than cached, so it follows the current view.
     */
    override val cameraPreview: PreviewView? get() = binding?.cameraPreview


    /**
     * Passes each change on as an event instead of handling it in this fragment.
     */
    override fun cameraPermissionStateChanges(isEnabled: Boolean) {
        sharedViewModel.dispatchEvent(KioskSharedEvents.CameraPermissionState(isEnabled))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observes the fragment lifecycle rather than viewLifecycleOwner, so the registration
        // outlives view recreation.
        lifecycle.addObserver(voiceCommandUtils)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the fragment's own layoutInflater and does not attach to container, which leaves
        // the fragment framework to add the returned root.
        binding = FeaturesKioskLoginEmployeeCodeSelfieLoginBinding.inflate(layoutInflater)
        // The composable collects the view model state itself, so the overlay redraws without the
        // fragment pushing updates.
        binding?.overlay?.setContent { EmployeeSelfieFaceMask(viewModel) }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A detected face is the selfie: it goes to the view model with the clock-in of the code
        // login, whose intents come back through viewModel.intent below.
        observerSharedFlow(faceDetectionResult, onLatest = SelfieLoginFragmentHandler(this, 1))
        observerSharedFlow(viewModel.intent, onLatest = SelfieLoginFragmentHandler(this, 0))

        setSpoofingRequired(false)
    }

    override fun showCameraPopup() {
        // Only the positive button has a handler here: it opens the system application settings
        // so the user can grant camera access.
        KioskDialogBuilder.getKioskDialog(
            fragmentManager = parentFragmentManager,
            header = getString(R.string.face_recognition_allow_camera_access),
            content = getString(R.string.face_recognition_allow_camera_access_description),
            primaryButton = KioskDialogButtonType.TextOnly(getString(R.string.face_recognition_settings)),
            secondaryButton = KioskDialogButtonType.TextOnly(getString(R.string.face_recognition_cancel)),
            primaryAction = {
                requireActivity().startActivity(Intent(Settings.ACTION_APPLICATION_SETTINGS))
                true
            }
        )
    }

}
