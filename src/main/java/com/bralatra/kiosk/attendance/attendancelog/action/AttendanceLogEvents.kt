/*
 * Sealed set of events the attendance log screen can raise, covering date range steps, day
 * pop-ups, log loading and connectivity changes.
 */
package com.bralatra.kiosk.attendance.attendancelog.action

import com.bralatra.xhr.core.ui.kiosk.state.BaseEvents

sealed class AttendanceLogEvents : BaseEvents() {

    /**
     * The flag gives the step direction: true for the next range, false for the previous one.
     */
    data class DateRageChanged(val isNextClicked: Boolean) : AttendanceLogEvents()
    data class OpenPopUp(val id: String) : AttendanceLogEvents()
    data class GetAttendanceLog(val authenticatedEmployeeId: Int, val employeeId: Int) :
        AttendanceLogEvents()

    data class InternetStateChanged(val networkAvailable: Boolean) : AttendanceLogEvents()

    data object ClosePopUp : AttendanceLogEvents()
}
