/*
 * Hosts the kiosk clock-in screen as a Compose view, using one view model shared across the host
 * activity and one owned by this fragment. When the view is created, it asks for the latest
 * clocking details if an employee is authenticated. When the device is online it looks up the GPS
 * location and passes it on as an event, then subscribes to three event flows. A time-tick
 * receiver is active only between onStart and onStop. The camera preview is created lazily and
 * exposed through cameraPreview, and camera permission changes are passed to the shared view
 * model.
 */
package com.bralatra.kiosk.attendance.clockin.ui

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import androidx.compose.runtime.currentComposer
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bralatra.facerecognition.R
import com.bralatra.kiosk.attendance.clockin.action.ClockInEvents
import com.bralatra.kiosk.attendance.clockin.viewmodel.ClockInViewModel
import com.bralatra.xhr.core.common.broadcast.MinutelyUpdateBroadCast
import com.bralatra.xhr.core.common.connection.InternetConnection
import com.bralatra.xhr.core.designsystem.kiosk.extention.createKioskComposeView
import com.bralatra.xhr.core.location.utils.GpsUtils
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogBuilder
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogButtonType
import com.bralatra.xhr.core.ui.extensions.observerSharedFlow
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedEvents
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel
import com.bralatra.xhr.sync.work.workers.initializer.KioskWorkInitializer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ClockInEventHandler
import unnamed.ClockInFragmentCallback

@AndroidEntryPoint
class ClockInFragment : Hilt_ClockInFragment() {

    /**
     * Scoped to the host activity, so its state and events are shared with other fragments of that
     * activity.
     */
    val sharedViewModel: KioskSharedViewModel by activityViewModels()//Shared viewmodel
    /**
     * Scoped to this fragment, so it is cleared when the fragment is destroyed.
     */
    val clockInViewModel: ClockInViewModel by viewModels()//View model

    @Inject
    lateinit var workInitializer: KioskWorkInitializer

    /**
     * Built when the fragment is constructed; its launcher is set up in onCreate, before
     * getGpsLocation is called in onViewCreated.
     */
    private val gpsUtils = GpsUtils(ClockInFragmentCallback(this, 0))

    /**
     * Assigned in onCreate, which always runs before onStart registers it.
     */
    private lateinit var timeTickReceiver: MinutelyUpdateBroadCast

    /**
     * Stays null until initPreview(true) is called; cameraPreview returns this value.
     */
    var previewView: PreviewView? = null

    /**
     * Volatile, so a bitmap written on one thread is visible to reads on another.
     */
    @Volatile
    var lastFrameBitmap: Bitmap? = null

    // Creates the camera preview once, when enabled
    fun initPreview(isEnabled: Boolean) {
        // Calling with false does nothing, and repeated calls with true skip both creation and the
        // permission request once a preview exists.
        if (isEnabled) {
            if (previewView == null) {
                previewView = PreviewView(requireContext())
                askPermissionIfPreviewIsAvailable()
            }
        }
    }

    override fun cameraPermissionStateChanges(isEnabled: Boolean) {
        sharedViewModel.dispatchEvent(
            KioskSharedEvents.CameraPermissionState(isEnabled)
        )
    }

    override val cameraPreview: PreviewView?
        get() = previewView

    override fun showCameraPopup() {
        KioskDialogBuilder.getKioskDialog(
            parentFragmentManager,
            getString(R.string.face_recognition_allow_camera_access),
            getString(R.string.face_recognition_allow_camera_access_description),
            KioskDialogButtonType.TextOnly(getString(R.string.face_recognition_settings)),
            KioskDialogButtonType.TextOnly(getString(R.string.face_recognition_cancel)),
            primaryAction = ClockInFragmentCallback(this, 2)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gpsUtils.initLauncher()
        timeTickReceiver = MinutelyUpdateBroadCast(ClockInFragmentCallback(this, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // An id of 0 means no authenticated employee, so no clocking details are requested.
        if (sharedViewModel.authenticatedEmployeeId != 0) {
            clockInViewModel.dispatchEvent(
                ClockInEvents.GetLatestClockingDetails(
                    sharedViewModel.authenticatedEmployeeId
                )
            )
        }
        return requireContext().createKioskComposeView {
            ClockInScreenContent(this@ClockInFragment).invoke(currentComposer, 0)
        }
    }


    override fun onStart() {
        super.onStart()
        // ACTION_TIME_TICK is sent by the system once a minute and reaches only receivers
        // registered at runtime, like this one.
        ContextCompat.registerReceiver(
            requireContext(),
            timeTickReceiver,
            IntentFilter(Intent.ACTION_TIME_TICK),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onStop() {
        super.onStop()
        // Matches the registration in onStart, so minute ticks arrive only while the fragment is
        // started.
        requireContext().unregisterReceiver(timeTickReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When offline, no location is requested, and the check runs once each time the view is
        // created.
        if (InternetConnection.isInternetAvailable(requireContext())) {
            gpsUtils.getGpsLocation({ location, address ->
                clockInViewModel.dispatchEvent(
                    ClockInEvents.UpdateLocation(location.latitude, location.longitude, address)
                )
            })
        }
        // Each flow gets its own handler, chosen by the index passed with this fragment.
        observerSharedFlow(faceDetectionResult, onLatest = ClockInEventHandler(this, 2))
        observerSharedFlow(clockInViewModel.intent, onLatest = ClockInEventHandler(this, 0))
        observerSharedFlow(sharedViewModel.intent, onLatest = ClockInEventHandler(this, 1))
        setSpoofingRequired(false)
    }

}
