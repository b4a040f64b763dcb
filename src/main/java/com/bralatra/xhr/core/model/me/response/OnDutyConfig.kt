/*
 * Holds the on-duty request settings as six mutable boolean flags and one integer day of the
 * month, with no range checking.
 */
package com.bralatra.xhr.core.model.me.response

import androidx.annotation.Keep

/**
 * Keep protects these property names from shrinking too.
 */
@Keep
data class OnDutyConfig(
    var allowHalfDayOnDuty: Boolean,
    var allowHourlyRequest: Boolean,
    var allowOnDuty: Boolean,
    var dayOfTheMonth: Int,
    var requireClockIn: Boolean,
    var retrictPastDayOnDuty: Boolean,
    var isAttachmentRequired:Boolean
)
