/*
 * Fetches the kiosk capture settings as background work, shown through a foreground notification
 * on the general kiosk channel. doWork tries foreground promotion first, then calls the capture
 * scheme use case and maps its Resource result to a WorkManager result.
 */
package com.bralatra.xhr.sync.work.workers.kioskworker

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.domain.hr.usecase.KioskCaptureSchemeUseCase
import com.bralatra.xhr.core.notification.KioskNotificationChannels
import com.bralatra.xhr.sync.work.R
import com.bralatra.xhr.sync.work.workers.foregroundnotification.ForegroundNotificationHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class KioskCaptureSchemaWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val kioskCaptureSchemeUseCase: KioskCaptureSchemeUseCase,
    private val foregroundInfo: ForegroundNotificationHelper,
) : CoroutineWorker(context, workerParameters) {
    override suspend fun doWork(): Result {
        try {
            setForeground(getForegroundInfo())
        } catch (e: Exception) {
            // The settings are still fetched when foreground promotion fails
        }
        // Only a Failure result fails the work; every other outcome of the use case, including
        // null, counts as success.
        return when (kioskCaptureSchemeUseCase()) {
            is Resource.Failure -> {
                // Failure ends this run with a failed result, which WorkManager does not retry.
                Result.failure()
            }

            // Loading (or no result) counts as done, so the work is not rescheduled while a fetch
            // is still pending.
            Resource.Loading, null -> {
                Result.success()
            }

            is Resource.Success -> {
                Result.success()
            }
        }

    }

    /**
     * Builds the notification through the shared helper, so the channel and text are the same
     * whenever foreground info is requested.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return  foregroundInfo.getForegroundInfo(
            KioskNotificationChannels.General, ContextCompat.getString(
                context, R.string.sync_work_syncking_remote_settings
            )
        )
    }

}
