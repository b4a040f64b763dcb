/*
 * Outcomes sent back to the view: a success message as an Int, or a ready-formatted name and date
 * with the present flag for a confirmation prompt.
 */
package com.bralatra.kiosk.attendance.markattendance.action

import com.bralatra.xhr.core.ui.kiosk.state.BaseIntent

sealed class MarkAttendanceIntent : BaseIntent() {
    data class ShowSuccess(val message: Int) : MarkAttendanceIntent()

    data class ShowConfirmationMessage(
        val displayName: String,
        val displayDate: String,
        val isMarkPresent: Boolean
    ) : MarkAttendanceIntent()
}
