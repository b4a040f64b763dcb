/*
 * Holds a clock-style hours, minutes and seconds value that can be shown as text with a
 * missing-swipe marker or added to another such value.
 */
package com.bralatra.xhr.core.model.attendance.domain

import androidx.compose.runtime.Immutable
import java.util.Calendar
import java.util.TimeZone

/**
 * Data class object representing time in terms of hour, minutes and seconds.
 */
@Immutable
data class Timings(
    val hour: Int = 0,
    val minutes: Int = 0,
    val seconds: Int = 0,
) {
    fun displayTime(haveMissingSwipes: Boolean, isDayRegularised: Boolean): String {
        val missingSwipes =
            if (haveMissingSwipes && !isDayRegularised) "+" else ""
        // For example, 7h 30m with unregularised missing swipes gives "7h 30m +"; otherwise the
        // text ends with a trailing space.
        return "${hour}h ${minutes}m ${missingSwipes}"
    }

    operator fun plus(time: Timings): Timings {
        // UTC has no daylight-saving jumps, and the calendar carries overflow between fields, so
        // 20h plus 6h wraps to 2h.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.set(Calendar.HOUR_OF_DAY, this.hour)
        calendar.set(Calendar.MINUTE, this.minutes)
        calendar.set(Calendar.SECOND, this.seconds)

        calendar.add(Calendar.HOUR_OF_DAY, time.hour)
        calendar.add(Calendar.MINUTE, time.minutes)
        calendar.add(Calendar.SECOND, time.seconds)
        return Timings(
            hour = calendar.get(Calendar.HOUR_OF_DAY),
            minutes = calendar.get(Calendar.MINUTE),
            seconds = calendar.get(Calendar.SECOND),
        )
    }
}
