package com.bralatra.kiosk.login.facelogin.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bralatra.facerecognition.R
import com.bralatra.kiosk.login.databinding.FeaturesKioskLoginFragmentFaceLoginBinding
import com.bralatra.kiosk.login.facelogin.action.FaceLoginIntent
import com.bralatra.kiosk.login.facelogin.viewmodel.FaceLoginViewModel
import com.bralatra.xhr.core.common.connection.InternetConnection
import com.bralatra.xhr.core.common.voicecommand.VoiceCommandUtils
import com.bralatra.xhr.core.location.utils.GpsUtils
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoKioskDialog
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogBuilder
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogButtonType
import com.bralatra.xhr.core.ui.extensions.observerSharedFlow
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedEvents
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class FaceLoginFragment : Hilt_FaceLoginFragment() {

    @Inject lateinit var appPreferences: AppPreferences

    private lateinit var binding: FeaturesKioskLoginFragmentFaceLoginBinding

    @Inject lateinit var voiceCommandUtils: VoiceCommandUtils

    private val faceLoginViewModel: FaceLoginViewModel by viewModels()

    /**
     * Activity-scoped, so face-auth and permission events reach the same instance the host
     * activity and sibling screens use.
     */
    private val kioskSharedViewModel: KioskSharedViewModel by activityViewModels()

    private var infoDialog: InfoKioskDialog? = null

    private var elapsedTime: Long? = null

    private val gpsUtils = GpsUtils { this }

    override fun cameraPermissionStateChanges(isEnabled: Boolean) {
        kioskSharedViewModel.dispatchEvent(KioskSharedEvents.CameraPermissionState(isEnabled))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the GPS launcher is set up once per fragment instance, before the
        // view and the location request in onViewCreated.
        gpsUtils.initLauncher()
        // Adding the observer here ties voiceCommandUtils to the fragment lifecycle, not the view
        // lifecycle, so it is added once per instance.
        lifecycle.addObserver(voiceCommandUtils)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FeaturesKioskLoginFragmentFaceLoginBinding.inflate(layoutInflater, container, false)
        // The overlay binding is nullable, so layouts without this view skip the options screen
        // entirely.
        binding.composeOverlay?.setContent {
            // Held only in composition, so it resets to false whenever the view is recreated.
            var useLoginOption by remember { mutableStateOf(false) }
            ScreenContent(
                useLoginCode = {
                    binding.cpvScan.pauseCameraScan()
                    useLoginOption = true
                },
                onContinueFromOptions = { useOption ->
                    when (useOption) {
                        LoginOptionResult.OPEN_CAMERA -> {
                            binding.apply {
                                cpvScan.startCameraScan()
                                clCameraPermissionsLayout.toggleVisibility(false)
                            }
                        }

                        LoginOptionResult.USE_LOGIN_CODE -> {
                            useLoginOption = true
                        }
                    }
                },
                supportedLoginOption = kioskSharedViewModel.supportedLoginOption,
            )
        }
        binding.useLoginCode?.setContent {
            AuthenticationScreen(
                onLoadingStateCallback = { message ->
                    if (message != null) {
                        // A non-null message opens a new processing dialog; null dismisses
                        // whichever dialog was opened last.
                        infoDialog = InfoKioskDialog(requireContext())
                        infoDialog?.showInfoDialog(
                            status = InfoDialogStatus.Processing(
                                title = message,
                            ),
                        )
                        // Not cancelable so the user cannot close the processing state before it
                        // finishes.
                        infoDialog?.setCancelable(false)
                    } else {
                        infoDialog?.dismissProgressDialog()
                    }
                },
                demoAppUrl = kioskSharedViewModel.appSettingsData?.demoAppUrl.orEmpty(),
                initializeKeka = ::initializeKeka,
                setOfflinePresence = kioskSharedViewModel::setOfflinePresence,
                onContinueToAttendance = kioskSharedViewModel::continueToAttendance,
                logOutAction = {
                    isAuthenticated = false
                    FaceAuthWrapper.logOff()
                },
                alertToBluetooth = ::alertToBluetooth,
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Face detection results are passed straight to the shared view model.
        observerSharedFlow(faceDetectionResult, onLatest = ::dispatchEvent)
        observeIntent()
        resetElapsedTime()
        // The GPS check and its warning layout are only updated when internet is available;
        // otherwise gpsLayout keeps its current visibility.
        if (InternetConnection.isInternetAvailable(context = requireContext())) {
            gpsUtils.getGpsLocation({ isGpsTurnedOn ->
                if (isGpsTurnedOn) {
                    binding.gpsLayout.toggleVisibility(false)
                } else {
                    binding.gpsLayout.toggleVisibility(true)
                }
            })
        }
        isSpoofingRequired = true
    }

    private fun observeIntent() {
        observerSharedFlow(faceLoginViewModel.intent) { intent ->
            when (intent) {
                is FaceLoginIntent.AuthSuccessFull -> {
                    // Launched in the fragment scope, so the delayed event still fires after the
                    // view is destroyed, but not after the fragment is.
                    lifecycleScope.launch {
                        // Short pause before reporting the authenticated employee
                        delay(1000)
                        kioskSharedViewModel.dispatchEvent(KioskSharedEvents.FaceAuthenticated(intent.employeeId))
                    }
                }

                is FaceLoginIntent.LoginTokenFailure -> {
                    // Only updates a dialog opened by the loading callback; if none exists, the
                    // failure is not shown.
                    infoDialog?.showInfoDialog(
                        status = InfoDialogStatus.Failed(
                            title = intent.errorMessage.localMessage ?: "Invalid credentials",
                        ),
                    )
                }
                is FaceLoginIntent.ShowToast -> showToast(message = intent.message)
                else -> Unit
            }
        }
    }

    private fun resetElapsedTime() {
        elapsedTime = null
    }

    override fun showCameraPopup() {
        KioskDialogBuilder.getKioskDialog(
            fragmentManager = parentFragmentManager,
            header = getString(R.string.face_recognition_allow_camera_access),
            content = getString(R.string.face_recognition_allow_camera_access_description),
            primaryButton = KioskDialogButtonType.TextOnly(getString(R.string.face_recognition_settings)),
            secondaryButton = KioskDialogButtonType.TextOnly(getString(R.string.face_recognition_cancel)),
            primaryAction = {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // The package URI opens this app's own details page in system settings.
                    data = "package:${requireContext().packageName}".toUri()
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
     * Null when the layout has no preview view.
     */
    override val cameraPreview: PreviewView?
        get() = binding.previewView
}
