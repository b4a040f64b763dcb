/*
 * Holds the date and start and end times shown on the attendance screen, plus their header texts
 * as string resource ids.
 */
package com.bralatra.kiosk.attendance.markattendance.state

import com.bralatra.kiosk.attendance.R
import com.bralatra.xhr.core.common.utils.format
import java.util.Date

data class MarkAttendanceState(
    var date: Date = Date(),
    val inTimeHeader: Int = R.string.features_kiosk_attendance_start_time,
    var inTime: Date = Date(),
    val outTimeHeader: Int = R.string.features_kiosk_attendance_end_time,
    var outTime: Date = Date()
) {
    /**
     * Recomputed on each read, so it follows any reassignment of date.
     */
    val displayDate : String get() {
        return date.format("dd MMM yyyy")
    }
    val displayInTime: String get() {
        return inTime.format("hh:mm a")
    }
    val displayOutTime: String get() {
        return outTime.format("hh:mm a")
    }

    /**
     * Reassigns all three in place, so copies made earlier keep their old values.
     */
    fun resetTime() {
        date = Date()
        inTime = Date()
        outTime = Date()
    }
}
