package com.bralatra.xhr.core.model.hr.enums

/**
 * Kind of day in a shift calendar, as the server numbers it (the ordinal).
 */
enum class DayType {
    WorkingDay,
    FullDayWeeklyOff,
    FirstHalfWeeklyOff,
    SecondHalfWeeklyOff,
    Holiday;

    companion object {
        fun fromInt(value: Int?): DayType? = entries.firstOrNull { it.ordinal == value }
    }
}
