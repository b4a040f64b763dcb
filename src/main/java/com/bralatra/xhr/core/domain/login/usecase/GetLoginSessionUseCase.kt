/*
 * Wraps the repository's stored login session lookup in a suspending invoke operator and returns
 * its result unchanged.
 */
package com.bralatra.xhr.core.domain.login.usecase

import com.bralatra.xhr.core.datasource.auth.repository.AuthRepository
import javax.inject.Inject

class GetLoginSessionUseCase @Inject constructor(private val repository: AuthRepository) {
    suspend operator fun invoke() = repository.getLoginSession()
}
