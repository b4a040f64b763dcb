/*
 * Pages through the kiosk employee directory from a background WorkManager job, 200 records per
 * request, and keeps its progress in AppPreferences as a small JSON object holding the last
 * fetched page and the total page count. doWork tries to run in the foreground, then
 * getEmployeeMetadata reads that progress to choose the starting page. loadEmpDirectory then
 * fetches pages one after another and rewrites the progress after each success. A completed run
 * clears the progress, while a failed page leaves the last good page stored so that a later run
 * resumes after it.
 */
package com.bralatra.xhr.sync.work.workers.kioskworker

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.domain.hr.usecase.GetKioskEmployeeUseCase
import com.bralatra.xhr.core.notification.KioskNotificationChannels
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.sync.work.R
import com.bralatra.xhr.sync.work.workers.foregroundnotification.ForegroundNotificationHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.json.JSONObject

@HiltWorker
class KioskEmployeeDirectoryWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val employeeDirectoryUseCase: GetKioskEmployeeUseCase,
    private val foregroundNotificationHelper: ForegroundNotificationHelper,
    private val appPreferences: AppPreferences
) : CoroutineWorker(context, workerParameters) {

    /**
     * Keys of the JSON progress object; getEmployeeMetadata reads them and loadEmpDirectory writes
     * them, so both must use the same names.
     */
    private val pageCountKey = "page_count"
    private val totalPagesKey = "total_pages"


    private suspend fun getEmployeeMetadata() {
        var pageCount = 0
        var totalPages = 0
        
        // Try to parse persisted metadata, but handle parsing failures gracefully
        try {
            // Any failure here falls back to 0/0, which restarts from page 1. Examples are an
            // empty string, or the "{}" written after a completed run, which lacks both keys.
            val metaData = JSONObject(appPreferences.employeeWorkerMetaData)
            pageCount = metaData.getInt(pageCountKey)
            totalPages = metaData.getInt(totalPagesKey)
        } catch (e: Exception) {
            // If parsing fails (empty JSON, missing keys, invalid format), reset state
            pageCount = 0
            totalPages = 0
        }

        if (pageCount == 0) {
            loadEmpDirectory(200, 1)
            return
        }

        // Check if there are more pages to sync
        if (pageCount < totalPages) {
            // For example, a stored page_count of 2 and total_pages of 5 resumes at page 3.
            val nextPage = pageCount + 1
            loadEmpDirectory(200, nextPage)
            return
        }

        // The stored progress already reaches the total, so nothing is fetched this run; clearing
        // it makes the next run start at page 1.
        appPreferences.employeeWorkerMetaData = "{}"

    }


    private suspend fun loadEmpDirectory(pageSize: Int, page: Int) {
        val response = employeeDirectoryUseCase.invoke(page, pageSize)
        when (response) {
            is Resource.Success -> {

                val metaData = JSONObject().apply {
                    put(pageCountKey, response.value.currentPage ?: 0)
                    put(totalPagesKey, response.value.totalPages ?: 0)
                }

                appPreferences.employeeWorkerMetaData = metaData.toString()
                val currentPage = response.value.currentPage ?: 0
                val totalPages = response.value.totalPages ?: 0

                // A missing current page or a total of 0 ends the chain. For example, currentPage
                // 3 with totalPages 3 clears the progress instead of requesting page 4.
                if (response.value.currentPage == null || currentPage >= totalPages) {
                    appPreferences.employeeWorkerMetaData = "{}"
                    return
                }

                // Recursion continues until the last page or the first non-success result. On a
                // non-success, the progress saved for the previous page stays, so the next run
                // retries from there.
                loadEmpDirectory(
                    pageSize = 200,
                    page = response.value.currentPage!! + 1
                )

            }

            else -> {

            }
        }

    }


    override suspend fun doWork(): Result {

        try {
            // A failure to start the foreground notification is swallowed, so the sync still runs
            // as ordinary background work.
            setForeground(getForegroundInfo())
        } catch (e: Exception) {
            // Foreground service start failed, continue with regular work execution
        }
        // Success is returned even when a page request fails; such pages are only retried through
        // the stored progress on a later run.
        getEmployeeMetadata()
        return Result.success()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        return foregroundNotificationHelper.getForegroundInfo(
            KioskNotificationChannels.General,
            ContextCompat.getString(
                context,
                R.string.sync_work_syncking_remote_settings
            )
        )
    }
}
