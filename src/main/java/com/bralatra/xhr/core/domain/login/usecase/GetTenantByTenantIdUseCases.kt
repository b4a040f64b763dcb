/*
 * Returns the repository's flow for a tenant's stored session unchanged, with the tenant id passed
 * by name as the session lookup key.
 */
package com.bralatra.xhr.core.domain.login.usecase

import com.bralatra.xhr.core.datasource.auth.repository.AuthRepository
import com.bralatra.xhr.core.model.auth.response.LoginSession
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetTenantByTenantIdUseCases @Inject constructor(private val repository: AuthRepository) {
    operator fun invoke(tenantId: String): Flow<LoginSession?> =
        repository.getSessionBySessionId(tenantId = tenantId)
}
