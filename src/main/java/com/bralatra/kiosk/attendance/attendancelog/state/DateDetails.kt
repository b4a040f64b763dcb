/*
 * Holds the end date of the attendance log window and derives the formatted 30-day range labels,
 * plus the enabled state and opacity of the previous and next arrows, on each read.
 */
package com.bralatra.kiosk.attendance.attendancelog.state

import androidx.compose.runtime.Immutable
import com.bralatra.kiosk.attendance.R
import com.bralatra.xhr.core.common.utils.addDays
import com.bralatra.xhr.core.common.utils.format
import com.bralatra.xhr.core.common.utils.getCurrentDate
import com.bralatra.xhr.core.common.utils.isDateSame
import java.util.Date

@Immutable
data class DateDetails(
    val dateToShow: Int = R.string.features_kiosk_attendance_last_30_days,
    val date: Date = getCurrentDate(),
    val isInternetAvailable: Boolean = false
) {
    /**
     * The range starts 30 days before `date` and ends at `date`.
     */
    val displayRangeStart: String
        get() = date.addDays(-30).format("MMM dd")

    /**
     * For example, a date of Mar 31 gives the labels Mar 01 and Mar 31.
     */
    val displayRangeEnd: String
        get() = date.format("MMM dd")

    /**
     * Compares against a new Date() on each read, so next is disabled while the window ends on the
     * current day.
     */
    val isNextEnabled: Boolean
        get() = !date.isDateSame(Date())

    /**
     * Going back depends only on connectivity, not on how far back the date already is.
     */
    val isPreviousEnabled: Boolean
        get() = isInternetAvailable

    /**
     * A disabled arrow is drawn at half opacity.
     */
    val nextIconAlpha: Float
        get() = if (isNextEnabled) 1f else 0.5f

    val previousIconAlpha: Float
        get() = if (isPreviousEnabled) 1f else 0.5f
}
