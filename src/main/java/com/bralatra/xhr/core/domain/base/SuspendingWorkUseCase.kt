/*
 * Adapts one suspending computation into the Flow that SubjectUseCase expects: subclasses
 * implement doWork, and its single result is emitted once per collection.
 */
package com.bralatra.xhr.core.domain.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import timber.log.Timber

abstract class SuspendingWorkUseCase<P : Any, T : Any> : SubjectUseCase<P, T>() {

    override fun createObservable(params: P): Flow<T> {
        return flow {
            emit(doWork(params))
        }.catch {
            Timber.tag(this::class.java.name).e(it)
        }
    }

    abstract suspend fun doWork(params: P): T
}
