/*
 * Holds one page of employee directory items with its paging counts and sort settings; every field
 * defaults to null, so a caller can leave out any of them.
 */
package com.bralatra.xhr.core.model.hr.response

import androidx.annotation.Keep

@Keep
data class KioskEmployeeDirectoryResponse(
    val currentPage:Int? = null,
    val totalPages:Int? = null,
    val totalItems:Int? = null,
    val itemsPerPage:Int? = null,
    val items: List<EmployeeDataItem>? = null,
    val sortBy:Any? = null,
    val sortOrder:Any? = null,
)
