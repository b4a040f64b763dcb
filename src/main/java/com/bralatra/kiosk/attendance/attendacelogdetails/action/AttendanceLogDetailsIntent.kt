package com.bralatra.kiosk.attendance.attendacelogdetails.action

import com.bralatra.xhr.core.model.attendance.domain.AttendanceLogDetails
import com.bralatra.xhr.core.ui.kiosk.state.BaseIntent

/**
 * Defines the possible actions that can modify the state of the Attendance Log Details module.
 */
sealed class AttendanceLogDetailsIntent : BaseIntent() {
    /**
     * Represents an action to update the attendance log details in the state.
     * @property attendanceDetail The [AttendanceLogDetails] data to set.
     */
    data class UpdateLogDetails(val attendanceDetail: AttendanceLogDetails) : AttendanceLogDetailsIntent()
}
