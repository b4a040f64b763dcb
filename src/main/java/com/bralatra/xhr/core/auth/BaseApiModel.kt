/*
 * Response envelope that OAuthInterceptor parses in order to unwrap its data payload.
 */
package com.bralatra.xhr.core.auth

import androidx.annotation.Keep

@Keep
data class BaseApiModel(val data: Any?, val succeeded: Boolean?)
