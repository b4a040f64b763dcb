/*
 * Groups one login-support feedback submission with the sender's contact fields and device
 * details.
 */
package com.bralatra.xhr.core.model.shared

import androidx.annotation.Keep
import com.bralatra.xhr.core.common.models.DeviceDetailsModel

@Keep
data class LoginSupportFeedbackModel(
    val name: String,
    val emailAddress: String,
    val phoneNumber: String,
    val issue: String,
    val feedback: String,
    val alsoFacingProblemInWeb: Boolean,
    val deviceDetails: DeviceDetailsModel
)
