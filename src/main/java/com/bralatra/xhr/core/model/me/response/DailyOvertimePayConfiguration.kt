/*
 * Holds daily overtime pay settings: a flag and Holiday value each for working days, weekly offs
 * and holidays, plus consecutive-day compensation counts and rules.
 */
package com.bralatra.xhr.core.model.me.response

import androidx.annotation.Keep

/**
 * Every property defaults to null, so an unset field stays null.
 */
@Keep
data class DailyOvertimePayConfiguration(
    val workingDayOTApplicable: Boolean? = null,
    val workingDay: Holiday? = null,
    val weeklyOffOTApplicable: Boolean? = null,
    val weeklyOff: Holiday? = null,
    val holidayOTApplicable: Boolean? = null,
    val holiday: Holiday? = null,
    val hasConsecutiveDaysCompensation: Boolean? = null,
    val daysRequiredForConsecutiveCompensation: Long? = null,
    val consecutiveCompensationDays: Long? = null,
    val consecutiveCompensationRules: List<CompensationRule>? = null,
)
