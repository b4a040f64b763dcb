/*
 * Fetches the latest login session from AuthRepository through the InvokeResultUseCase base and
 * takes no input.
 */
package com.bralatra.xhr.core.domain.login.usecase

import com.bralatra.xhr.core.datasource.auth.repository.AuthRepository
import com.bralatra.xhr.core.domain.base.InvokeResultUseCase
import com.bralatra.xhr.core.model.auth.response.LoginSession
import javax.inject.Inject

class GetLatestLoginSessionUseCase @Inject constructor(
    private val authRepository: AuthRepository
) : InvokeResultUseCase<Unit,LoginSession?>() {
    /**
     * The result type is nullable LoginSession, so callers must handle the case where no session
     * comes back.
     */
    override suspend fun doWork(params: Unit) = authRepository.getLatestSession()
}
