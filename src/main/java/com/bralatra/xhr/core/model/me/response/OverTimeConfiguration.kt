/*
 * Immutable overtime settings; every field is nullable and defaults to null, so absent values stay
 * null.
 */
package com.bralatra.xhr.core.model.me.response

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class OverTimeConfiguration(

    val dailyOvertimePayConfiguration: DailyOvertimePayConfiguration? = null,

    val requestConfiguration: RequestConfiguration? = null,

    val isCalculationBasedOnGrossHours: Boolean? = null,

    val roundOffType: String? = null,

    val roundOffInterval: Long? = null,

    val isDailyOTApplicable: Boolean? = null
)
