package com.bralatra.kiosk.attendance.attendacelogdetails.action

import com.bralatra.xhr.core.ui.kiosk.state.BaseEvents

import java.util.Date

/**
 * Defines the possible events or intents for the Attendance Log Details module.
 */
sealed class AttendanceLogDetailsEvents : BaseEvents() {
    /**
     * Event to fetch attendance log details for a specific employee and date.
     * @property employeeId The ID of the employee.
     * @property authenticatedEmployeeId The ID of the authenticated employee.
     * @property date The date for which to fetch details.
     */
    data class GetLogDetails(val employeeId: Int, val authenticatedEmployeeId: Int, val date: Date) : AttendanceLogDetailsEvents()

    /**
     * Event to update the visibility of attendance pop up.
     * @property openPopUp `true` to open a pop up; `false` to close it.
     */
    data class UpdatePopUpState(val openPopUp:Boolean) : AttendanceLogDetailsEvents()
}
