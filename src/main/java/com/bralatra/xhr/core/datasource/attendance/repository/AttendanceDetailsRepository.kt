/*
 * Declares the read side of attendance: the latest clock-in state for an employee, shift and
 * week-off details, attendance logs, regularisation requests and selfie images. Several queries
 * come in pairs: a call that returns once and a Flow variant that can keep emitting. Most of them
 * take a forceApiCall flag. The two sync checks are also exposed as Flow<Boolean>.
 */
package com.bralatra.xhr.core.datasource.attendance.repository

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.model.attendance.domain.AttendanceRequestEntries
import com.bralatra.xhr.core.model.attendance.domain.EmployeeLastClockInDetails
import com.bralatra.xhr.core.model.attendance.domain.KioskAttendanceEntries
import com.bralatra.xhr.core.model.attendance.domain.ShiftDetails
import com.bralatra.xhr.core.model.attendance.response.KioskShiftAndWeekOffResponseModel
import kotlinx.coroutines.flow.Flow
import java.util.Date

interface AttendanceDetailsRepository {
    suspend fun getLatestAttendanceDetails(
        employeeId: Int,
        dateAndTime: Date
    ): Resource<EmployeeLastClockInDetails>

    /**
     * This is the stream counterpart of the call above, and it takes only the employee, with no
     * date.
     */
    fun getLatestAttendanceDetailStream(
        employeeId: Int
    ): Flow<Resource<EmployeeLastClockInDetails>>

    /**
     * As Flows, both sync checks let collectors receive updated Boolean values over time instead
     * of a single answer.
     */
    fun isRegularisationSyncRequired(): Flow<Boolean>

    fun isAttendanceSyncRequired(): Flow<Boolean>

    /**
     * This paged overload takes no employeeId, unlike the one below, and pages by nextPage and
     * pageSize.
     */
    suspend fun getShiftDetails(
        nextPage: Int,
        pageSize: Int,
        fromDate: Date,
        toDate: Date
    ): Resource<KioskShiftAndWeekOffResponseModel>

    suspend fun getShiftDetails(
        employeeId: Int,
        fromDate: Date,
        toDate: Date,
        forceApiCall: Boolean
    ): Resource<List<ShiftDetails>>

    fun getAttendanceRequestStream(
        employeeId: Int,
        fromDate: Date,
        toDate: Date,
        forceApiCall: Boolean
    ): Flow<List<AttendanceRequestEntries>>

    /**
     * forceApiCall defaults to true here, whereas the other methods require callers to pass it.
     */
    suspend fun isFirstClockInOfTheDay(
        employeeId: Int,
        shiftDetails: ShiftDetails,
        forceApiCall: Boolean = true
    ): Resource<Boolean>

    suspend fun getAttendanceLogs(
        employeeId: Int,
        startSlotTime: Date,
        endSlotTime: Date,
        forceApiCall: Boolean
    ): List<KioskAttendanceEntries>

    fun getAttendanceLogStream(
        employeeId: Int,
        startSlotTime: Date,
        endSlotTime: Date,
        forceApiCall: Boolean
    ): Flow<List<KioskAttendanceEntries>>

    /**
     * It shares its parameters with getAttendanceRequestStream but is not suspend. It returns the
     * list directly, so its work runs on the caller's thread.
     */
    fun getAttendanceRequest(
        employeeId: Int,
        fromDate: Date,
        toDate: Date,
        forceApiCall: Boolean
    ): List<AttendanceRequestEntries>

    /**
     * The image comes back as a String inside a Resource, keyed by the same Long entry id used by
     * the other repositories.
     */
    suspend fun getSelfieEntryImage(entryId: Long): Resource<String>
}
