package com.bralatra.xhr.core.domain.base

import kotlinx.coroutines.flow.Flow

/**
 * A use case whose result is the flow that [createObservable] builds for the given parameters.
 */
abstract class SubjectUseCase<in P : Any, R : Any> {

    abstract fun createObservable(params: P): Flow<R>

    operator fun invoke(params: P): Flow<R> = createObservable(params)
}
