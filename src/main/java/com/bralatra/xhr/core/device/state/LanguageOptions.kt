package com.bralatra.xhr.core.device.state

/**
 * The languages the kiosk offers, each with its locale language code.
 */
enum class LanguageOptions(val languageCode: String) {
    English("en"),
    Arabic("ar");

    companion object {
        /**
         * An unknown or missing code gives English.
         */
        fun fromLanguageCode(code: String?): LanguageOptions =
            entries.firstOrNull { it.languageCode == code } ?: English
    }
}
