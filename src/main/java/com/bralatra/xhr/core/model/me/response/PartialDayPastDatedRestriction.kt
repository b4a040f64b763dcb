/*
 * Partial-day past-dated restriction settings; all seven properties are mutable and non-null, and
 * must be supplied at construction.
 */
package com.bralatra.xhr.core.model.me.response

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

/**
 * The generated equals and hashCode read these var properties, so changing one changes the
 * instance's equality.
 */
@Keep
@StabilityInferred(parameters = 0)
data class PartialDayPastDatedRestriction(

    var dayOfTheMonth: Int,

    var hasRestriction: Boolean,

    var isCurrentMonth: Boolean,

    var isLastDayOfTheMonth: Boolean,

    var isRestrictionOnDays: Boolean,

    var numberOfDays: Int,

    var numberOfMonths: Int
)
