/*
 * Forwards the given session id unchanged to AuthRepository.deleteLoginSessionById and suspends
 * until that call completes.
 */
package com.bralatra.xhr.core.domain.login.usecase

import com.bralatra.xhr.core.datasource.auth.repository.AuthRepository
import javax.inject.Inject

class DeleteLoginSessionByIdUseCase @Inject constructor(private val repository: AuthRepository) {
    suspend operator fun invoke(sessionId: String) {
        repository.deleteLoginSessionById(sessionId)
    }
}
