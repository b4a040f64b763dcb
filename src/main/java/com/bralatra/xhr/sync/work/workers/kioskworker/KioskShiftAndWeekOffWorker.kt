/*
 * Fetches shift and week-off data in pages of 200 as background work, optionally shown as a
 * foreground notification. Progress is kept between runs in appPreferences.shiftWorkerMetaData as
 * JSON holding the current and total page. getShiftAndWeekOffDetails reads that progress to pick
 * the starting page. loadDetails then walks the pages recursively, saving progress after each
 * success and clearing it to "{}" once the last page is reached.
 */
package com.bralatra.xhr.sync.work.workers.kioskworker

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.domain.attendance.usecase.GetKioskShiftAndWeekUseCase
import com.bralatra.xhr.core.domain.shared.GetKioskOfflineThresholdUseCase
import com.bralatra.xhr.core.notification.KioskNotificationChannels
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.sync.work.R
import com.bralatra.xhr.sync.work.workers.foregroundnotification.ForegroundNotificationHelper

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.util.Calendar

import org.json.JSONObject

@HiltWorker
class KioskShiftAndWeekOffWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted workerParams: WorkerParameters,
    private val offlineThresholdUseCase: GetKioskOfflineThresholdUseCase,
    private val shiftAndWeekUseCase: GetKioskShiftAndWeekUseCase,
    private val appPreferences: AppPreferences,
    private val foregroundNotificationHelper: ForegroundNotificationHelper
) : CoroutineWorker(context, workerParams) {

    /**
     * Loaded at the start of getShiftAndWeekOffDetails; loadDetails uses it to place the end of
     * the date window, so it must be read first.
     */
    private var offlineThresholdDays = 0

    private val currentPageKey = "currentPage"
    private val totalPageKey = "totalPage"


    private suspend fun getShiftAndWeekOffDetails() {
        offlineThresholdDays = offlineThresholdUseCase()
        var currentPage: Int
        var totalPages: Int
        try {
            val metaDataJson = JSONObject(appPreferences.shiftWorkerMetaData)
            currentPage = metaDataJson.getInt(currentPageKey)
            totalPages = metaDataJson.getInt(totalPageKey)
        } catch (e: Exception) {
            currentPage = 0
            totalPages = 0
        }
        if (currentPage == 0) {
            loadDetails(200, 1)
        } else if (currentPage >= totalPages) {
            // Progress already at or past the total is cleared without fetching, so the following
            // run starts again at page 1.
            appPreferences.shiftWorkerMetaData = "{}"
        } else {
            loadDetails(200, currentPage + 1)
        }
    }

    private suspend fun loadDetails(pageSize: Int, page: Int) {
        val startCalendar: Calendar = Calendar.getInstance()
        startCalendar.add(Calendar.DAY_OF_MONTH, -30)
        val startDate = startCalendar.time
        // The same calendar is moved forward from the start date
        startCalendar.add(Calendar.DAY_OF_MONTH, offlineThresholdDays + 30)
        val endDate = startCalendar.time
        when (val response = shiftAndWeekUseCase.invoke(page, pageSize, startDate, endDate)) {
            is Resource.Loading -> {
                return
            }

            is Resource.Success -> {
                val metaDataJson = JSONObject()
                metaDataJson.put(currentPageKey, response.value.currentPage)
                metaDataJson.put(totalPageKey, response.value.totalPages)
                val metaData = metaDataJson.toString()
                // Progress is saved before the next page is requested, so a later failure leaves
                // this page stored and the next run resumes after it.
                appPreferences.shiftWorkerMetaData = metaData
                if (response.value.currentPage >= response.value.totalPages) {
                    appPreferences.shiftWorkerMetaData = "{}"
                } else {
                    loadDetails(200, response.value.currentPage + 1)
                }
            }

            is Resource.Failure -> {
                // Returns without changing the stored progress.
                return
            }
        }
    }

    override suspend fun doWork(): Result {
        try {
            setForeground(getForegroundInfo())
        } catch (_: Exception) {
            // Running in the foreground is optional; the sync goes on without it
        }
        getShiftAndWeekOffDetails()
        // Success is reported even when a page failed; the unfinished progress stays stored for
        // the next run.
        return Result.success()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val title = ContextCompat.getString(context, R.string.sync_work_syncking_remote_settings)
        return foregroundNotificationHelper.getForegroundInfo(
            KioskNotificationChannels.General,
            title
        )
    }
}
