/*
 * Carries a kiosk's settings, all non-null, and derives isFaceEnabled from authenticationType on
 * each read rather than storing it.
 */
package com.bralatra.xhr.core.model.shared.response

import androidx.annotation.Keep

@Keep
data class KioskSettingsResponse(
    val kioskInstallationId: String,
    val name: String,
    val authenticationType: Int,
    val kioskVersion: String,
    val maximumOfflineSupportDays: Int
) {

    // Authentication type 0 means face authentication.
    val isFaceEnabled get() = authenticationType == 0
}
