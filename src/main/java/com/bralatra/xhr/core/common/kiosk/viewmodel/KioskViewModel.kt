package com.bralatra.xhr.core.common.kiosk.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bralatra.xhr.core.common.kiosk.state.BaseEvents
import com.bralatra.xhr.core.common.kiosk.state.BaseIntent
import com.bralatra.xhr.core.common.kiosk.state.BaseState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * KioskViewModel is an abstract ViewModel class that provides common functionality
 * for handling UI state, intents, and events.
 *
 * Type parameters:
 * @param E The type of events that can be dispatched to this ViewModel.
 * @param I The type of intents that this ViewModel can process.
 * @param S The type of UI state that this ViewModel can expose.
 *
 * @property uiState A StateFlow of the UI state.
 * @property intents A SharedFlow of intents.
 */

abstract class KioskViewModel<E : BaseEvents, I : BaseIntent, S : BaseState>(initialValue: S) : ViewModel() {
    // region Variables
    private val _state = MutableStateFlow(initialValue)
    /**
     * Read-only view of _state; writes made through state below appear here too.
     */
    val uiState: StateFlow<S> = _state
    val state: MutableStateFlow<S> = _state

    /**
     * No replay or buffer: an intent emitted while nothing collects is lost, and emit suspends
     * until every collector takes it.
     */
    private val intentEvents = MutableSharedFlow<I>()
    val intents: SharedFlow<I> = intentEvents

    private val loadingFlow = MutableStateFlow(value = false)
    private val loadingState = loadingFlow.asStateFlow()
    /**
     * As with intents, a message sent while nothing collects is lost.
     */
    private val snackMessages = MutableSharedFlow<String>()
    val showSnack = snackMessages.asSharedFlow()

    /**
     * Abstract function to be implemented by subclasses to handle events.
     *
     * @param events The event to be dispatched.
     */
    abstract fun dispatchEvent(events: E)

    /**
     * Dispatches an intent to the ViewModel.
     *
     * @param intent The intent to be processed.
     */
    fun dispatchIntent(intent: I) {
        // Launched so callers need not suspend; once the ViewModel is cleared the scope is
        // cancelled and pending emits are dropped.
        viewModelScope.launch {
            intentEvents.emit(intent)
        }
    }

    fun hideProgress() {
        // StateFlow skips equal values, so repeated calls emit nothing new.
        loadingFlow.update { false }
    }

    fun showProgress() {
        loadingFlow.update { true }
    }

    fun isLoading(): StateFlow<Boolean> = loadingState

    fun showSnackMessage(message: String) {
        viewModelScope.launch {
            snackMessages.emit(message)
        }
    }
}
