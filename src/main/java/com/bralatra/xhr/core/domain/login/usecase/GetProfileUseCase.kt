package com.bralatra.xhr.core.domain.login.usecase

import com.bralatra.xhr.core.datasource.auth.repository.AuthRepository
import javax.inject.Inject

class GetProfileUseCase @Inject constructor(private val repository: AuthRepository) {
    /**
     * Not suspending; employeeId is passed to the repository unchanged.
     */
    operator fun invoke(employeeId: String) = repository.getProfile(employeeId)
}
