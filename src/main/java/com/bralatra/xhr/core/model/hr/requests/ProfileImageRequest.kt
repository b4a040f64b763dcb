/*
 * Mutable holder of profile image size, margin and URL values, all as nullable strings.
 */
package com.bralatra.xhr.core.model.hr.requests

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class ProfileImageRequest(
    var height: String? = "",
    var imageUrl: String? = "",
    var marginBottom: String? = "",
    var marginLeft: String? = "",
    var marginRight: String? = "",
    var marginTop: String? = "",
    var originalHeight: String? = "",
    var originalUrl: String? = "",
    var originalWidth: String? = "",
    var width: String? = ""
)
