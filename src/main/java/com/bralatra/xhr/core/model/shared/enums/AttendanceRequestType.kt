package com.bralatra.xhr.core.model.shared.enums

/**
 * Kind of attendance request. type is the server's number and equals the ordinal, since both are
 * stored in the same column.
 */
enum class AttendanceRequestType(val type: Int) {
    NONE(0),
    AttendanceAdjustment(1),
    AttendanceRegularization(2),
    OnDuty(3),
    WFH(4);

    companion object {
        fun fromInt(value: Int?): AttendanceRequestType? = entries.firstOrNull { it.type == value }
    }
}
