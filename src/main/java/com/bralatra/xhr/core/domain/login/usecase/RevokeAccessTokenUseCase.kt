/*
 * A suspending pass-through that hands an access token and a host URI, either of which may be
 * null, to the repository's revoke call.
 */
package com.bralatra.xhr.core.domain.login.usecase

import com.bralatra.xhr.core.datasource.auth.repository.AuthRepository
import javax.inject.Inject

class RevokeAccessTokenUseCase @Inject constructor(private val repository: AuthRepository) {
    suspend operator fun invoke(accessToken: String?, hostUri: String?) =
        repository.revokeAccessToken(accessToken, hostUri)
}
