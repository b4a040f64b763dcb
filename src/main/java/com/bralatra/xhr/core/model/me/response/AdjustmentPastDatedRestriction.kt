/*
 * Mutable response holder for past-dated adjustment restriction flags and day or month counts;
 * @Keep stops shrinkers from removing or renaming it.
 */
package com.bralatra.xhr.core.model.me.response

import androidx.annotation.Keep

@Keep
data class AdjustmentPastDatedRestriction(
    var dayOfTheMonth: Int,
    var hasRestriction: Boolean,
    var isCurrentMonth: Boolean,
    var isLastDayOfTheMonth: Boolean,
    var isRestrictionOnDays: Boolean,
    var numberOfDays: Int,
    var numberOfMonths: Int
)
