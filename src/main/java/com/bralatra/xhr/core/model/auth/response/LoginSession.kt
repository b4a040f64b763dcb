/*
 * Holds a login session's tenant, subdomain and identity fields; only email, displayName and
 * profileUrl may be null.
 */
package com.bralatra.xhr.core.model.auth.response

import androidx.annotation.Keep

@Keep
data class LoginSession(
    val tenantId: String,
    val authState: String,
    val email: String?,
    val subDomain: String,
    val name: String,
    val sub: String,
    val displayName: String?,
    val profileUrl: String?,
)
