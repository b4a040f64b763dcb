/*
 * Sends one kiosk clocking entry to the remote side as background work, shown through a foreground
 * notification on the remote clocking channel. doWork first tries to promote itself with
 * getForegroundInfo, then reads the entry id from the input data and hands it to the clock-in use
 * case.
 */
package com.bralatra.xhr.sync.work.workers.kioskworker

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.bralatra.xhr.core.domain.attendance.usecase.MarkAttendanceClockInUseCase
import com.bralatra.xhr.core.notification.KioskNotificationChannels
import com.bralatra.xhr.sync.work.R
import com.bralatra.xhr.sync.work.workers.foregroundnotification.ForegroundNotificationHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
internal class AttendanceClockingWorker @AssistedInject constructor(
    @Assisted val context: Context, @Assisted workerParameters: WorkerParameters,
    private val markAttendance: MarkAttendanceClockInUseCase,
    private val foregroundInfo: ForegroundNotificationHelper,
) : CoroutineWorker(context, workerParameters) {
    override suspend fun doWork(): Result {
        try {
            setForeground(getForegroundInfo())
        } catch (e: Exception) {
            // The clocking is still sent when foreground promotion fails
        }
        // A missing key yields the default 0, which counts as no entry, so nothing is sent.
        val entryId = inputData.getLong("entry_id", 0)
        if (entryId != 0L) {
            markAttendance.markKioskClockingToRemote(entryId)
        }
        // Success is returned whether or not an id was present, so the return value never asks
        // WorkManager for a retry.
        return Result.success()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {

        return foregroundInfo.getForegroundInfo(
            KioskNotificationChannels.RemoteClocking, ContextCompat.getString(
                context, R.string.sync_work_remote_clocking_in_progress
            )
        )
    }

}
