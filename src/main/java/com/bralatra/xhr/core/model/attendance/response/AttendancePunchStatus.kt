package com.bralatra.xhr.core.model.attendance.response

/**
 * Punch status as the server numbers it: the ordinal is what is stored and sent. None marks "no
 * status", e.g. an entry whose punch was never modified.
 */
enum class AttendancePunchStatus {
    In,
    Out,
    None;

    companion object {
        fun fromInt(value: Int?): AttendancePunchStatus = entries.firstOrNull { it.ordinal == value } ?: None
    }
}
