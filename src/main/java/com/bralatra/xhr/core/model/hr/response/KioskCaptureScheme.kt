/*
 * Describes a kiosk capture scheme as an id, name, description, flags and identifier, plus a
 * nested CapturesSchemeResponse configuration; every property is required and non-null.
 */
package com.bralatra.xhr.core.model.hr.response

import androidx.annotation.Keep
import com.bralatra.xhr.core.model.me.response.CapturesSchemeResponse

@Keep
data class KioskCaptureScheme(
    val id: Int,
    val name: String,
    val description: String,
    val isDefault: Boolean,
    val configuration: CapturesSchemeResponse,
    val isSetUpComplete: Boolean,
    val identifier: String,
)
