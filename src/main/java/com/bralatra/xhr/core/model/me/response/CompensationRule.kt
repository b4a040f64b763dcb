/*
 * Holds one compensation rule whose fields are all nullable Longs defaulting to null, so any of
 * them may be omitted on construction.
 */
package com.bralatra.xhr.core.model.me.response

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 1)
data class CompensationRule(
    val fromHour: Long? = null,
    val toHour: Long? = null,
    val payCodeID: Long? = null,
    val rateMultiplier: Long? = null,
    val compOffDays: Long? = null
)
