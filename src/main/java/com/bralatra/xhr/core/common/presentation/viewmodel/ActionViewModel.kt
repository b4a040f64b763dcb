package com.bralatra.xhr.core.common.presentation.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bralatra.xhr.core.common.presentation.state.BaseAction
import com.bralatra.xhr.core.common.presentation.state.BaseEffect
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * A base ViewModel for MVI (Model-View-Intent) architecture that manages actions and one-time effects.
 *
 * @param A The type of user actions or intents, which must extend [BaseAction].
 * @param E The type of one-time side effects, which must extend [BaseEffect].
 *
 * @param dispatcherIO The coroutine dispatcher for I/O operations. Defaults to [Dispatchers.IO].
 */
abstract class ActionViewModel<A  : BaseAction, E : BaseEffect>(
    dispatcherIO: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    private val deferredBinder: Deferred<Unit> by lazy { CompletableDeferred() }

    /**
     * No replay or buffer: an action emitted while nothing collects, such as before bindActions
     * subscribes, is dropped, and emit waits for every collector to take it.
     */
    private val actionsMutable = MutableSharedFlow<A>()
    val actions = actionsMutable.asSharedFlow()

    /**
     * With no collector, effects are dropped outright; the single buffered slot lets emit return
     * at once, keeping only the newest effect when the collector lags.
     */
    private val effectsMutable = MutableSharedFlow<E>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    @VisibleForTesting
    internal val effect = effectsMutable.asSharedFlow()


    init {
        viewModelScope.launch {
            bindActions()
        }
    }
    abstract suspend fun bindActions()


    fun dispatch(action: A) {
        viewModelScope.launch {
            actionsMutable.emit(action)
        }
    }
    
    /**
     * Returns immediately; the launched emit is cancelled with viewModelScope once the ViewModel
     * is cleared.
     */
    fun triggerEffect(effect: E) {
        viewModelScope.launch {
            effectsMutable.emit(effect)
        }
    }

    /**
     * Collects and renders side effects emitted by the ViewModel.
     *
     * This should be called once from the UI, for example in an `Activity` or `Fragment`,
     * to handle one-time events like showing toasts or navigating to new screens.
     * The collection is lifecycle-aware, starting when the lifecycle is at least STARTED.
     *
     * @param lifecycleOwner The lifecycle owner (e.g., `Activity` or `Fragment`) to manage the collection.
     * @param renderer A lambda that defines how to handle each emitted effect.
     */
    fun observeEffects(lifecycleOwner: LifecycleOwner, renderer: (E) -> Unit) {
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return; effects triggered in between
            // have no subscriber and are lost.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                effect.collect { renderer(it) }
            }
        }
    }
}
