/*
 * Holds device and app details in one data class, where deviceId is the only mutable field.
 */
package com.bralatra.xhr.core.common.models

import androidx.annotation.Keep

@Keep
data class DeviceDetailsModel(
      var deviceId:String ="",
      val deviceModel: String,
      val osVersion: String,
      val manufacturer: String,
      val sdkVersion:String="",
      val appVersion: String = "",
)
