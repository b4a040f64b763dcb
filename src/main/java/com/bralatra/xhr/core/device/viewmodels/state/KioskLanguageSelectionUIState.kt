/*
 * Holds the kiosk's chosen language for Compose screens, with English as the default.
 */
package com.bralatra.xhr.core.device.viewmodels.state

import androidx.compose.runtime.Immutable
import com.bralatra.xhr.core.device.state.LanguageOptions
import com.bralatra.xhr.core.ui.kiosk.state.BaseState

@Immutable
data class KioskLanguageSelectionUIState(
    val language: LanguageOptions = LanguageOptions.English,
) : BaseState() {
    /**
     * A new lambda is built on each read, and it compares its argument with the held language, so
     * isSelected(English) is true for a default state.
     */
    val isSelected: (LanguageOptions) -> Boolean
        get() = { language: LanguageOptions ->
            language == this.language
        }
}
