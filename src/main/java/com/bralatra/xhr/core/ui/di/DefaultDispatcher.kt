/*
 * Hilt qualifier selecting the Dispatchers.Default CoroutineDispatcher binding.
 */
package com.bralatra.xhr.core.ui.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
