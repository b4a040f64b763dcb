/*
 * Immutable page index and page size pair; neither value is range-checked here.
 */
package com.bralatra.xhr.core.model.hr.requests

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
@Keep
data class PagingOptions(
    val pageIndex: Int,
    val pageSize: Int
)
