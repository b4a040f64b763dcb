/*
 * Hosts the kiosk activation Compose screen and connects it to an activation view model and a
 * logout view model, both scoped to this fragment. Events from each view model's intent flow go to
 * the same IntentEventHandler type, with index 0 for activation events and 1 for logout events.
 * Once the view exists and the device is online, the fragment checks both location permissions and
 * shows a permission dialog if either is missing. The GPS helper's launcher is set up in onCreate,
 * so it is ready before any view or event handling exists.
 */
package com.bralatra.kiosk.login.kioskactivation.ui

import android.Manifest
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bralatra.kiosk.login.adminlogin.viewmodel.KioskLogoutViewModel
import com.bralatra.kiosk.login.kioskactivation.viewmodel.KioskActivationViewModel
import com.bralatra.xhr.core.common.connection.InternetConnection
import com.bralatra.xhr.core.designsystem.kiosk.extention.createKioskComposeView
import com.bralatra.xhr.core.location.utils.GpsUtils
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.components.kiosk.dialog.KioskLocationPermissionDialogBuilder
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoKioskDialog
import com.bralatra.xhr.core.ui.extensions.observerSharedFlow
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.IntentEventHandler
import unnamed.KioskActivationAction

@AndroidEntryPoint
class KioskActivationFragment : Hilt_KioskActivationFragment() {
    /**
     * viewModels() creates each view model lazily on first access, scoped to this fragment, so it
     * survives configuration changes.
     */
    val viewModel: KioskActivationViewModel by viewModels()
    val logoutViewModel: KioskLogoutViewModel by viewModels()

    @Suppress("UNCHECKED_CAST")
    val gpsUtils: GpsUtils = GpsUtils(KioskActivationAction(this, 0) as () -> Fragment)

    @Inject
    lateinit var appPreferences: AppPreferences
    var infoDialog: InfoKioskDialog? = null
    /**
     * onViewCreated runs again each time the view is recreated, for example after a return from
     * the back stack; this flag limits the second registration to one per fragment instance.
     */
    private var settingsResultRegistered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, unlike the view callbacks below.
        gpsUtils.initLauncher()

        // The returned launcher is not stored, and any result code other than OK or CANCELED
        // matches no branch.
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            when (result.resultCode) {
                RESULT_OK -> {
                    // The user agreed to make required location settings changes.The app
                    // can request to fetch the location.
                }

                RESULT_CANCELED -> {
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ComposeContent() {
        // The logout button logs the admin out (the handler's last action).
        KioskActivationScreen(
            viewModel = viewModel,
            logoutViewModel = logoutViewModel,
            onLogoutClicked = KioskActivationAction(this, 4) as () -> Unit
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The Compose content is rebuilt with each new view, so it always reads the current view
        // model instances.
        return requireContext().createKioskComposeView { ComposeContent() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observerSharedFlow(
            viewModel.intent,
            onLatest = IntentEventHandler(this, 0)
        )
        observerSharedFlow(
            logoutViewModel.intent,
            onLatest = IntentEventHandler(this, 1)
        )

        // The permission check happens only when a connection is available; when offline, no
        // dialog appears.
        if (InternetConnection.isInternetAvailable(requireContext())) {
            val currentPermissions = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            // The break stops at the first missing permission, so at most one dialog opens per
            // view creation. For example, if coarse is granted and fine is denied, the first pass
            // is skipped and the second opens the dialog.
            for (p in currentPermissions) if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    p
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                @Suppress("UNCHECKED_CAST")
                KioskLocationPermissionDialogBuilder.getKioskLocationPermissionDialog(
                    parentFragmentManager,
                    onContinueClicked = KioskActivationAction(this, 1) as () -> Unit
                )
                break
            }
        }

        if (!settingsResultRegistered) {
            settingsResultRegistered = true
            // The result handling matches the registration in onCreate: both branches take no
            // action.
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
                when (result.resultCode) {
                    RESULT_OK -> {
                        // The user agreed to make required location settings changes.The app
                        // can request to fetch the location.
                    }

                    RESULT_CANCELED -> {
                    }
                }
            }
        }
    }
}
