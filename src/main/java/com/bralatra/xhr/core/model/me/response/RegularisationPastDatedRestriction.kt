/*
 * Holds regularisation past-dated restriction settings as mutable non-null properties, so all
 * seven must be given at construction and can be changed afterwards.
 */
package com.bralatra.xhr.core.model.me.response

import androidx.annotation.Keep

@Keep
data class RegularisationPastDatedRestriction(
    var dayOfTheMonth: Int,
    var hasRestriction: Boolean,
    var isCurrentMonth: Boolean,
    var isLastDayOfTheMonth: Boolean,
    var isRestrictionOnDays: Boolean,
    var numberOfDays: Int,
    var numberOfMonths: Int
)
