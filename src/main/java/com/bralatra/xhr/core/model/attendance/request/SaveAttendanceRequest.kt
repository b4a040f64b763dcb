/*
 * Carries an employee's attendance request with its type, note, date and optional time entries.
 */
package com.bralatra.xhr.core.model.attendance.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.bralatra.xhr.core.model.attendance.response.TimeEntry

/**
 * SerializedName fixes each JSON key for Gson, so renaming a property keeps the wire format.
 * requesterId and timeEntries default to null when omitted.
 */
@Keep
data class SaveAttendanceRequest(
    @SerializedName("employeeId") val employeeId: Int,
    @SerializedName("requestType") val requestType: Int,
    @SerializedName("note") val note: String,
    @SerializedName("requestDate") val requestDate: String,
    @SerializedName("requesterId") val requesterId: Int? = null,
    @SerializedName("timeEntries") val timeEntries: List<TimeEntry>? = null
)
