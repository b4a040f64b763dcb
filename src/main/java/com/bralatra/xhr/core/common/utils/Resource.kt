/*
 * Wraps a repository result as Loading, Success or Failure and turns each into UI callbacks.
 * handleApiResponse sets the loading flag to true for Loading; for Failure or Success it sets it
 * to false, then calls onError with the message or onSuccess with the value. collectApiResponse
 * applies this to each item a flow emits.
 */
package com.bralatra.xhr.core.common.utils

import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import okhttp3.ResponseBody

/**
 * The outcome of a repository call: loading, a value, or a failure with what the server or the
 * transport said.
 */
sealed class Resource<out T> {
    object Loading : Resource<Nothing>()

    data class Success<out T>(val value: T) : Resource<T>()

    data class Failure(
        val isNetworkError: Boolean,
        val errorCode: Int? = null,
        val errorBody: ResponseBody? = null,
        val throwable: Throwable? = null,
    ) : Resource<Nothing>() {
        // The error body can be read only once: the server's error is parsed on first use.
        private val serverException: ServerException? by lazy {
            // A missing body or one that fails to parse leaves serverException null, so the
            // message falls back to the throwable.
            runCatching { Gson().fromJson(errorBody?.string(), ServerException::class.java) }.getOrNull()
        }
        val applicationErrorCode: Int? get() = serverException?.applicationErrorCode
        /**
         * The server message comes first, then the throwable's message, then its class name, else
         * an empty string. For example, an IOException with no message gives "IOException".
         */
        val message: String
            get() = serverException?.message ?: throwable?.message ?: throwable?.javaClass?.simpleName ?: ""
    }
}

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

fun <T> Resource<T>.getSuccessData() = (this as? Resource.Success)?.value
