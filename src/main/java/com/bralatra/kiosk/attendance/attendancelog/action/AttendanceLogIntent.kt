/*
 * Sealed intent base for the attendance log screen; its body declares no subtypes.
 */
package com.bralatra.kiosk.attendance.attendancelog.action

import com.bralatra.xhr.core.ui.kiosk.state.BaseIntent

sealed class AttendanceLogIntent : BaseIntent() {
}
