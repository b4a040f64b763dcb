/*
 * Carries one PagingOptions value; @Keep stops shrinkers from removing or renaming the class.
 */
package com.bralatra.xhr.core.model.hr.requests

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 1)
data class EmployeeDirectoryRequest(
    val pagingOptions: PagingOptions
)
