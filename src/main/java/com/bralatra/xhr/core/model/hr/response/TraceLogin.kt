/*
 * Describes one login attempt's outcome; every field is nullable and has a default value.
 */
package com.bralatra.xhr.core.model.hr.response

import androidx.annotation.Keep

@Keep
data class TraceLogin(
    val userName: String? = null,
    val authenticationType: Int? = 1,
    val loginFailureReason: String? = "",
    val isSuccess: Boolean? = false
)
