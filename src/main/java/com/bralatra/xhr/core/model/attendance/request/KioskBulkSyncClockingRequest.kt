/*
 * Carries one employee's kiosk clocking for a bulk sync, with location, premise name, timestamp,
 * optional attachment and the punch status before and after any change.
 */
package com.bralatra.xhr.core.model.attendance.request

import androidx.annotation.Keep
import com.bralatra.xhr.core.model.attendance.response.Attachment
import com.bralatra.xhr.core.model.login.data.request.LastLocationDetails

/**
 * The note defaults to empty and the attachment to null, so callers may leave them out.
 */
@Keep
data class KioskBulkSyncClockingRequest(
    val employeeId: Int,
    val locationAddress: LastLocationDetails?,
    val manualClockinType: Int,
    val note: String = "",
    val attendanceLogSource: Int,
    val premiseName: String,
    val actualTimestamp: String?,
    val attachment: Attachment? = null,
    val originalPunchStatus: Int,
    val modifiedPunchStatus: Int?,
)
