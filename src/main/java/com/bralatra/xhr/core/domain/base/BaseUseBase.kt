/*
 * Lets use cases whose parameter is Unit be invoked with no arguments by passing Unit on.
 */
package com.bralatra.xhr.core.domain.base

import com.bralatra.xhr.core.common.utils.Resource
import kotlinx.coroutines.flow.Flow

operator fun InvokeResultUseCase<in Unit, Unit>.invoke(
): Flow<Resource<Unit>> = this(Unit)

operator fun <R : Any> SubjectUseCase<Unit, R>.invoke() = this(Unit)
