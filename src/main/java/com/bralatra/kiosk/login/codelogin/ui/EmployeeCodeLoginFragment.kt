/*
 * Hosts the employee code login screen as a Compose view and connects it to two view models. The
 * fragment-scoped EmployeeCodeLoginViewModel receives events such as UpdateLocation and emits
 * intents, which EmployeeCodeLoginIntentObserver handles. The activity-scoped KioskSharedViewModel
 * carries the authenticated employee id beyond this screen. reportAuthenticatedAfterDelay forwards
 * an AuthenticatedSuccessfully intent's employee id to that shared view model after one second.
 */
package com.bralatra.kiosk.login.codelogin.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bralatra.kiosk.login.codelogin.action.EmployeeCodeLoginEvents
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
import unnamed.EmployeeCodeLoginActions

@AndroidEntryPoint
class EmployeeCodeLoginFragment : Hilt_EmployeeCodeLoginFragment() {
    val viewModel by viewModels<EmployeeCodeLoginViewModel>()
    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance and
     * see its FaceAuthenticated events.
     */
    val kioskSharedViewModel by activityViewModels<KioskSharedViewModel>()
    /**
     * The lambda gives GpsUtils this fragment each time it asks; its launcher is set up in
     * onCreate.
     */
    private val gpsUtils =
        GpsUtils { this }

    @Inject
    lateinit var appPreferences: AppPreferences
    @Inject
    lateinit var voiceCommandUtils: VoiceCommandUtils
    var infoDialog: InfoKioskDialog? = null

    companion object {
        const val KEY_IS_FROM_ADMIN_LOGIN = "is_from_admin_login"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt injects the lateinit fields in onAttach, which runs before onCreate, so
        // voiceCommandUtils is already set when it is registered as a lifecycle observer.
        lifecycle.addObserver(voiceCommandUtils)
        // This runs before onViewCreated calls getGpsLocation, so the launcher setup is done by
        // the time location is requested.
        gpsUtils.initLauncher()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return requireContext().createKioskComposeView {
            // Each screen callback is an EmployeeCodeLoginActions built with this fragment and its
            // own number (1 forgot code, 2 back, 3 admin login), then cast to a no-argument
            // function.
            @Suppress("UNCHECKED_CAST")
            EmployeeLoginCodeScreen(
                viewModel = viewModel,
                onForgotCodeClicked = EmployeeCodeLoginActions(this, 1) as () -> Unit,
                onBackPressed = EmployeeCodeLoginActions(this, 2) as () -> Unit,
                onAdminLoginClicked = EmployeeCodeLoginActions(this, 3) as () -> Unit
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Intents emitted by the view model are handled by an EmployeeCodeLoginIntentObserver
        // built around this fragment.
        observerSharedFlow(
            viewModel.intent,
            onLatest = EmployeeCodeLoginIntentObserver(this)
        )

        // Location is requested only when online; offline, the view model never receives
        // UpdateLocation.
        if (InternetConnection.isInternetAvailable(requireContext())) {
            // Only the latitude, the longitude and the address reach the view model; the rest of
            // the location object is dropped.
            gpsUtils.getGpsLocation({ location, address ->
                viewModel.dispatchEvent(
                    EmployeeCodeLoginEvents.UpdateLocation(location.latitude, location.longitude, address)
                )
            })
        }
    }
}

/**
 * Called in the fragment's lifecycleScope, so if the fragment is destroyed during the delay,
 * FaceAuthenticated is never dispatched.
 */
internal suspend fun reportAuthenticatedAfterDelay(
    fragment: EmployeeCodeLoginFragment,
    intent: EmployeeCodeLoginIntents.AuthenticatedSuccessfully
) {
    // Give the success state a moment on screen before reporting it
    delay(1000)
    // Only the intent's employee id is passed on, wrapped as the shared FaceAuthenticated event.
    fragment.kioskSharedViewModel.dispatchEvent(
        KioskSharedEvents.FaceAuthenticated(intent.employeeId)
    )
}
