package com.bralatra.xhr.core.common.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels a still-running handler when a newer emission arrives.
 */
suspend fun <T> Flow<Resource<T>>.collectApiResponse(
    onUpdateLoadingState: (Boolean) -> Unit = {},
    onError: (String) -> Unit = {},
    onSuccess: (T?) -> Unit = {},
) = collectLatest { it.handleApiResponse(onUpdateLoadingState, onError, onSuccess) }

fun <T> Resource<T>.handleApiResponse(
    onUpdateLoadingState: (Boolean) -> Unit = {},
    onError: (String) -> Unit = {},
    onSuccess: (T?) -> Unit = {},
) {
    when (this) {
        // Loading only raises the flag; Failure and Success clear it before their callback runs.
        Resource.Loading -> onUpdateLoadingState(true)
        is Resource.Failure -> {
            onUpdateLoadingState(false)
            onError(message)
        }

        is Resource.Success -> {
            onUpdateLoadingState(false)
            onSuccess(value)
        }
    }
}

fun <T> Resource<T>.isSuccess() = this is Resource.Success

/**
 * Null unless this is a Success.
 */
fun <T> Resource<T>.getSuccessData() = (this as? Resource.Success)?.value
