/*
 * Suspends while the repository updates the given non-null auth state string. The call returns
 * Unit, so callers get no value.
 */
package com.bralatra.xhr.core.domain.login.usecase

import com.bralatra.xhr.core.datasource.auth.repository.AuthRepository
import javax.inject.Inject

class UpdateAuthStateUseCase @Inject constructor(private val repository: AuthRepository) {
    suspend operator fun invoke(authState: String) {
        return repository.updateAuthState(authState = authState)
    }
}
