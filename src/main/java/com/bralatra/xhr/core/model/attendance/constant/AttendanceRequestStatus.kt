package com.bralatra.xhr.core.model.attendance.constant

/**
 * Status of a local attendance request, stored as the ordinal. Only NONE is used here; any other
 * server status reads as NONE.
 */
enum class AttendanceRequestStatus {
    NONE;

    companion object {
        fun fromInt(value: Int?): AttendanceRequestStatus =
            entries.firstOrNull { it.ordinal == value } ?: NONE
    }
}
