/*
 * Holds one employee's attendance snapshot for a date: optional shift details, the kiosk entries
 * used for effective hours, a regularisation flag, last punch status and clock times, with worked
 * duration defaulting to WorkedDuration(0, 0, 0).
 */
package com.bralatra.xhr.core.model.attendance.domain

import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import java.util.Date

data class EmployeeLastClockInDetails(
    val employeeId: Int,
    val attendanceDate: Date,
    val shiftDetails: ShiftDetails?,

    val effectiveHoursEntries: List<KioskAttendanceEntries>,

    val isDayRegularised: Boolean,
    val employeeLastPunchStatus: AttendancePunchStatus,
    val clockedTime: Date?,
    val workedDurationOfTheDay: WorkedDuration = WorkedDuration(0, 0, 0),
    val lastClockingTime: Date?,
)
