/*
 * Immutable record of one attendance request: whose attendance it concerns, who created or marked
 * it (by id and name), the date, and the request's type, status and log source.
 */
package com.bralatra.xhr.core.model.attendance.domain

import com.bralatra.xhr.core.model.attendance.constant.AttLogSource
import com.bralatra.xhr.core.model.attendance.constant.AttendanceRequestStatus
import com.bralatra.xhr.core.model.shared.enums.AttendanceRequestType
import java.util.Date

data class AttendanceRequestEntries(
    val entryId: Long,
    val employeeId: Int,
    val createdOrMarkedBy: Int,
    val createdOrMarkedByName: String,
    val attendanceDate: Date,
    val attendanceRequestType: AttendanceRequestType,
    val attendanceRequestStatus: AttendanceRequestStatus,
    val attendanceLogSource: AttLogSource,
)
