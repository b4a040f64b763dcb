/*
 * Carries non-null device identity strings, which KioskActivationRequest nests as its deviceInfo.
 */
package com.bralatra.xhr.core.model.login.data.request

import androidx.annotation.Keep

@Keep
data class DeviceInfo(
    val deviceId: String,
    val deviceModel: String,
    val osVersion: String,
    val manufacturer: String
)
