/*
 * Holds the assigned shift type with its start and end time, and maps the type to a localized
 * label through a Context. Each extension at the end compares a ShiftType with one constant.
 */
package com.bralatra.kiosk.attendance.clockin.state

import android.content.Context
import androidx.compose.runtime.Immutable
import com.bralatra.xhr.core.model.attendance.constant.ShiftType
import com.bralatra.xhr.core.ui.R

@Immutable
data class ShiftDetails(
    val shiftTime: ShiftType? = null,
    val startHour: Int = 0,
    val startMinute: Int = 0,
    val endHour: Int = 0,
    val endMinute: Int = 0
) {
    fun displayShiftTypes(context: Context): String {
        // A null shift type, or one matching none of the three checks, yields an empty string.
        return shiftTime?.run {
            when {
                this.isGeneralShift() -> context.getString(R.string.core_ui_label_general)
                this.isFlexibleShift() -> context.getString(R.string.core_ui_label_flexible)
                this.isAutoShift() -> context.getString(R.string.core_ui_label_auto)
                else -> ""
            }
        } ?: ""
    }
}

fun ShiftType.isGeneralShift(): Boolean = this == ShiftType.GENERAL

fun ShiftType.isFlexibleShift(): Boolean = this == ShiftType.FLEXIBLE

fun ShiftType.isAutoShift(): Boolean = this == ShiftType.AUTO
