/*
 * Defines the sealed set of one-off outputs for the adjustment flow: GetTimeEntry asks for a time
 * for one punch of a pair, starting from defaultTime, while the data objects carry no payload.
 */
package com.bralatra.kiosk.attendance.attendanceadjustment.action

import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import com.bralatra.xhr.core.ui.kiosk.state.BaseIntent
import java.util.Date

sealed class AttendanceAdjustmentIntent : BaseIntent() {
    data class GetTimeEntry(
        val pairId: Int,
        val punchStatus: AttendancePunchStatus,
        val defaultTime: Date
    ) : AttendanceAdjustmentIntent()

    data object ShowAdjustingProgress : AttendanceAdjustmentIntent()
    data object DismissProgress : AttendanceAdjustmentIntent()
    data object RedirectFurther : AttendanceAdjustmentIntent()
    data object ShowSuccessDialog : AttendanceAdjustmentIntent()
}
