/*
 * Gives screen view models one pipeline: callers dispatch actions into a shared flow, and the
 * subclass consumes them in bindActions, started at creation. Subclasses publish results with
 * setState and triggerEffect. Views receive state and effects through observeStates and
 * observeEffects, which collect only while the owner is at least STARTED.
 */
package com.bralatra.xhr.core.common.presentation.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.bralatra.xhr.core.common.presentation.state.BaseAction
import com.bralatra.xhr.core.common.presentation.state.BaseEffect
import com.bralatra.xhr.core.common.presentation.state.BaseState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class BaseViewModel<A : BaseAction, S : BaseState, E : BaseEffect>(
    initialState: S,
    dispatcherIO: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    private val lazyDispatchScope = lazy { CoroutineScope(dispatcherIO + SupervisorJob()) }
    /**
     * This flow has no replay or buffer, so emit waits for the collector in bindActions, and an
     * action sent while nothing collects is dropped.
     */
    private val actionFlow = MutableSharedFlow<A>()

    val actions = actionFlow.asSharedFlow()

    private val mutableState = MutableStateFlow(initialState)

    fun getState(): S = mutableState.value

    @VisibleForTesting
    internal val state: StateFlow<S> = mutableState.asStateFlow()

    /**
     * With one buffer slot and DROP_OLDEST, emit never suspends. If two effects arrive before the
     * collector takes the first, the older one is lost.
     */
    private val mutableEffects = MutableSharedFlow<E>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    @VisibleForTesting
    internal val effect: SharedFlow<E> = mutableEffects.asSharedFlow()

    init {
        viewModelScope.launch { bindActions() }
    }


    fun dispatch(action: A) {
        viewModelScope.launch { actionFlow.emit(action) }
    }

    fun observeEffects(lifecycleOwner: LifecycleOwner, renderer: (E) -> Unit) {
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and relaunched on return, so effects emitted
            // meanwhile are not delivered.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                effect.collect { renderer(it) }
            }
        }
    }

    fun observeStates(lifecycleOwner: LifecycleOwner, renderer: (S) -> Unit) {
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each relaunch first receives the current state. A value equal to the last one is
                // not re-emitted.
                state.collect { renderer(it) }
            }
        }
    }

    abstract suspend fun bindActions()

    fun setState(state: S) {
        mutableState.update { state }
    }

    fun triggerEffect(effect: E) {
        viewModelScope.launch { mutableEffects.emit(effect) }
    }
}
