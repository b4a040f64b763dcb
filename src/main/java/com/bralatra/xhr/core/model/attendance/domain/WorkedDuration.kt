/*
 * Holds a mutable hour, minute and second count of time worked.
 */
package com.bralatra.xhr.core.model.attendance.domain

import androidx.compose.runtime.Immutable

@Immutable
data class WorkedDuration(var hour: Int = 0, var minute: Int = 0, var second: Int = 0)
