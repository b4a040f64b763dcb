/*
 * Holds a kiosk screen's state, built by a factory, and hands out read-only views of it. Intents
 * go out on a shared flow, and a loading flag and snackbar text are exposed as flows. Subclasses
 * handle events in dispatchEvent.
 */
package com.bralatra.xhr.core.ui.kiosk.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bralatra.xhr.core.ui.kiosk.state.BaseEvents
import com.bralatra.xhr.core.ui.kiosk.state.BaseIntent
import com.bralatra.xhr.core.ui.kiosk.state.BaseState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

abstract class KioskBaseViewModel<E : BaseEvents, I : BaseIntent, S : BaseState>(
    private val stateFactory: () -> S
) : ViewModel() {

    /**
     * This flow is public and mutable, so outside code can write it directly; uiState is a
     * read-only view of the same flow.
     */
    val state: MutableStateFlow<S> = MutableStateFlow(stateFactory())
    val uiState: StateFlow<S> = state.asStateFlow()

    /**
     * There is no replay and no buffer, so an intent emitted while nothing is collecting is
     * dropped.
     */
    private val mutableIntent = MutableSharedFlow<I>()
    val intent: SharedFlow<I> = mutableIntent.asSharedFlow()
    private val mutableLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = mutableLoading.asStateFlow()
    private val mutableSnack = MutableSharedFlow<String>()
    val showSnack: SharedFlow<String> = mutableSnack.asSharedFlow()

    fun dispatchIntent(intent: I) {
        viewModelScope.launch {
            mutableIntent.emit(intent)
        }
    }

    abstract fun dispatchEvent(events: E)

    fun hideProgress() {
        mutableLoading.value = false
    }

    fun resetSnackValue() {
        // A shared flow has no current value to clear, so this sends an empty string that
        // collectors receive like any other message.
        viewModelScope.launch { mutableSnack.emit("") }
    }

    fun resetState() {
        // This calls the factory again, so every earlier change to the state is discarded.
        viewModelScope.launch { state.value = stateFactory() }
    }

    fun showProgress() {
        mutableLoading.value = true
    }

    fun showSnackMessage(message: String) {
        viewModelScope.launch { mutableSnack.emit(message) }
    }
}
