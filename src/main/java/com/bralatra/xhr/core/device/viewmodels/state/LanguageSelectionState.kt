/*
 * Sealed state type whose only variant shown carries a list of language models.
 */
package com.bralatra.xhr.core.device.viewmodels.state

import com.bralatra.xhr.core.common.presentation.state.BaseState
import com.bralatra.xhr.core.model.device.response.LanguagesModel

sealed class LanguageSelectionState : BaseState {

    data class LanguagesList(val languagesList: List<LanguagesModel>) : LanguageSelectionState()
}
