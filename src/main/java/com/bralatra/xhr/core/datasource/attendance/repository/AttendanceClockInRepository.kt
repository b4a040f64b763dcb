/*
 * Declares the suspend operations that record attendance actions: kiosk clockings with an optional
 * selfie, adjustments for a day, and regularisation requests. It also declares pushing one stored
 * clocking entry to the server and attaching selfie attachments to local entries. Results come
 * back wrapped in Resource, holding either a Long or a Boolean.
 */
package com.bralatra.xhr.core.datasource.attendance.repository

import android.graphics.Bitmap
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.model.attendance.constant.AttendanceRequestStatus
import com.bralatra.xhr.core.model.attendance.domain.ClockEntry
import com.bralatra.xhr.core.model.attendance.response.Attachment
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import com.bralatra.xhr.core.model.attendance.response.ManualClockinType
import com.bralatra.xhr.core.model.login.data.request.LastLocationDetails
import com.bralatra.xhr.core.model.shared.enums.AttendanceRequestType
import java.util.ArrayList
import java.util.Date

interface AttendanceClockInRepository {
    /**
     * selfieData is nullable, so a clocking can be recorded without an image. The returned Long
     * has the same type as the entryId that clockKioskClockingEntryToServer takes.
     */
    suspend fun clockKioskClockingEntry(
        employeeId: Int,
        manualClockInType: ManualClockinType,
        punchStatus: AttendancePunchStatus,
        originalClockInTime: Date,
        location: LastLocationDetails,
        selfieData: Bitmap?
    ): Resource<Long>

    /**
     * adjustments must be a java.util.ArrayList rather than any List, so callers have to build
     * that concrete type.
     */
    suspend fun clockAdjustmentEntry(
        employeeId: Int,
        createdOrMarkedBy: Int,
        attendanceDate: Date,
        adjustments: ArrayList<ClockEntry>
    ): Resource<Boolean>

    suspend fun regulariseAttendance(
        employeeId: Int,
        createdOrMarkedBy: Int,
        attendanceDate: Date,
        attendanceRequestType: AttendanceRequestType,
        attendanceRequestStatus: AttendanceRequestStatus
    ): Resource<Long>

    suspend fun clockKioskClockingEntryToServer(entryId: Long): Resource<Boolean>

    /**
     * Each pair joins a Long entry id to an Attachment. There is no Resource result, so outcomes
     * are not reported through a return value.
     */
    suspend fun updateSelfieLocally(entries: List<Pair<Long, Attachment>>)
}
