/*
 * Groups an employee's id and global-admin flag with their list of roles.
 */
package com.bralatra.xhr.core.model.auth.response

import androidx.annotation.Keep

@Keep
data class EmployeeRoleDetails(
    val id: Int,
    val isGlobalAdmin: Boolean,
    val userRoles: List<UserRole>
)
