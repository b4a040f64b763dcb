package com.bralatra.xhr.core.model.attendance.constant

/**
 * Where an attendance row came from; stored and sent as the ordinal. Rows from the server carry
 * source 0, so Import stays first and Kiosk rows stay apart from them.
 */
enum class AttLogSource {
    Import,
    Kiosk;

    companion object {
        fun fromOrdinal(ordinal: Int?): AttLogSource? = entries.firstOrNull { it.ordinal == ordinal }
    }
}
