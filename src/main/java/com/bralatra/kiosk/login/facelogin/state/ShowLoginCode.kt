/*
 * Tracks face retry data; by default there is no embedding, zero retries and the login-code option
 * is hidden.
 */
package com.bralatra.kiosk.login.facelogin.state

import androidx.compose.runtime.Immutable

@Immutable
data class ShowLoginCode(
    val lastEmbeddingData: List<Float>? = null,
    val retryCount: Int = 0,
    val showLoginCodeOption: Boolean = false
)
