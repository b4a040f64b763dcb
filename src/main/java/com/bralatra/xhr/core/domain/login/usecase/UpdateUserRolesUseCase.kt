/*
 * Adapts the role update to the InvokeResultUseCase base. doWork passes the EmployeeRoles params
 * to the repository and discards any returned value, so the use case always yields Unit.
 */
package com.bralatra.xhr.core.domain.login.usecase

import com.bralatra.xhr.core.datasource.auth.repository.AuthRepository
import com.bralatra.xhr.core.domain.base.InvokeResultUseCase
import com.bralatra.xhr.core.model.auth.response.EmployeeRoles
import javax.inject.Inject

class UpdateUserRolesUseCase @Inject constructor(private val authRepository: AuthRepository) :
    InvokeResultUseCase<EmployeeRoles, Unit>() {
    override suspend fun doWork(params: EmployeeRoles) {
        authRepository.updateUserRoles(params)
    }
}
