/*
 * Groups a request history into six lists, one per request kind; each list is nullable, so callers
 * must handle a missing category as null rather than as an empty list.
 */
package com.bralatra.xhr.core.model.attendance.response

import androidx.annotation.Keep

@Keep
data class RequestHistoryResponse(

    val adjustmentRequests: List<RequestHistoryItem>?,

    val onDutyRequests: List<RequestHistoryItem>?,

    val partialDayRequests: List<RequestHistoryItem>?,

    val remoteClockInRequests: List<RequestHistoryItem>?,

    val regularizationRequests: List<RequestHistoryItem>?,

    val wfhRequests: List<RequestHistoryItem>?
)
