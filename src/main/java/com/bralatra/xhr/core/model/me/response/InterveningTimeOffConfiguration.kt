/*
 * Pairs a request-permission flag with a minute limit; both must be passed in.
 */
package com.bralatra.xhr.core.model.me.response

import androidx.annotation.Keep

@Keep
data class InterveningTimeOffConfiguration(
    var allowRequest: Boolean,

    var maxMinutes: Int
)
