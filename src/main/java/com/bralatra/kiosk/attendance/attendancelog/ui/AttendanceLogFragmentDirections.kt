/*
 * Builds the two NavDirections this screen can navigate with, each carrying the employee id and
 * log date; the private constructor leaves only the companion functions usable.
 */
package com.bralatra.kiosk.attendance.attendancelog.ui

import androidx.navigation.NavDirections
import unnamed.AttendanceLogToDetailsDirections
import unnamed.AttendanceLogToRegulariseDirections

class AttendanceLogFragmentDirections private constructor() {
    companion object {
        fun actionAttendanceLogToLogDetails(employeeId: Int, logDate: String): NavDirections = AttendanceLogToDetailsDirections(employeeId, logDate)

        fun actionAttendanceLogToRegulariseFragment(employeeId: Int, logDate: String): NavDirections = AttendanceLogToRegulariseDirections(employeeId, logDate)
    }
}
