package com.bralatra.xhr.core.model.shared.enums

/**
 * Day of the week as the server numbers it, Sunday being 0. The name is what is shown.
 */
enum class DayOfWeek {
    Sunday,
    Monday,
    Tuesday,
    Wednesday,
    Thursday,
    Friday,
    Saturday;

    companion object {
        fun fromInt(value: Int): DayOfWeek = entries[value]
    }
}
