/*
 * Runs a subclass's doWork inside a cold flow. Each collection emits Loading and then Success with
 * the result. If anything throws, including a timeout, the error is logged and Failure is emitted
 * instead.
 */
package com.bralatra.xhr.core.domain.base

import com.bralatra.xhr.core.common.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout
import timber.log.Timber
import java.util.concurrent.TimeUnit

abstract class InvokeResultUseCase<in P, R> {

    abstract suspend fun doWork(params: P): R

    operator fun invoke(
        parameters: P,
    ): Flow<Resource<R>> = flow {
        // The five-minute limit covers both emits and doWork, so a slow doWork ends in Failure
        // rather than Success.
        withTimeout(timeoutMillis) {
            emit(Resource.Loading)
            val result = doWork(parameters)
            emit(Resource.Success(result))
        }
    }.catch { t ->
        Timber.tag(this::class.java.name).e(t)
        emit(Resource.Failure(false, throwable = t))
    }

    companion object {
        private val timeoutMillis = TimeUnit.MINUTES.toMillis(5)
    }
}
