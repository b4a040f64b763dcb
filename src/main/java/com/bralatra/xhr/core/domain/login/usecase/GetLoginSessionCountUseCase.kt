/*
 * Exposes the repository's login session count as a suspending call that forwards it without
 * change and adds no logic.
 */
package com.bralatra.xhr.core.domain.login.usecase

import com.bralatra.xhr.core.datasource.auth.repository.AuthRepository
import javax.inject.Inject

class GetLoginSessionCountUseCase @Inject constructor(private val authRepository: AuthRepository) {
    suspend operator fun invoke() = authRepository.getLoginSessionCount()
}
