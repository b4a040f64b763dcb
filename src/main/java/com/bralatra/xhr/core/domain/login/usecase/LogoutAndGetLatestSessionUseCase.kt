/*
 * Suspends on the repository call that deletes the session with the given id and gets the latest
 * session, and returns its result unchanged.
 */
package com.bralatra.xhr.core.domain.login.usecase

import com.bralatra.xhr.core.datasource.auth.repository.AuthRepository
import javax.inject.Inject

class LogoutAndGetLatestSessionUseCase @Inject constructor(private val repository: AuthRepository) {
    suspend operator fun invoke(sessionId: String) =
        repository.deleteCurrentSessionAndGetLatestSession(sessionId = sessionId)
}
