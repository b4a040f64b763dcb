/*
 * Downloads kiosk roles and privileges page by page, 200 per page, in a WorkManager job and
 * records progress in a preferences JSON string. doWork tries to run in the foreground, then
 * getRolesAndPrivilege reads the saved currentPage and totalPage to pick a start page, and
 * loadDetails recurses through the remaining pages. The metadata is reset to "{}" once the last
 * page arrives. doWork returns success even when a page response is not a success.
 */
package com.bralatra.xhr.sync.work.workers.kioskworker

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.domain.hr.usecase.KioskRolesAndPrivilegeUseCase
import com.bralatra.xhr.core.notification.KioskNotificationChannels
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.sync.work.R
import com.bralatra.xhr.sync.work.workers.foregroundnotification.ForegroundNotificationHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.json.JSONObject

@HiltWorker
class KioskRolesAndPrivilegeWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val getKioskRolesAndPrivilegeUseCase: KioskRolesAndPrivilegeUseCase,
    private val appPreferences: AppPreferences,
    private val foregroundInfo: ForegroundNotificationHelper
) : CoroutineWorker(context, workerParameters) {

    private val currentPageKey = "currentPage"
    private val totalPageKey = "totalPage"

    override suspend fun doWork(): Result {
        try {
            // If setForeground throws, the exception is swallowed, so the fetch still runs without
            // a foreground notification.
            setForeground(getForegroundInfo())
        } catch (e: Exception) {
            // Ignore
        }

        getRolesAndPrivilege()

        return Result.success()
    }

    private suspend fun getRolesAndPrivilege() {
        var currentPage = 0
        var totalPage = 0
        try {
            // For example, a saved {"currentPage":3,"totalPage":5} resumes at page 4, and
            // {"currentPage":5,"totalPage":5} only clears the metadata. An empty "{}" makes getInt
            // throw, which starts again at page 1.
            val rolesMetadata = JSONObject(appPreferences.rolesWorkerMetaData)
            currentPage = rolesMetadata.getInt(currentPageKey)
            totalPage = rolesMetadata.getInt(totalPageKey)

        } catch (e: Exception) {
            // Missing or invalid metadata restarts from the first page
            currentPage = 0
        }
        if (currentPage == 0) {
            loadDetails(pageSize = 200, pageKey = 1)
        } else {
            if (currentPage < totalPage) {
                loadDetails(pageSize = 200, pageKey = currentPage + 1)
            } else {
                appPreferences.rolesWorkerMetaData = "{}"
            }
        }
    }

    suspend fun loadDetails(pageSize: Int, pageKey: Int) {
        val apiResponse =
            getKioskRolesAndPrivilegeUseCase.getAllKioskRolesAndPrivilege(pageKey, pageSize)
        if (apiResponse is Resource.Success) {
            val response = apiResponse.value
            val metaData = JSONObject().apply {
                put(currentPageKey, response.currentPage)
                put(totalPageKey, response.totalPages)
            }
            // Progress is saved before the next request, so if a later page fails, the next run
            // resumes after the last stored page.
            appPreferences.rolesWorkerMetaData = metaData.toString()
            // Recursion stops once currentPage reaches totalPages, including when totalPages is
            // zero. Each further page adds one nested call.
            if (response.currentPage >= response.totalPages) {
                appPreferences.rolesWorkerMetaData = "{}"
            } else {
                loadDetails(200, response.currentPage + 1)
            }
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        return foregroundInfo.getForegroundInfo(
            KioskNotificationChannels.General,
            ContextCompat.getString(context, R.string.sync_work_syncking_remote_settings)
        )
    }
}
