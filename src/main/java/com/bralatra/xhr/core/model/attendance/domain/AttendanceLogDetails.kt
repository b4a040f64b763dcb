/*
 * Models one day's attendance log as a closed set of day kinds: normal clock-in/out, no record,
 * holiday, week off, leave, marked present by someone else, and a partial-day week off. Each
 * subclass passes its own date up as logDate, so the shared id comes from that date. The three
 * kinds that hold swipes each repeat the same display-time and missing-swipe getters.
 */
package com.bralatra.xhr.core.model.attendance.domain

import com.bralatra.xhr.core.common.utils.format
import java.util.Date

sealed class AttendanceLogDetails(val logDate: Date) {
    /**
     * Recomputed on each read from logDate to the second, so two logs with the same date and time
     * get the same id.
     */
    val id: String
        get() = logDate.format("yyyy-MM-dd'T'HH:mm:ss")

    data class ClockInOut(
        val date: Date,
        val premiseEntries: List<PremiseEntries> = emptyList(),
        val firstInTime: Date? = null,
        val lastOutTime: Date? = null,
        val effectiveTiming: Timings = Timings(),
        val grossTiming: Timings = Timings(),
        val shiftDetails: ShiftDetails,
        val isNotInYet: Boolean = false
    ) : AttendanceLogDetails(logDate = date) {
        // Yields an empty string rather than null when no first swipe exists, so callers can show
        // it directly.
        val displayClockInTime: String
            get() = firstInTime?.format("hh:mm a") ?: ""
        val displayClockOutTime: String
            get() = lastOutTime?.format("hh:mm a") ?: ""
        // True when any entry in any premise group has no latest clock-in or clock-out time,
        // including a missing clockIn or clockOut object; a group whose second entry lacks
        // clockOut makes it true, and an empty list gives false.
        val hasMissingSwipes: Boolean
            get() = premiseEntries.any { premiseEntries ->
                premiseEntries.entries.any { entry ->
                    entry.clockIn?.latestClockTime == null || entry.clockOut?.latestClockTime == null
                }
            }
    }

    /**
     * Holds only a date, with no shift details or timings.
     */
    data class None(val date: Date) : AttendanceLogDetails(logDate = date)

    data class Holiday(
        val date: Date, val shiftDetails: ShiftDetails
    ) : AttendanceLogDetails(logDate = date)

    data class WeekOff(
        val date: Date,
        val shiftDetails: ShiftDetails
    ) : AttendanceLogDetails(logDate = date)

    data class Leave(
        val date: Date,
        val shiftDetails: ShiftDetails
    ) : AttendanceLogDetails(logDate = date)

    /**
     * Keeps the name in markedBy alongside the same swipe data and getters as ClockInOut.
     */
    data class MarkedBehalfPresent(
        val date: Date,
        val markedBy: String,
        val firstInTime: Date? = null,
        val lastOutTime: Date? = null,
        val premiseEntries: List<PremiseEntries> = emptyList(),
        val effectiveTiming: Timings = Timings(),
        val grossTiming: Timings = Timings(),
        val shiftDetails: ShiftDetails
    ) : AttendanceLogDetails(logDate = date) {
        val displayClockInTime: String
            get() = firstInTime?.format("hh:mm a") ?: ""
        val displayClockOutTime: String
            get() = lastOutTime?.format("hh:mm a") ?: ""

        val hasMissingSwipes: Boolean
            get() = premiseEntries.any { premiseEntries ->
                premiseEntries.entries.any { entry ->
                    entry.clockIn?.latestClockTime == null || entry.clockOut?.latestClockTime == null
                }
            }
    }

    data class PartialDayWeekOff(
        val date: Date,
        val premiseEntries: List<PremiseEntries> = emptyList(),
        val firstInTime: Date? = null,
        val lastOutTime: Date? = null,
        val effectiveTiming: Timings = Timings(),
        val grossTiming: Timings = Timings(),
        val isFirstDayWeekOff: Boolean = false,
        val shiftDetails: ShiftDetails,
        val isNotInYet: Boolean = false
    ) : AttendanceLogDetails(logDate = date) {
        val displayClockInTime: String
            get() = firstInTime?.format("hh:mm a") ?: ""
        val displayClockOutTime: String
            get() = lastOutTime?.format("hh:mm a") ?: ""
        /**
         * Same rule as in ClockInOut and MarkedBehalfPresent; a change to one should be made in
         * all three.
         */
        val hasMissingSwipes: Boolean
            get() = premiseEntries.any { premiseEntries ->
                premiseEntries.entries.any { entry ->
                    entry.clockIn?.latestClockTime == null || entry.clockOut?.latestClockTime == null
                }
            }
    }
}
