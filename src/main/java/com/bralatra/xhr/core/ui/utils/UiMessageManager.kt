/*
 * Keeps a first-in, first-out queue of UI messages. emitMessage appends to it, clearMessage
 * removes by id, and the message flow exposes the head.
 */
package com.bralatra.xhr.core.ui.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class UiMessageManager {
    /**
     * Serialises each read-modify-write of the list so that concurrent emits and clears don't
     * overwrite each other.
     */
    private val mutex = Mutex()
    private val messagesState = MutableStateFlow<List<UiMessage>>(emptyList())

    // Emits the oldest pending message, or null when none is queued
    val message: Flow<UiMessage?> = messagesState.map { it.firstOrNull() }.distinctUntilChanged()

    suspend fun clearMessage(id: Long) {
        mutex.withLock {
            // Removes every entry with this id; an unknown id leaves the list unchanged.
            messagesState.value = messagesState.value.filterNot { it.id == id }
        }
    }

    suspend fun emitMessage(message: UiMessage) {
        mutex.withLock { messagesState.value = messagesState.value + message }
    }
}
