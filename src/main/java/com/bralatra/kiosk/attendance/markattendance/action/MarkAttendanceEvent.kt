/*
 * Sealed set of mark-attendance events, each with a present flag and either a full log record or
 * the ids needed once confirmed.
 */
package com.bralatra.kiosk.attendance.markattendance.action

import com.bralatra.xhr.core.model.attendance.domain.AttendanceLogDetails
import com.bralatra.xhr.core.ui.kiosk.state.BaseEvents

sealed class MarkAttendanceEvent : BaseEvents() {
    data class MarkEmployeeAttendance(
        val isMarkPresent: Boolean,
        val logDetail: AttendanceLogDetails
    ) : MarkAttendanceEvent()
    /**
     * Carries plain ids rather than the log record.
     */
    data class OnConfirmClicked(
        val isMarkPresent: Boolean,
        val employeeId: Int,
        val authenticatedUserId: Int
    ) : MarkAttendanceEvent()
}
