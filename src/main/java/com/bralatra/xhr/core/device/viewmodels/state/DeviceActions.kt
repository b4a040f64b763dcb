/*
 * Sealed set of three device actions: replace the languages list, signal a language change, or set
 * one device language.
 */
package com.bralatra.xhr.core.device.viewmodels.state

import com.bralatra.xhr.core.common.presentation.state.BaseAction
import com.bralatra.xhr.core.model.device.response.LanguagesModel

sealed class DeviceActions : BaseAction {
    data class UpdateLanguagesJson(val languagesList: List<LanguagesModel>) : DeviceActions()

    /**
     * Carries no data, so one shared instance serves every dispatch.
     */
    object LanguageChanged : DeviceActions()

    data class UpdateDeviceLanguage(val languagesModel: LanguagesModel) : DeviceActions()
}
