/*
 * Hosts the kiosk home screen. onCreate inflates the home navigation graph, picks its start
 * destination from the launch intent or the stored kiosk settings, sets the drawer and camera
 * banner Compose content, and starts collecting intents and UI state from HomeViewModel and
 * KioskSharedViewModel. Background jobs go through the injected KioskWorkInitializer, both at
 * creation and once location permission is settled. A minutely receiver is created in onCreate,
 * registered in onStart and unregistered in onStop, and turns each system minute tick into a
 * MinuteChangeObserved event. Network changes and the back button are also turned into view model
 * events.
 */
package com.bralatra.kiosk.home.ui.activity

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.bralatra.kiosk.R
import com.bralatra.kiosk.databinding.ActivityHomeBinding
import com.bralatra.kiosk.home.action.HomeEvents
import com.bralatra.kiosk.home.ui.composable.CameraPermissionView
import com.bralatra.kiosk.home.ui.composable.DashboardDrawer
import com.bralatra.kiosk.home.viewmodel.HomeViewModel
import com.bralatra.xhr.core.common.broadcast.MinutelyUpdateBroadCast
import com.bralatra.xhr.core.common.runtime_permissions.PermissionUtils
import com.bralatra.xhr.core.designsystem.kiosk.extention.setComposeContent
import com.bralatra.xhr.core.model.getKioskSettings
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.components.kiosk.dialog.KioskLocationPermissionDialog
import com.bralatra.xhr.core.ui.components.kiosk.dialog.KioskLocationPermissionDialogBuilder
import com.bralatra.xhr.core.ui.extensions.observerSharedFlow
import com.bralatra.xhr.core.ui.extensions.observerState
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedEvents
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel
import com.bralatra.xhr.sync.work.workers.initializer.KioskWorkInitializer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.HomeActivityAction
import unnamed.HomeActivityIntentHandler
import unnamed.HomeDestinationListener

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    /**
     * Lazy, so the binding is inflated on first access in setContentView, and every later use
     * shares that one instance.
     */
    val binding by lazy { ActivityHomeBinding.inflate(layoutInflater) }
    val homeViewModel: HomeViewModel by viewModels()

    val kioskSharedViewModel: KioskSharedViewModel by viewModels()

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var workInitializer: KioskWorkInitializer

    @Inject
    lateinit var permissionUtils: PermissionUtils
    /**
     * Set in onCreate once the graph is attached and null before that, so the back callback reads
     * it with safe calls.
     */
    var navController: NavController? = null

    /**
     * The lazy intent reads run on first use in onCreate, when the activity's intent is already
     * set.
     */
    private val showAddFacePopUp by lazy { intent.getShowFacePopUpFromIntent() }

    // Non-zero when the activity is opened straight into the clock-in flow
    private val clockInFlowId: Int by lazy { intent.getClockInFlowIdFromIntent() }

    /**
     * Created in onCreate and registered only between onStart and onStop, so it already exists
     * when onStart first registers it.
     */
    private var minutelyUpdateReceiver: MinutelyUpdateBroadCast? = null

    /**
     * Holds the last dialog so that a repeated request dismisses it before a new one is built.
     */
    private var locationPermissionDialog: KioskLocationPermissionDialog? = null

    /**
     * If any permission for this SDK level is missing, a dialog is built whose action launches the
     * system request for the whole array. Otherwise the last location is fetched right away. For
     * example, on Android Q with fine location granted but background location denied, the dialog
     * appears and all three permissions are requested again.
     */
    private fun requestLocationPermission() {
        locationPermissionDialog?.dismiss()
        // On Android Q, background location is a separate permission that is requested along with
        // the foreground ones. From Android R it cannot be combined, so only the foreground ones are
        // requested.
        val permissions = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            arrayOf(
                ACCESS_COARSE_LOCATION,
                ACCESS_FINE_LOCATION,
                ACCESS_BACKGROUND_LOCATION
            )
        } else {
            arrayOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        }
        // 0 is PackageManager.PERMISSION_GRANTED, so this is true only when every listed
        // permission is granted.
        val allPermissionGranted =
            permissions.all { ContextCompat.checkSelfPermission(this, it) == 0 }
        if (!allPermissionGranted) {
            locationPermissionDialog = KioskLocationPermissionDialogBuilder.getKioskLocationPermissionDialog(supportFragmentManager){
                locationPermissionRequester.launch(permissions)
            }
        }else{
            workInitializer.getLastAccessLocation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // This local shadows the field and is copied into it below, after the graph is set.
        val navController =
            (supportFragmentManager.findFragmentById(R.id.home_nav_host) as NavHostFragment).navController

        val navGraph = navController.navInflater.inflate(R.navigation.kiosk_home_nav_graph)
        // The clock-in start destination takes priority over the settings. With no stored kiosk
        // settings, the graph keeps the start destination declared in its XML. For example, a
        // clockInFlowId of 0 with face enabled starts at the face login graph.
        if (clockInFlowId != 0) {
            navGraph.setStartDestination(com.bralatra.kiosk.attendance.R.id.kiosk_nav_clock_in_graph)
        } else {
            val kioskSettings = appPreferences.kioskDeviceSettings?.getKioskSettings()
            kioskSettings?.let {
                navGraph.setStartDestination(
                    if (it.isFaceEnabled) com.bralatra.kiosk.login.R.id.kiosk_face_login_auth_graph
                    else com.bralatra.kiosk.login.R.id.kiosk_code_login_auth_graph
                )
            }
        }

        this.navController = navController.apply {
            // Passing intent.extras makes the launch extras the arguments of the start
            // destination.
            setGraph(navGraph, intent.extras)
        }

        this.navController?.addOnDestinationChangedListener(HomeDestinationListener(this))
        // sideDrawer and cameraPermission are nullable bindings, so a layout without these views
        // skips their Compose content.
        binding.sideDrawer?.setComposeContent(content = {
            DashboardDrawer(
                homeViewModel,
                onTabSelected = HomeActivityIntentHandler(this, 3),
                syncDataClicked = { HomeActivityAction(this, 6)() },
                onExitClicked = { HomeActivityAction(this, 7)() }
            )
        })
        binding.cameraPermission?.setComposeContent(content = {
            CameraPermissionView(moveToSettings = { HomeActivityAction(this, 1)() })
        })

        // Collecting from CREATED means finish and navigation intents are still handled while the
        // activity is stopped.
        observerSharedFlow(homeViewModel.intent, Lifecycle.State.CREATED, HomeActivityIntentHandler(this, 0))

        // Shows or hides the side drawer and the camera permission banner.
        observerState(homeViewModel.uiState, HomeActivityIntentHandler(this, 1))

        // Also collected from CREATED, so shared kiosk intents are handled while the activity is
        // stopped as well.
        observerSharedFlow(kioskSharedViewModel.intent, Lifecycle.State.CREATED, HomeActivityIntentHandler(this, 2))

        // Launched on the lifecycle scope, so the delay and the later steps are cancelled if the
        // activity is destroyed.
        lifecycleScope.launch {

            intent.extras?.let { bundle ->
                val employeeId = bundle.getInt("employee_id_of_kiosk_activator")
                // getInt returns 0 for a missing key, and 0 means there is no activator employee.
                if (employeeId != 0) {
                    // Posting defers the dispatch to a later turn of the main thread, after
                    // onCreate has returned.
                    binding.root.post {
                        startAddOtherFaceFlow(employeeId = employeeId)
                    }
                }
            }
            if (showAddFacePopUp) {
                // requestLocationPermission runs in the same coroutine, so it also waits out this
                // pause when the popup flag is set.
                delay(500)
                kioskSharedViewModel.dispatchEvent(KioskSharedEvents.IsFaceReminderDialogCanBeShown)
            }
            requestLocationPermission()
        }
        // These start on every creation, including recreation after a configuration change. Unlike
        // getLastAccessLocation, they do not wait for the location permission.
        workInitializer.getAllEmployeeAuthDetails()
        workInitializer.shiftAndWeekOffWorker()
        workInitializer.getCaptureSchema()
        workInitializer.getAllRolesAndPrivilegeWorker()

        minutelyUpdateReceiver = MinutelyUpdateBroadCast {
            homeViewModel.dispatchEvent(HomeEvents.MinuteChangeObserved)
        }

        // When the back stack has no previous entry, back is passed to HomeViewModel as
        // OnBackPressed instead of finishing the activity. Otherwise navigateUp pops within the
        // graph.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {
                    if (this@HomeActivity.navController?.previousBackStackEntry == null) {
                        homeViewModel.dispatchEvent(HomeEvents.OnBackPressed)
                    } else {
                        this@HomeActivity.navController?.navigateUp()
                    }
                } catch (e: Exception) {
                    //do nothing
                }
            }
        })
    }

    // The activator opened Home after onboarding, or Home was reopened for the signed-in employee
    // (a language change): that employee is signed in as after a face login.
    private fun startAddOtherFaceFlow(employeeId: Int) {
        kioskSharedViewModel.dispatchEvent(KioskSharedEvents.FaceAuthenticated(employeeId))
    }

    override fun onLocationPermissionGranted() {
        // Mirrors the already-granted branch of requestLocationPermission.
        workInitializer.getLastAccessLocation()
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        kioskSharedViewModel.dispatchEvent(
            KioskSharedEvents.InternetStateChanged(
                isConnected
            )
        )
        // Going offline only reports the new state. Reconnecting also refreshes the available auth
        // modes and triggers an automatic bulk sync.
        if(isConnected){
            kioskSharedViewModel.dispatchEvent(KioskSharedEvents.GetAvailableAuthMode)
            homeViewModel.dispatchEvent(HomeEvents.AutoBulkSync)
        }
    }

    override fun onResume() {
        super.onResume()
        val permission = permissionUtils.hasPermission(
            CAMERA
        )
        // Only a granted camera permission is reported here, and a denial leaves the flag as it
        // was. This clears the banner on return from settings with the permission on, but this
        // method never shows the banner again.
        if (permission) {
            homeViewModel.dispatchEvent(HomeEvents.UpdatePermission(false))
        }
    }

    override fun onStart() {
        super.onStart()
        // Auth modes are refreshed on every start, not only when the network reconnects.
        kioskSharedViewModel.dispatchEvent(KioskSharedEvents.GetAvailableAuthMode)
        // ACTION_TIME_TICK is sent by the system once a minute. RECEIVER_NOT_EXPORTED keeps other
        // apps from delivering to this receiver.
        ContextCompat.registerReceiver(
            this,
            minutelyUpdateReceiver,
            IntentFilter(Intent.ACTION_TIME_TICK),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart, so no ticks are delivered while the activity is
        // stopped.
        unregisterReceiver(minutelyUpdateReceiver)
    }
}
