/*
 * Pairs an employee id with that employee's shift and weekly-off details, keyed by string.
 */
package com.bralatra.xhr.core.model.attendance.response

import androidx.annotation.Keep

@Keep
data class KioskShiftAndWeekOffItem(
    val employeeId: Int,
    val shiftWeeklyOffDetails: Map<String, ShiftWeeklyOffDetail>
)
