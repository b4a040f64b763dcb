/*
 * Holds employee IDs and status; the Int fields default to 0 but still accept null, while groupIds
 * defaults to null.
 */
package com.bralatra.xhr.core.model.hr.response

import androidx.annotation.Keep

@Keep
data class EmployeeAttributes(
    val id: Int? = 0,
    val reportingTo: Int? = 0,
    val l2ManagerId: Int? = 0,
    val groupIds: List<Int>? = null,
    val employmentStatus: Int? = 0
)
