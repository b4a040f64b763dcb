/*
 * Mutable in/out time pair, which lets getEffectiveHours merge overlapping intervals in place.
 */
package com.bralatra.xhr.core.domain.utils

import java.util.Date

data class InOutCalculation(
    var inTime: Date,
    var outTime: Date
)
