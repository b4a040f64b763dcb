/*
 * Holds a required request flag and minute limit for late arrivals.
 */
package com.bralatra.xhr.core.model.me.response

import androidx.annotation.Keep

@Keep
data class LateArrivalConfiguration(
    var allowRequest: Boolean,

    var maxMinutes: Int
)
