/*
 * Event sent to the language selection view model to load its language data.
 */
package com.bralatra.xhr.core.device.action

import com.bralatra.xhr.core.ui.kiosk.state.BaseEvents

sealed class KioskLanguageSelectionEvents: BaseEvents() {
    data object GetLanguageData : KioskLanguageSelectionEvents()
}
