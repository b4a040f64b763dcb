/*
 * Holds two read-only flows for language selection and takes no injected dependencies.
 * deviceLanguageChanged exposes a private MutableSharedFlow, and languagesList starts as a
 * LanguagesList holding an empty list.
 */
package com.bralatra.xhr.core.device.viewmodels

import com.bralatra.xhr.core.common.presentation.state.BaseEffect
import com.bralatra.xhr.core.common.presentation.viewmodel.ActionViewModel
import com.bralatra.xhr.core.device.viewmodels.state.DeviceActions
import com.bralatra.xhr.core.device.viewmodels.state.LanguageSelectionState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LanguageSelectionViewModel @Inject constructor() :
    ActionViewModel<DeviceActions, BaseEffect>() {

    /**
     * With no replay or extra buffer, an emit that has no active collector is dropped.
     */
    private val _deviceLanguageChanged = MutableSharedFlow<Unit>()
    val deviceLanguageChanged: SharedFlow<Unit> = _deviceLanguageChanged.asSharedFlow()

    private val _languagesList = MutableStateFlow(
        LanguageSelectionState.LanguagesList(
            emptyList(),
        )
    )
    val languagesList: StateFlow<LanguageSelectionState.LanguagesList> = _languagesList.asStateFlow()

    override suspend fun bindActions() {
        // Each action is received and ignored; collect keeps suspending while the actions flow
        // stays active.
        actions.collect { }
    }
}
