/*
 * Immutable clock-in screen state, defaulting to clocked out with a zeroed timer;
 * lastClockDateTime's default runs getCurrentDate anew on each construction that omits it.
 */
package com.bralatra.kiosk.attendance.clockin.state

import androidx.compose.runtime.Immutable

import com.bralatra.xhr.core.common.utils.format
import com.bralatra.xhr.core.common.utils.getCurrentDate
import com.bralatra.xhr.core.model.attendance.domain.WorkedDuration
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus

import java.util.Date

@Immutable
data class ClockInDetails(
    val punchStatus: AttendancePunchStatus = AttendancePunchStatus.Out,
    val lastClockDateTime: Date = getCurrentDate(),
    val displayTimer: String = "00:00:00",
    val effectiveTiming: WorkedDuration = WorkedDuration(),
    val lastEntryTime: Date? = null,
    val isFirstDayClockIn: Boolean = false,
) {
    /**
     * With SimpleDateFormat pattern letters, a 14:05 clock time reads 02:05 PM.
     */
    fun clockedTime(): String = lastClockDateTime.format("hh:mm a")
}
