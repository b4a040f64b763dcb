/*
 * Pairs an activation key and kiosk version with the last access location and a DeviceInfo.
 */
package com.bralatra.xhr.core.model.login.data.request

import androidx.annotation.Keep

@Keep
data class KioskActivationRequest(
    val activationKey: String,
    val kioskVersion: String,
    val lastAccessLocation: LastLocationDetails,
    val deviceInfo: DeviceInfo
)
