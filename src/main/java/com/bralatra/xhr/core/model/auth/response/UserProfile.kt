/*
 * Holds the user's identity and time fields; only email is nullable, so every other field must be
 * present.
 */
package com.bralatra.xhr.core.model.auth.response

import androidx.annotation.Keep

@Keep
data class UserProfile(
    val amr: List<String>,
    val aud: List<String>,
    val auth_time: Int,
    val client_id: String,
    val email: String?,
    val exp: Int,
    val iat: Int,
    val idp: String,
    val iss: String,
    val nbf: Int,
    val scope: List<String>,
    val sid: String,
    val sub: String,
    val subdomain: String,
    val tenantid: String,
    val username: String
)
