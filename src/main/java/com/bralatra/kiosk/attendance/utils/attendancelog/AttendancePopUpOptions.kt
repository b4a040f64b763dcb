package com.bralatra.kiosk.attendance.utils.attendancelog

import androidx.annotation.StringRes
import com.bralatra.kiosk.attendance.R

/**
 * The choices of a day's pop-up menu, in the order they are offered; [title] is the menu text.
 */
enum class AttendancePopUpOptions(@StringRes val title: Int) {
    ViewDetails(R.string.features_kiosk_attendance_view_detail),
    MarkPresent(R.string.features_kiosk_attendance_mark_present),
    RegulariseLogs(R.string.features_kiosk_attendance_regularise_logs)
}
