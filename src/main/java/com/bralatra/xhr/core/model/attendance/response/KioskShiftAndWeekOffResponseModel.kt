/*
 * Carries one page of shift-and-week-off items with its paging counters. The untyped sortBy and
 * sortOrder fields default to null when not supplied.
 */
package com.bralatra.xhr.core.model.attendance.response

import androidx.annotation.Keep

@Keep
data class KioskShiftAndWeekOffResponseModel(
    val currentPage: Int,
    val totalPages: Int,
    val totalItems: Int,
    val itemsPerPage: Int,
    val items: List<KioskShiftAndWeekOffItem>,
    val sortBy: Any? = null,
    val sortOrder: Any? = null
)
