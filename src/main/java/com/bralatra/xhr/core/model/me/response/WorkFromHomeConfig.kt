/*
 * Holds work-from-home settings and turns the numeric hybrid allowed days into one readable phrase
 * listing those days.
 */
package com.bralatra.xhr.core.model.me.response

import androidx.annotation.Keep
import com.bralatra.xhr.core.model.shared.enums.DayOfWeek

@Keep
data class WorkFromHomeConfig(
    var allowHalfDayWorkFromHome: Boolean,
    var allowHourlyRequest: Boolean,
    var allowWorkFromHome: Boolean,
    var dayOfTheMonth: Int,
    var requireClockIn: Boolean,
    var retrictPastDayWFH: Boolean,
    var isAttachmentRequired: Boolean,
    val isHybridWFHEnabled: Boolean?,
    val hybridWFHAllowedDays: List<Int>?,
) {
    /**
     * Joins every day but the last with commas, then adds "and" before the last: three days A, B,
     * C give "A, B and C", two give "A and B". A null or empty list gives an empty string.
     */
    val getHybridDaysString: String
        get() {
            val days = getHybridWfhItems() ?: return ""
            return when (days.size) {
                0 -> ""
                1 -> days.firstOrNull().toString()
                else -> "${
                    days.toMutableList().apply { removeAt(lastIndex) }.joinToString(", ")
                } and ${days.lastOrNull()}"
            }
        }

    private fun getHybridWfhItems(): List<DayOfWeek>? = hybridWFHAllowedDays?.map {
        DayOfWeek.fromInt(it)
    }
}
