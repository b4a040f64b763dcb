/*
 * Holds whether early leaving may be requested, and a maximum in minutes.
 */
package com.bralatra.xhr.core.model.me.response

import androidx.annotation.Keep

@Keep
data class EarlyLeavingConfiguration(
    var allowRequest: Boolean,
    var maxMinutes: Int,
)
