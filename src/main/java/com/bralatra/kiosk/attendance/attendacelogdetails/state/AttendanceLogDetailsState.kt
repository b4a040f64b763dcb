package com.bralatra.kiosk.attendance.attendacelogdetails.state

import androidx.compose.runtime.Immutable

import com.bralatra.kiosk.attendance.utils.attendancelog.AttendancePopUpOptions
import com.bralatra.xhr.core.common.utils.format
import com.bralatra.xhr.core.common.utils.getCurrentDate
import com.bralatra.xhr.core.model.attendance.domain.AttendanceLogDetails
import com.bralatra.xhr.core.ui.kiosk.state.BaseState

/**
 * Represents the UI state for the Attendance Log Details screen.
 * This data class holds all the information required to render the view.
 *
 *  @property attendanceDetails The detailed attendance information. Initialized to a `None` state.
 *  @property popupState Controls the visibility of the options pop up.
 *  @property popUpOptions List of available options to display in the popup.
 *  @property imageBaseUrl Base URL for fetching attendance-related images.
 *  @property canAdjustAttendance Indicates if the current user has permission to adjust attendance records.
 */
@Immutable
data class AttendanceLogDetailsState(
  val attendanceDetails: AttendanceLogDetails = AttendanceLogDetails.None(getCurrentDate()),
  val popupState: Boolean = false,
  val popUpOptions: List<AttendancePopUpOptions> = listOf(),
  val imageBaseUrl: String,
  val canAdjustAttendance: Boolean = false
) : BaseState() {
  /**
   * Computed property to get the formatted date string for display.
   */
  val displayDate: String
    get() = attendanceDetails.logDate.format("dd MMM, EEEE")
}
