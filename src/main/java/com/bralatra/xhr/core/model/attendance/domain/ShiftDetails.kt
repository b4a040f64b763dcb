package com.bralatra.xhr.core.model.attendance.domain

import androidx.annotation.Keep
import com.bralatra.xhr.core.model.attendance.constant.ShiftType
import com.bralatra.xhr.core.model.hr.enums.DayType
import java.util.Date

/**
 * Data class object representing shift details.
 */
@Keep
data class ShiftDetails(
    val date: Date,

    val shiftStartTime: Date,

    val shiftEndTime: Date,

    val slotStartTime: Date,

    val slotEndTime: Date,

    val shiftType: ShiftType?,

    val dayType: DayType?,
)
