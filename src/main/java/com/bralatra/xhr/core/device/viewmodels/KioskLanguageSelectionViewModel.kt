package com.bralatra.xhr.core.device.viewmodels

import androidx.lifecycle.viewModelScope
import com.bralatra.xhr.core.device.action.KioskLanguageSelectionEvents
import com.bralatra.xhr.core.device.state.LanguageOptions
import com.bralatra.xhr.core.device.viewmodels.state.KioskLanguageSelectionUIState
import com.bralatra.xhr.core.domain.shared.GetLocaleLanguageUseCase
import com.bralatra.xhr.core.ui.kiosk.state.BaseIntent
import com.bralatra.xhr.core.ui.kiosk.viewmodel.KioskBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Starts from a default KioskLanguageSelectionUIState; only GetLanguageData changes it.
 */
@HiltViewModel
class KioskLanguageSelectionViewModel @Inject constructor(
    private val getLocaleLanguageUseCase: GetLocaleLanguageUseCase
) :
    KioskBaseViewModel<KioskLanguageSelectionEvents, BaseIntent, KioskLanguageSelectionUIState>(
        { KioskLanguageSelectionUIState() }
    ) {
    override fun dispatchEvent(events: KioskLanguageSelectionEvents) {
        when (events) {
            KioskLanguageSelectionEvents.GetLanguageData -> {
                // Runs in viewModelScope, so the lookup is cancelled when the ViewModel is
                // cleared; update keeps every other state field and replaces only language
                // with the option matched to the locale language code.
                viewModelScope.launch {
                    state.update { currentState ->
                        currentState.copy(
                            language = LanguageOptions.fromLanguageCode(getLocaleLanguageUseCase())
                        )
                    }
                }
            }
        }
    }
}
