/*
 * Forwards a URL and an auth state, null by default, to the repository's combined profile and auth
 * state call without suspending.
 */
package com.bralatra.xhr.core.domain.login.usecase

import com.bralatra.xhr.core.datasource.auth.repository.AuthRepository
import javax.inject.Inject

class GetUserProfileAndInsertAuthStateUseCase @Inject constructor(private val authRepository: AuthRepository) {
    operator fun invoke(url: String, authState: String? = null) =
        authRepository.getUserProfileAndInsertAuthState(url, authState)
}
