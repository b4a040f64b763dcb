/*
 * Pairs a sasUrl with its expriesOn string; either may be null.
 */
package com.bralatra.xhr.core.model.shared.response

import androidx.annotation.Keep

@Keep
data class SASResponse(
    val expriesOn: String?,
    val sasUrl: String?
)
