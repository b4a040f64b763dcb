/*
 * Bundles the IO, main and default coroutine dispatchers, each chosen by its qualifier annotation,
 * into one singleton that is injected in their place.
 */
package com.bralatra.xhr.core.ui.utils

import com.bralatra.xhr.core.ui.di.DefaultDispatcher
import com.bralatra.xhr.core.ui.di.IODispatcher
import com.bralatra.xhr.core.ui.di.MainDispatcher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
data class AppCoroutineDispatchers @Inject constructor(
    @IODispatcher val io: CoroutineDispatcher,
    @MainDispatcher val main: CoroutineDispatcher,
    @DefaultDispatcher val default: CoroutineDispatcher,
)
