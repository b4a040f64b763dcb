/*
 * A suspending pass-through that hands a refresh token and a host URI, either of which may be
 * null, to the repository's revoke call.
 */
package com.bralatra.xhr.core.domain.login.usecase

import com.bralatra.xhr.core.datasource.auth.repository.AuthRepository
import javax.inject.Inject

class RevokeRefreshTokenUseCase @Inject constructor(private val repository: AuthRepository) {
    suspend operator fun invoke(refreshToken: String?, hostUri: String?) =
        repository.revokeRefreshToken(refreshToken, hostUri)
}
