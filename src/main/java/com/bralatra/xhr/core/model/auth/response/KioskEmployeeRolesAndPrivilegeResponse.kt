/*
 * Holds one page of employee role entries, with its paging counters; @Keep stops shrinking from
 * stripping or renaming it.
 */
package com.bralatra.xhr.core.model.auth.response

import androidx.annotation.Keep

@Keep
data class KioskEmployeeRolesAndPrivilegeResponse(
    val currentPage: Int,
    val totalPages: Int,
    val totalItems: Int,
    val itemsPerPage: Int,
    val items: List<EmployeeRoleDetails>
)
