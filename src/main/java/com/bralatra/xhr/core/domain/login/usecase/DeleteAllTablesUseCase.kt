/*
 * Forwards a parameterless call to AuthRepository.deleteAllTables, suspending until the repository
 * returns.
 */
package com.bralatra.xhr.core.domain.login.usecase

import com.bralatra.xhr.core.datasource.auth.repository.AuthRepository
import javax.inject.Inject

class DeleteAllTablesUseCase @Inject constructor(private val repository: AuthRepository) {
    suspend operator fun invoke() {
        repository.deleteAllTables()
    }
}
