package com.bralatra.kiosk.login.codelogin.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bralatra.kiosk.login.codelogin.action.EmployeeCodeLoginIntents
import com.bralatra.kiosk.login.codelogin.viewmodel.EmployeeCodeLoginViewModel
import com.bralatra.xhr.core.common.connection.InternetConnection
import com.bralatra.xhr.core.common.voicecommand.VoiceCommandUtils
import com.bralatra.xhr.core.designsystem.kiosk.extention.createKioskComposeView
import com.bralatra.xhr.core.location.utils.GpsUtils
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoKioskDialog
import com.bralatra.xhr.core.ui.extensions.observerSharedFlow
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedEvents
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EmployeeCodeLoginFragment : Hilt_EmployeeCodeLoginFragment() {
    private val viewModel by viewModels<EmployeeCodeLoginViewModel>()
    /**
     * Scoped to the activity, so events dispatched here reach every screen sharing that activity's
     * view model.
     */
    private val kioskSharedViewModel by activityViewModels<KioskSharedViewModel>()
    private val gpsUtils =
        GpsUtils { this }

    @Inject
    lateinit var appPreferences: AppPreferences
    @Inject
    lateinit var voiceCommandUtils: VoiceCommandUtils
    private lateinit var infoDialog: InfoKioskDialog

    companion object {
        const val KEY_IS_FROM_ADMIN_LOGIN = "is_from_admin_login"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(voiceCommandUtils)
        // Runs in onCreate, before the fragment starts, when activity-result launchers can still
        // be registered.
        gpsUtils.initLauncher()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return requireContext().createKioskComposeView {
            EmployeeCodeLoginScreen(
                viewModel = viewModel
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Only AuthenticatedSuccessfully is acted on; every other intent is ignored here.
        observerSharedFlow(
            viewModel.intent
        ) { intent ->
            if (intent is EmployeeCodeLoginIntents.AuthenticatedSuccessfully) {
                // Bound to the fragment's lifecycle, so if the fragment is destroyed during the
                // delay, FaceAuthenticated is never dispatched.
                lifecycleScope.launch {
                    // Give the success state a moment on screen before reporting it
                    delay(1000)
                    kioskSharedViewModel.dispatchEvent(
                        KioskSharedEvents.FaceAuthenticated(intent.employeeId)
                    )
                }
            }
        }

        // Location is requested only when online; offline, the view model never receives
        // updateLocation.
        if (InternetConnection.isInternetAvailable(requireContext())) {
            gpsUtils.getGpsLocation({ location -> viewModel.updateLocation(location) })
        }
    }
}
