/*
 * Wraps paging options for a kiosk request of shifts and week-offs.
 */
package com.bralatra.xhr.core.model.attendance.request

import androidx.annotation.Keep
import com.bralatra.xhr.core.model.hr.requests.PagingOptions

@Keep
data class KioskShiftAndWeekOffRequest(
    val pagingOptions: PagingOptions
)
