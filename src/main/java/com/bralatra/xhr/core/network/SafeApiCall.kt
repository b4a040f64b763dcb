/*
 * Wraps any suspend API call so that the caller receives a Resource instead of an exception. A
 * success becomes Success, and every thrown error becomes Failure. Implementers inherit this
 * default method.
 */
package com.bralatra.xhr.core.network

import com.bralatra.xhr.core.common.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import timber.log.Timber

interface SafeApiCall {
    suspend fun <T> safeApiCall(
        flowCollector: FlowCollector<Resource<T>>? = null,
        emitLoadingState: Boolean = false,
        apiCall: suspend () -> T
    ): Resource<T> {
        // Emit loading state only if a FlowCollector is provided
        if (flowCollector != null && emitLoadingState)
            flowCollector.emit(Resource.Loading)

        // Only the call itself runs on Dispatchers.IO, because the optional Loading emit above
        // happens in the caller's context before the switch.
        return withContext(Dispatchers.IO) {
            try {
                // If successful, wrap the result in Resource.Success
                Resource.Success(apiCall())
            } catch (throwable: Throwable) {
                Timber.e("SafeApiCall error catch block-> ${throwable.message}")
                // An HTTP error gives false with its status code and error body, while any other
                // throwable, such as an IOException, gives true with a null code and body.
                when (throwable) {
                    is HttpException -> Resource.Failure(false, throwable.code(),
                        throwable.response()?.errorBody(), throwable)
                    else -> Resource.Failure(true, null, null, throwable)
                }
            }
        }
    }
}
