/*
 * Groups optional device details as nullable strings, each defaulting to null so callers may
 * supply any subset.
 */
package com.bralatra.xhr.core.model.hr.response

import androidx.annotation.Keep

@Keep
data class DeviceInfo(
    val deviceId: String? = null,
    val model: String? = null,
    val operatingSystem: String? = null,
    val platform: String? = null,
    val version: String? = null,
    val customRomVersion: String? = null,
    val sdkVersion: String? = null,
    val deviceToken: String? = null
)
