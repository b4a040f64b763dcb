/*
 * Holds past-dated restriction settings as read-only values; every field is nullable and defaults
 * to null, so any of them may be left out when an instance is built.
 */
package com.bralatra.xhr.core.model.me.response

import androidx.annotation.Keep

@Keep
data class PastDatedRestriction(
    val hasRestriction: Boolean? = null,
    val isRestrictionOnDays: Boolean? = null,
    val restrictManager: Boolean? = null,
    val numberOfDays: Long? = null,
    val numberOfMonths: Long? = null,
    val isCurrentMonth: Boolean? = null,
    val dayOfTheMonth: Long? = null,
    val isLastDayOfTheMonth: Boolean? = null
)
