package com.bralatra.xhr.core.model.attendance.response

/**
 * How a punch was made, as the server numbers it: the ordinal is what is stored and sent, and the
 * kiosk queries read KioskClockIn as 15. Only None (0, the server's default), Adjustment and
 * KioskClockIn are used here; the unnamed entries hold the server's other numbers.
 */
enum class ManualClockinType {
    None,
    Adjustment,
    Type2, Type3, Type4, Type5, Type6, Type7, Type8, Type9, Type10, Type11, Type12, Type13, Type14,
    KioskClockIn;

    companion object {
        fun fromInt(value: Int?): ManualClockinType = entries.firstOrNull { it.ordinal == value } ?: None
    }
}
