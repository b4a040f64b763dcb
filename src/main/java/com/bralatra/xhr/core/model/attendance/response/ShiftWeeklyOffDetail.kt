/*
 * Holds one shift's start, end and slot times plus day and shift type codes, all nullable.
 */
package com.bralatra.xhr.core.model.attendance.response

import androidx.annotation.Keep

@Keep
data class ShiftWeeklyOffDetail(
    val shiftStartTime: String?,
    val shiftEndTime: String?,
    val shiftSlotStartTime: String?,
    val shiftSlotEndTime: String?,
    val dayType: Int?,
    val shiftType: Int?
)
