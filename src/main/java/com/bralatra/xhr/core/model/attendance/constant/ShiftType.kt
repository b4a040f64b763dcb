package com.bralatra.xhr.core.model.attendance.constant

/**
 * Kind of shift, stored as the ordinal.
 */
enum class ShiftType {
    GENERAL,
    FLEXIBLE,
    AUTO;

    companion object {
        fun fromInt(value: Int): ShiftType? = entries.firstOrNull { it.ordinal == value }
    }
}
