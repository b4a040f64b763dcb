/*
 * Forwards a TraceLogin record to the repository's trace call as the request argument without
 * suspending and returns its result unchanged.
 */
package com.bralatra.xhr.core.domain.login.usecase

import com.bralatra.xhr.core.datasource.auth.repository.AuthRepository
import com.bralatra.xhr.core.model.hr.response.TraceLogin
import javax.inject.Inject

class TraceLoginUseCase @Inject constructor(private val repository: AuthRepository) {
    operator fun invoke(traceRequest: TraceLogin) =
        repository.traceLogin(request = traceRequest)
}
