/*
 * Pulls one employee's attendance data from the remote API and writes it into local DAOs:
 * regularisation requests, daily clock-in logs, the capture scheme and shift/week-off details.
 * Each fetch method first checks connectivity and returns silently when offline. It then wraps the
 * request in safeApiCall and writes only on a Resource.Success with a non-null value. Failures and
 * empty mappings leave the local tables untouched. Every stored row is tagged with the tenant id
 * read from AppPreferences at write time, so that preference needs to hold the right tenant before
 * any sync runs.
 */
package com.bralatra.xhr.core.datasource.attendance.repository

import com.bralatra.xhr.core.common.connection.InternetConnection
import com.bralatra.xhr.core.common.extensions.toDate
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.common.utils.addDays
import com.bralatra.xhr.core.common.utils.format
import com.bralatra.xhr.core.common.utils.getStartOfDayInMillis
import com.bralatra.xhr.core.database.attendance.dao.AttendanceRequestDao
import com.bralatra.xhr.core.database.attendance.dao.KioskEmployeeClockInDetailsDao
import com.bralatra.xhr.core.database.attendance.dao.KioskShiftAndWeekOffDao
import com.bralatra.xhr.core.database.hr.dao.KioskCaptureSchemeDao
import com.bralatra.xhr.core.database.hr.dao.KioskEmployeeDetailsDao
import com.bralatra.xhr.core.database.hr.entities.KioskEmployeeDetailsEntity
import com.bralatra.xhr.core.datasource.attendance.mapper.mapRegularisationEntryToLocalEntity
import com.bralatra.xhr.core.datasource.attendance.mapper.mapToLocalEntity
import com.bralatra.xhr.core.datasource.attendance.mapper.mapToShiftWeekOffEntity
import com.bralatra.xhr.core.datasource.hr.mapper.asKioskCaptureSchemeEntity
import com.bralatra.xhr.core.model.attendance.response.LogsHistoryItemData
import com.bralatra.xhr.core.model.attendance.response.RequestHistoryResponse
import com.bralatra.xhr.core.network.EmployeeAttendanceApi
import com.bralatra.xhr.core.network.SafeApiCall
import com.bralatra.xhr.core.sharedpreferences.AppPreferences

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * A single shared instance; implementing SafeApiCall is what supplies the safeApiCall wrapper used
 * by each fetch method below.
 */
@Singleton
class RemoteAttendanceDataSynchronizer @Inject constructor(
    private val attendanceApi: EmployeeAttendanceApi,
    private val clockInDetailsDao: KioskEmployeeClockInDetailsDao,
    private val attendanceRequestDao: AttendanceRequestDao,
    private val shiftWeekOffDao: KioskShiftAndWeekOffDao,
    private val captureSchemeDao: KioskCaptureSchemeDao,
    private val employeeDetailsDao: KioskEmployeeDetailsDao,
    private val appPreferences: AppPreferences,
    private val ioDispatcher: CoroutineDispatcher
) : SafeApiCall {

    suspend fun syncRegularisedEntriesToLocal(
        employeeId: Int, response: RequestHistoryResponse?
    ) {
        // A null response maps to null, and isNullOrEmpty skips the write for both null and empty
        // lists, so an empty server reply never touches stored requests.
        val data = response?.mapRegularisationEntryToLocalEntity(appPreferences.tenantId, employeeId)
        if (!data.isNullOrEmpty()) {
            attendanceRequestDao.addRegularisedRequest(data)
        }
    }

    suspend fun updateAttendanceDetailsToLocalDb(employeeId: Int, attendanceDetails: List<LogsHistoryItemData?>) {
        // Drops items that are null or whose attendanceDate is missing or gives null from
        // toDate(); each remaining item becomes one pair.
        val entities = attendanceDetails.mapNotNull {
            if (it == null) return@mapNotNull null
            val attendanceDate = it.attendanceDate?.toDate() ?: return@mapNotNull null
            val entity = it.timeEntries.mapToLocalEntity(
                appPreferences.tenantId,
                employeeId,
                attendanceDate
            )
            // Pairs the start of that attendance day in millis with the day's mapped time entries;
            // this pair list is what addOnlineSyncedData receives.
            Pair(attendanceDate.getStartOfDayInMillis(), entity)
        }
        if (entities.isNotEmpty()) {
            // Passes a new ArrayList built from the mapped pairs; the DAO is not called at all
            // when nothing survived the filtering.
            clockInDetailsDao.addOnlineSyncedData(ArrayList(entities))
        }
    }


    suspend fun getAllPendingRequests(employeeId: Int, fromDate: Date, toDate: Date) {
        if (!InternetConnection.isInternetAvailable()) {
            return
        }
        val response = safeApiCall {
            attendanceApi.getAllRequests(
                employeeId = employeeId.toString(),
                fromDate = fromDate.format("yyyy-MM-dd"),
                toDate = toDate.format("yyyy-MM-dd")
            )
        }

        // Loading and Failure both end the call without writing; only Success reaches the local
        // sync, which itself tolerates a null value.
        when (response) {
            is Resource.Failure, Resource.Loading -> return
            is Resource.Success -> syncRegularisedEntriesToLocal(employeeId, response.value)
        }
    }

    suspend fun getAttendanceDetailsFromServer(employeeId: Int, toDate: Date) {
        if (!InternetConnection.isInternetAvailable()) {
            return
        }
        val rawData = safeApiCall {
            // Only the end date is sent, formatted as yyyy-MM-dd; the employee id goes as a
            // string.
            attendanceApi.getAttendanceLogsHistory(employeeId.toString(), toDate.format("yyyy-MM-dd"))
        }
        if (rawData is Resource.Success) {
            rawData.value?.let {
                updateAttendanceDetailsToLocalDb(
                    employeeId = employeeId,
                    it
                )
            }
        }

    }

    suspend fun getCaptureSchema(employeeId: Int) {
        if (!InternetConnection.isInternetAvailable()) {
            return
        }
        val response = safeApiCall { attendanceApi.getCaptureScheme(employeeId.toString()) }
        if (response is Resource.Success) {
            val data = response.value ?: return
            val captureScheme = data.asKioskCaptureSchemeEntity(appPreferences.tenantId)
            // The scheme row is inserted before the employee row that carries its id, so both
            // tables describe the same scheme once the second write finishes.
            withContext(ioDispatcher) {
                captureSchemeDao.insert(captureScheme)
            }
            val captureSchemeId = data.id
            withContext(ioDispatcher) {
                // Builds the employee entry from the employee id, the tenant id and the id of the
                // scheme just stored.
                employeeDetailsDao.andOrUpdateCaptureSchemaDetail(
                    KioskEmployeeDetailsEntity(
                        employeeId,
                        appPreferences.tenantId,
                        captureSchemeId
                    )
                )
            }
        }
    }

    suspend fun getShiftDetails(employeeId: Int, fromDate: Date, toDate: Date) {
        if (!InternetConnection.isInternetAvailable()) {
            return
        }
        val response = safeApiCall {
            // The window is widened by one day on each side, so a request for days 10 to 12 asks
            // the server for days 9 to 13, in date-time format.
            attendanceApi.getShiftWeekOffDetails(
                employeeId.toString(),
                fromDate.addDays(-1).format("yyyy-MM-dd'T'HH:mm:ss"),
                toDate.addDays(1).format("yyyy-MM-dd'T'HH:mm:ss")
            )
        }

        if (response is Resource.Success) {
            response.value?.let { getShiftsResponseData ->
                withContext(ioDispatcher) {
                    val data = getShiftsResponseData.mapToShiftWeekOffEntity(
                        appPreferences.tenantId,
                        employeeId
                    )
                    // An empty mapping skips the update, keeping whatever shift rows are already
                    // stored.
                    if (data.isNotEmpty()) {
                        shiftWeekOffDao.updateShiftDetails(data)
                    }
                }
            }
        }
    }
}
