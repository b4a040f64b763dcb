/*
 * Extension helpers turn each AttendanceLogDetails variant into the text, colors, entry lists and
 * flags shown for an attendance row. Each helper branches with a when over the variants.
 * ClockInOut, MarkedBehalfPresent and PartialDayWeekOff carry clocking data, and the other
 * variants mostly fall back to an empty string, an empty list, null or false. The regularisation
 * check relies on isEntriesMissing to find open clock-in/out pairs.
 */
package com.bralatra.kiosk.attendance.utils.attendancelog

import android.content.Context
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.bralatra.kiosk.attendance.R
import com.bralatra.xhr.core.common.utils.format
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors
import com.bralatra.xhr.core.model.attendance.domain.AttendanceLogDetails
import com.bralatra.xhr.core.model.attendance.domain.PremiseEntries
import com.bralatra.xhr.core.model.attendance.domain.ShiftDetails

fun AttendanceLogDetails.displayStatus(context: Context): String = when (this) {
    is AttendanceLogDetails.None -> ""
    is AttendanceLogDetails.Holiday -> context.getString(R.string.features_kiosk_attendance_holiday)
    is AttendanceLogDetails.WeekOff -> context.getString(R.string.features_kiosk_attendance_weekly_off)
    is AttendanceLogDetails.Leave -> context.getString(R.string.features_kiosk_attendance_casual_leave)
    is AttendanceLogDetails.ClockInOut -> when {
        // isNotInYet is checked before the entry list, so it wins even when there are no premise
        // entries.
        isNotInYet -> context.getString(R.string.features_kiosk_attendance_not_in_yet)
        // A ClockInOut that is not "not in yet" and has no premise entries counts as absent.
        premiseEntries.isEmpty() -> context.getString(R.string.features_kiosk_attendance_absent)
        else -> context.getString(R.string.features_kiosk_attendance_present)
    }

    is AttendanceLogDetails.MarkedBehalfPresent -> context.getString(R.string.features_kiosk_attendance_present)

    is AttendanceLogDetails.PartialDayWeekOff -> context.getString(R.string.features_kiosk_attendance_partial_week_off)
}

/**
 * Only MarkedBehalfPresent passes true as the second argument to displayTime; each clocking
 * variant passes its own hasMissingSwipes through.
 */
val AttendanceLogDetails.displayEffectiveTime: String
    get() = when (this) {
        is AttendanceLogDetails.ClockInOut -> effectiveTiming.displayTime(hasMissingSwipes, false)
        is AttendanceLogDetails.MarkedBehalfPresent -> effectiveTiming.displayTime(
            hasMissingSwipes,
            true
        )

        is AttendanceLogDetails.PartialDayWeekOff -> effectiveTiming.displayTime(
            hasMissingSwipes,
            false
        )

        else -> ""
    }

val AttendanceLogDetails.displayGrossTime: String
    get() = when (this) {
        is AttendanceLogDetails.ClockInOut -> grossTiming.displayTime(hasMissingSwipes, false)
        is AttendanceLogDetails.MarkedBehalfPresent -> grossTiming.displayTime(hasMissingSwipes, true)
        is AttendanceLogDetails.PartialDayWeekOff -> grossTiming.displayTime(hasMissingSwipes, false)
        else -> ""
    }

val AttendanceLogDetails.displayInTime: String
    get() = when (this) {
        is AttendanceLogDetails.ClockInOut -> displayClockInTime
        is AttendanceLogDetails.MarkedBehalfPresent -> displayClockInTime
        is AttendanceLogDetails.PartialDayWeekOff -> displayClockInTime
        else -> ""
    }

/**
 * Works on every variant because logDate is read from the base type; the pattern gives a two-digit
 * day, a short month name and a short weekday name.
 */
val AttendanceLogDetails.displayLogDate: String
    get() = logDate.format("dd MMM, EEE")

val AttendanceLogDetails.displayOutTime: String
    get() = when (this) {
        is AttendanceLogDetails.ClockInOut -> displayClockOutTime
        is AttendanceLogDetails.MarkedBehalfPresent -> displayClockOutTime
        is AttendanceLogDetails.PartialDayWeekOff -> displayClockOutTime
        else -> ""
    }

@Composable
@ReadOnlyComposable
fun AttendanceLogDetails.getDisplayStatusTextColor(): Color {
    // The function is marked ReadOnlyComposable, so it only reads the theme colors and emits no
    // UI.
    val colors = MaterialTheme.colors
    return when (this) {
        is AttendanceLogDetails.ClockInOut -> {
            // Only a ClockInOut with an empty entry list gets the error color; every other case
            // uses the primary text color.
            if (premiseEntries.isEmpty()) colors.errorRedColor else colors.primaryTextColor
        }

        else -> colors.primaryTextColor
    }
}

val AttendanceLogDetails.getClockEntries: List<PremiseEntries>
    get() = when (this) {
        is AttendanceLogDetails.ClockInOut -> premiseEntries
        is AttendanceLogDetails.MarkedBehalfPresent -> premiseEntries
        is AttendanceLogDetails.PartialDayWeekOff -> premiseEntries
        else -> emptyList()
    }


/**
 * Every variant except None returns its own shiftDetails. Because this when has no else branch,
 * adding a new variant stops compilation until that variant is handled here.
 */
val AttendanceLogDetails.getShiftDetails: ShiftDetails?
    get() = when (this) {
        is AttendanceLogDetails.ClockInOut -> shiftDetails
        is AttendanceLogDetails.MarkedBehalfPresent -> shiftDetails
        is AttendanceLogDetails.PartialDayWeekOff -> shiftDetails
        is AttendanceLogDetails.Holiday -> shiftDetails
        is AttendanceLogDetails.Leave -> shiftDetails
        is AttendanceLogDetails.None -> null
        is AttendanceLogDetails.WeekOff -> shiftDetails
    }


fun AttendanceLogDetails.getMarkedBehalfName(context: Context): String =
    when (this) {
        is AttendanceLogDetails.MarkedBehalfPresent -> {
            // markedBy is passed as the format argument of the "marked by" string resource.
            context.getString(R.string.features_kiosk_attendance_marked_by, markedBy)
        }

        else -> ""
    }


/**
 * A ClockInOut shows timings only when it has entries and is not flagged as not in yet;
 * PartialDayWeekOff and MarkedBehalfPresent always show them.
 */
val AttendanceLogDetails.showClockingTimings: Boolean
    get() {
        return when (this) {
            is AttendanceLogDetails.ClockInOut -> premiseEntries.isNotEmpty() && !isNotInYet

            is AttendanceLogDetails.PartialDayWeekOff -> true

            is AttendanceLogDetails.MarkedBehalfPresent -> true
            else -> false
        }
    }

/**
 * Returns true if any entry in any premise lacks a clock-in or a clock-out. An empty list, or
 * premises with no entries, gives false. Example: one premise with entries (in, out) and (in,
 * null) gives true, because the second entry has no clock-out.
 */
fun isEntriesMissing(entries: List<PremiseEntries>): Boolean {
    return entries.any { premise ->
        premise.entries.any { entry ->
            entry.clockIn == null || entry.clockOut == null
        }
    }
}

fun AttendanceLogDetails.isMarkedPresent() = this is AttendanceLogDetails.MarkedBehalfPresent

/**
 * Only ClockInOut and PartialDayWeekOff can need regularisation; MarkedBehalfPresent and the
 * non-clocking variants always return false.
 */
fun AttendanceLogDetails.isRegularisationNeeded(): Boolean {
    return when (this) {
        is AttendanceLogDetails.ClockInOut -> {
            isEntriesMissing(premiseEntries)
        }

        is AttendanceLogDetails.PartialDayWeekOff -> {
            isEntriesMissing(premiseEntries)
        }

        else -> {
            false
        }
    }
}

/**
 * MarkedBehalfPresent counts as having time entries without checking its list, while the other two
 * clocking variants require a non-empty premiseEntries.
 */
fun AttendanceLogDetails.isTimeEntriesAvailable(): Boolean = when (this) {
    is AttendanceLogDetails.ClockInOut -> premiseEntries.isNotEmpty()
    is AttendanceLogDetails.PartialDayWeekOff -> premiseEntries.isNotEmpty()
    is AttendanceLogDetails.MarkedBehalfPresent -> true
    else -> false
}
