/*
 * Runs the repository's tenant logout as a suspending call and returns whatever that call returns.
 */
package com.bralatra.xhr.core.domain.login.usecase

import com.bralatra.xhr.core.datasource.auth.repository.AuthRepository
import javax.inject.Inject

class LogoutTenantUseCase @Inject constructor(private val repository: AuthRepository) {
    suspend operator fun invoke() = repository.logOutTenant()
}
