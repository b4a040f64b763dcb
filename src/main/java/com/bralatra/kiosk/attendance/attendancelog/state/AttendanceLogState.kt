/*
 * Immutable screen state for the attendance log: the shown date window, loaded log entries, the
 * open day pop-up and pop-up options keyed by string id.
 */
package com.bralatra.kiosk.attendance.attendancelog.state

import androidx.compose.runtime.Immutable
import com.bralatra.kiosk.attendance.utils.attendancelog.AttendancePopUpOptions
import com.bralatra.xhr.core.model.attendance.domain.AttendanceLogDetails
import com.bralatra.xhr.core.ui.kiosk.state.BaseState

/**
 * A fresh state starts with isLoading true, so the screen counts as loading until a log is
 * applied.
 */
@Immutable
data class AttendanceLogState(
    val dateDetails: DateDetails = DateDetails(),
    val attendanceDetails: List<AttendanceLogDetails> = emptyList(),
    val popupMenuOpenDayId: String = "",
    val popUpOptions: Map<String, List<AttendancePopUpOptions>> = emptyMap(),
    val isLoading: Boolean = true
) : BaseState()
