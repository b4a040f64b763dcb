/*
 * Sends locally stored attendance records to the server and reads back batches of records for
 * syncing. Kiosk clockings are read by id and sent as one bulk request. Regularisation requests go
 * one entry at a time through saveAttendance. An adjustment request is sent whole, and its time
 * entries' unique identifiers are then marked synced. Every network call goes through safeApiCall,
 * and only a Success (or a recognised duplicate regularisation) leads to rows being marked synced,
 * so anything else leaves them as they were.
 */
package com.bralatra.xhr.core.datasource.attendance.repository

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.database.attendance.dao.AttendanceRequestDao
import com.bralatra.xhr.core.database.attendance.dao.KioskEmployeeClockInDetailsDao
import com.bralatra.xhr.core.datasource.attendance.mapper.mapToAttendanceRequestEntries
import com.bralatra.xhr.core.datasource.attendance.mapper.mapToBulkSyncRequest
import com.bralatra.xhr.core.datasource.attendance.mapper.mapToKioskAttendanceEntries
import com.bralatra.xhr.core.datasource.attendance.mapper.mapToRegularisationRequest
import com.bralatra.xhr.core.datasource.di.IODispatcher
import com.bralatra.xhr.core.model.attendance.domain.AttendanceRequestEntries
import com.bralatra.xhr.core.model.attendance.domain.KioskAttendanceEntries
import com.bralatra.xhr.core.model.attendance.request.SaveAttendanceRequest
import com.bralatra.xhr.core.network.EmployeeAttendanceApi
import com.bralatra.xhr.core.network.SafeApiCall
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Most methods switch to ioDispatcher, but adjustmentBulkSyncToServer and
 * getUnsyncedAdjustmentsData run on whatever context the caller uses.
 */
@Singleton
class AttendanceBulkSyncRepositoryImpl @Inject constructor(
    @IODispatcher private val ioDispatcher: CoroutineDispatcher,
    private val kioskAttendanceDao: KioskEmployeeClockInDetailsDao,
    private val attendanceRequestDao: AttendanceRequestDao,
    private val employeeAttendanceApi: EmployeeAttendanceApi,
) : AttendanceBulkSyncRepository, SafeApiCall {
    /**
     * On Failure or Loading no row is marked, so the fetched entries stay in their current state.
     * If the filter removes every entry, an empty list is still mapped and sent.
     */
    override suspend fun attendanceBulkSyncToServer(entryIds: List<Long>) {
        withContext(ioDispatcher) {
            val attendanceDetails =
                kioskAttendanceDao.getAttendanceEntriesStream(entryIds)
            // Entries that still carry a local selfie are not part of the bulk clocking sync
            val filteredList =
                attendanceDetails.filter { it.selfieLocalPath.isNullOrBlank() }
            val result = safeApiCall {
                val request = filteredList.mapToBulkSyncRequest()
                employeeAttendanceApi.kioskSyncAttendanceLogs(request)
            }
            when (result) {
                is Resource.Failure, Resource.Loading -> {

                }

                // Only the entries that were sent are marked synced; the selfie entries wait for
                // their upload.
                is Resource.Success -> {
                    // The ids come from filteredList and not from entryIds, so an id that matched
                    // no row is never passed on.
                    kioskAttendanceDao.markEntriesAsSynced(filteredList.map { it.entryId })
                }
            }
        }
    }

    /**
     * Entries are sent one after another in a single coroutine. A failed entry does not stop the
     * loop, and each success marks only its own entry.
     */
    override suspend fun regularisationBulkSyncToServer(entryIds: List<Long>) {
        withContext(ioDispatcher) {
            val unsyncedEntries =
                attendanceRequestDao.getRegularisationEntries(entryIds)

            unsyncedEntries.forEach { entry ->
                val result = safeApiCall {
                    val request = entry.mapToRegularisationRequest()

                    employeeAttendanceApi.saveAttendance(
                        entry.employeeId.toString(),
                        request
                    )
                }
                when (result) {
                    // A request that already exists on the server counts as synced
                    is Resource.Failure -> if (result.message?.contains(
                            "Regularization request is already present for selected date",
                            true
                        ) == true
                    ) {
                        attendanceRequestDao.markEntryAsSynced(entry.entryId)
                    }

                    is Resource.Success -> {
                        attendanceRequestDao.markEntryAsSynced(entry.entryId)
                    }

                    Resource.Loading -> {}
                }
            }
        }
    }

    /**
     * Any result other than Success becomes Success(false), so the caller only learns whether the
     * send worked and not why it failed.
     */
    override suspend fun adjustmentBulkSyncToServer(request: SaveAttendanceRequest): Resource<Boolean> {
        val result = safeApiCall() {
            employeeAttendanceApi.saveAttendance(request.employeeId.toString(), request)
        }
        return when (result) {
            is Resource.Success -> {
                // A null time entry or identifier maps to 0L, so identifiers [12, null] give [12,
                // 0].
                val uniqueIdList = request.timeEntries?.map {
                    it?.uniqueIdentifier?.toLong() ?: 0L
                }
                // If timeEntries is null, nothing is marked, yet the method still returns
                // Success(true).
                if (uniqueIdList != null) {
                    kioskAttendanceDao.markEntriesAsSynced(uniqueIdList)
                }
                Resource.Success(true)
            }

            else -> Resource.Success(false)
        }
    }

    /**
     * Uses the entry that the DAO returns for lastEntryId with the listOfFailures ids excluded. It
     * then loads every "Attendance Adjustment" row for that entry's employee and date. If the DAO
     * finds no entry, it returns an empty list.
     */
    override suspend fun getUnsyncedAdjustmentsData(
        lastEntryId: Long,
        listOfFailures: List<Long>
    ): List<KioskAttendanceEntries> {
        val adjustmentEntry =
            kioskAttendanceDao.getNextUnsyncedEntryId(
                lastEntryId,
                listOfFailures
            )
        return adjustmentEntry?.let {
            kioskAttendanceDao.getAdjustmentEntries(
                it.employeeId,
                it.attendanceDate,
                "Attendance Adjustment"
            ).mapToKioskAttendanceEntries()
        } ?: emptyList()
    }

    /**
     * Only pageSize and lastEntryId are passed to the query.
     */
    override suspend fun getUnsyncedClockingData(
        pageSize: Int,
        lastEntryId: Long,
        employeeId: Int?,
        date: Long?
    ): List<KioskAttendanceEntries> {
        return withContext(ioDispatcher) {
            kioskAttendanceDao.attendanceEntries(
                pageSize,
                lastEntryId
            ).mapToKioskAttendanceEntries()
        }
    }

    /**
     * All four arguments, including null employeeId or date, are passed as they are to the DAO
     * query.
     */
    override suspend fun getUnsyncedRegularisedData(
        pageSize: Int,
        lastEntryId: Long,
        employeeId: Int?,
        date: Long?
    ): List<AttendanceRequestEntries> {
        return withContext(ioDispatcher) {
            attendanceRequestDao.regularisedEntries(
                pageSize,
                lastEntryId,
                employeeId,
                date
            ).mapToAttendanceRequestEntries()
        }
    }
}
