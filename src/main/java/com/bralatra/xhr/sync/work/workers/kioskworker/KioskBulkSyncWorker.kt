/*
 * Runs a full kiosk data sync as a started foreground service. onCreate posts the sync
 * notification and raises the shared isRunning flag. onStartCommand launches a coroutine on the
 * injected dispatcher that syncs attendance, then regularisations, then adjustments, and then
 * stops the service. onDestroy clears the flag, cancels the coroutine and removes the foreground
 * notification. isRunning lives in the companion object, so other code can read it without a
 * reference to the service.
 */
package com.bralatra.xhr.sync.work.workers.kioskworker

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log
import com.bralatra.xhr.core.notification.KioskNotificationChannels
import com.bralatra.xhr.core.notification.NotificationUtility
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.sync.work.R
import com.bralatra.xhr.sync.work.workers.synchelper.AdjustmentBulkSyncHelper
import com.bralatra.xhr.sync.work.workers.synchelper.AttendanceBulkSyncHelper
import com.bralatra.xhr.sync.work.workers.synchelper.RegularisationBulkSyncHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AsyncCompat.stopWorkerForeground
import unnamed.LinearLayoutProperties.showForegroundNotification

@AndroidEntryPoint
class KioskBulkSyncWorker @Inject constructor() : Hilt_KioskBulkSyncWorker() {
    private var syncJob: Job? = null

    @Inject
    lateinit var attendanceSyncHelper: AttendanceBulkSyncHelper

    @Inject
    lateinit var regularisationSyncHelper: RegularisationBulkSyncHelper

    @Inject
    lateinit var adjustmentSyncHelper: AdjustmentBulkSyncHelper

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher


    @Inject
    lateinit var notificationUtility: NotificationUtility


    companion object {
        /**
         * Page size handed to the attendance and regularisation helpers; the adjustment helper
         * takes no page size.
         */
        const val PAGE_SIZE = 100
        var isRunning = false
    }

    public override fun onCreate() {
        super.onCreate()
        // Set before the foreground call so the flag is up while the service exists; it is lowered
        // again if promotion throws.
        isRunning = true
        val notification = notificationUtility.getForegroundNotification(
            KioskNotificationChannels.Sync, getString(R.string.sync_work_sync_in_progress)
        )
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The notification id is the current time in milliseconds, cut to its low 32 bits
                // by toInt.
                showForegroundNotification(
                    this, System.currentTimeMillis().toInt(), notification
                )
            } else {
                startForeground(System.currentTimeMillis().toInt(), notification)
            }
        } catch (e: Exception) {
            isRunning = false;
            Log.e("KioskBulkSyncWorker", "Foreground start failed", e)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The three helpers run one after another inside one coroutine, and stopSelf is reached
        // only after all three return.
        syncJob = CoroutineScope(ioDispatcher).launch {
            attendanceSyncHelper.syncAttendanceData(PAGE_SIZE, 0L)

            regularisationSyncHelper.syncRegularisationData(PAGE_SIZE, 0L)

            // adjustments
            adjustmentSyncHelper.syncAdjustmentData( 0L)
            stopSelf()
        }

        // If the system kills the service before stopSelf, it restarts it and delivers the last
        // intent again.
        return START_REDELIVER_INTENT
    }

    override fun onDestroy() {
        isRunning = false;
        // Cancelling here stops a sync that is still in progress when the service is destroyed.
        syncJob?.cancel()
        super.onDestroy()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopWorkerForeground(this)
        } else {
            stopForeground(true)
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }


}
