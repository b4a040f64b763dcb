/*
 * Carries one employee's kiosk clocking, with location, timestamp, optional attachment, the
 * original punch status and a nullable modified status.
 */
package com.bralatra.xhr.core.model.attendance.request

import androidx.annotation.Keep
import com.bralatra.xhr.core.model.attendance.response.Attachment
import com.bralatra.xhr.core.model.login.data.request.LastLocationDetails

/**
 * The attachment defaults to null when it is not given.
 */
@Keep
data class KioskClockingRequest(
    val employeeId: Int,
    val locationAddress: LastLocationDetails?,
    val actualTimestamp: String?,
    val attachment: Attachment? = null,
    val originalPunchStatus: Int,
    val modifiedPunchStatus: Int?,
)
