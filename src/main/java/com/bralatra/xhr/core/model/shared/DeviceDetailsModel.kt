/*
 * Holds device and app details; device ID and app version default to empty.
 */
package com.bralatra.xhr.core.model.shared

data class DeviceDetailsModel(
    var deviceId: String = "",
    val deviceModel: String,
    val osVersion: String,
    val manufacturer: String,
    val appVersion: String = ""

)
