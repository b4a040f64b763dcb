/*
 * Joins a profile header flow and a stored session flow, both keyed by one id, into a flow of
 * sessions that carry the profile's display name and image. zip pairs emissions one to one, so the
 * result emits only as many items as the shorter flow and ends when either flow ends.
 */
package com.bralatra.xhr.core.domain.login.usecase

import com.bralatra.xhr.core.datasource.auth.repository.AuthRepository
import com.bralatra.xhr.core.datasource.hr.repository.ProfileRepository
import com.bralatra.xhr.core.model.auth.response.LoginSession
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.zip

class GetSessionByIdUseCase @Inject constructor(
    private val repository: AuthRepository,
    private val profileRepository: ProfileRepository
) {
    operator fun invoke(sessionId: String, email: String): Flow<LoginSession?> {
        // The session id is also the tenantId for the profile query. If the profile or the session
        // in a pair is null, that emission is null rather than a partly filled session.
        return profileRepository.getProfileHeaderDetails(tenantId = sessionId, email = email)
            .zip(repository.getSessionBySessionId(sessionId)) { profile, session ->
                if (profile == null || session == null) return@zip null
                // Stored session enriched with the profile's display name and image
                LoginSession(
                    session.tenantId,
                    session.authState,
                    session.email,
                    session.subDomain,
                    session.name,
                    session.sub,
                    profile.displayName,
                    profile.profileImageUrl
                )
            }
    }
}
