/*
 * Declares the suspend operations for reading attendance records that are not yet synced and
 * pushing them to the server in batches. Reads take paging inputs, and two of the push methods
 * take lists of Long entry ids.
 */
package com.bralatra.xhr.core.datasource.attendance.repository

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.model.attendance.domain.AttendanceRequestEntries
import com.bralatra.xhr.core.model.attendance.domain.KioskAttendanceEntries
import com.bralatra.xhr.core.model.attendance.request.SaveAttendanceRequest

interface AttendanceBulkSyncRepository {
    /**
     * employeeId and date default to null, so a call may pass only pageSize and lastEntryId.
     */
    suspend fun getUnsyncedClockingData(
        pageSize: Int,
        lastEntryId: Long,
        employeeId: Int? = null,
        date: Long? = null
    ): List<KioskAttendanceEntries>

    /**
     * Unlike the other reads, this one takes no page size and also receives a list of failure ids.
     */
    suspend fun getUnsyncedAdjustmentsData(
        lastEntryId: Long,
        listOfFailures: List<Long>
    ): List<KioskAttendanceEntries>

    suspend fun getUnsyncedRegularisedData(
        pageSize: Int,
        lastEntryId: Long,
        employeeId: Int? = null,
        date: Long? = null
    ): List<AttendanceRequestEntries>

    suspend fun attendanceBulkSyncToServer(
        entryIds: List<Long>
    )

    suspend fun regularisationBulkSyncToServer(entryIds: List<Long>)

    /**
     * Unlike the two push methods above, which return Unit, this one takes a full request and
     * reports its outcome as a Resource<Boolean>.
     */
    suspend fun adjustmentBulkSyncToServer(
        request : SaveAttendanceRequest
    ): Resource<Boolean>
}
