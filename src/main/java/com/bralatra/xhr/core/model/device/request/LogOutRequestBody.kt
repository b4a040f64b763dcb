/*
 * Carries an optional device token for logging out; it is null when omitted.
 */
package com.bralatra.xhr.core.model.device.request

data class LogOutRequestBody(
  val deviceToken: String? = null
)
