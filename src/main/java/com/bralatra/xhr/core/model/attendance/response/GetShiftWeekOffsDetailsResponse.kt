/*
 * Holds a current-time string and shift details keyed by string. isFromLocal is true unless the
 * caller passes false.
 */
package com.bralatra.xhr.core.model.attendance.response

import androidx.annotation.Keep

@Keep
data class GetShiftWeekOffsDetailsResponse(
    var currentTime: String?,
    var shiftWeekoffDetails: Map<String, ShiftDetailsItem>?,
    var isFromLocal: Boolean = true

)
