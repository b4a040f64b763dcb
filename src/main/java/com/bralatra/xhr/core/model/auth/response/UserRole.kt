/*
 * Describes one role and its privilege strings; groupIds and groupTypeId default to null when
 * omitted.
 */
package com.bralatra.xhr.core.model.auth.response

import androidx.annotation.Keep

@Keep
data class UserRole(
    val roleId: Int,
    val roleName: String,
    val isGlobal: Boolean,
    val isImplicitRole: Boolean,
    val implicitRoleType: Long,
    val groupIds: List<Long>? = null,
    val privileges: List<String>,
    val groupTypeId: Long? = null
)
