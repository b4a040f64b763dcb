/*
 * Holds holiday overtime and comp-off settings; every field is nullable and defaults to null, so
 * any value left out stays null.
 */
package com.bralatra.xhr.core.model.me.response

import androidx.annotation.Keep

@Keep
data class Holiday(
    val overtimeCompensationPeriod: String? = null,
    val isCompOffCompensation: Boolean? = null,
    val isCompOffLumpSum: Boolean? = null,
    val compensationRules: List<CompensationRule>? = null,
    val isMinimumHoursRequired: Boolean? = null,
    val minimumHours: Long? = null,
    val numberOfHoursPerDay: Long? = null,
    val leaveTypeID: Long? = null,
    val considerLeaveHours: Boolean? = null,
    val ignoreEffectiveOrGrossHours: Boolean? = null
)
