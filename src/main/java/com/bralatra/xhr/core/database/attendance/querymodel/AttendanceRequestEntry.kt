/*
 * A query result row for one attendance request, with its employee, creator or marker, date, and
 * integer type, status and source codes.
 */
package com.bralatra.xhr.core.database.attendance.querymodel

import java.util.Date

data class AttendanceRequestEntry(
    val entryId: Long,
    val employeeId: Int,
    val createdOrMarkedByName: String?,
    val createdOrMarkedBy: Int,
    val attendanceDate: Date,
    val attendanceRequestType: Int,
    val attendanceRequestStatus: Int,
    val attendanceLogSource: Int
)
