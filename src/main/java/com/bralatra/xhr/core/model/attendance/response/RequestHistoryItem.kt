/*
 * Holds one attendance request history entry as an immutable value; every property is nullable and
 * defaulted, so an instance can be built from any subset of fields.
 */
package com.bralatra.xhr.core.model.attendance.response

import androidx.annotation.Keep

@Keep
data class RequestHistoryItem(
    val id: Int? = null,
    val approver: String? = null,
    val approverId: Int? = null,
    val commentIdentifier: String? = null,
    val date: String? = null,
    val employeeId: Int? = null,
    val requestStatus: Int? = null,
    val requestType: Int? = null,
    val requesterId: Int? = null,
    val requestedOn: String? = null,
    val fromDate: String? = null,
    val toDate: String? = null,
    val fromSession: Int? = null,
    val toSession: Int? = null,
    val totalDays: Double? = null,
    val requestDate: String? = null,
    val requestMinutes: Int? = null,
    val note: String? = null,
    val timeEntries: List<TimeEntry>? = null,
    val isHourlyRequest: Boolean? = false,
    val adjustedShiftTime: String? = null,
    val startTime: Any? = null,
    val endTime: String? = null
)
