/*
 * Builds the navigation step from this screen to the regularise screen. It wraps the employee id
 * and log date in a RegulariseFragmentAction and returns it as NavDirections.
 */
package com.bralatra.kiosk.attendance.attendacelogdetails.ui

import androidx.navigation.NavDirections
import unnamed.RegulariseFragmentAction

class AttendanceLogDetailsFragmentDirections private constructor() {
    companion object {
        fun actionAttendanceLogDetailsToRegulariseFragment(
            employeeId: Int,
            logDate: String
        ): NavDirections = RegulariseFragmentAction(
            employeeId, logDate
        )
    }
}
