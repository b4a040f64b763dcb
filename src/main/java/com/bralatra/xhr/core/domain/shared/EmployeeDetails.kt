/*
 * Delegates to the shared repository's getOwnEmployeePersonalDetils and hands back its flow of
 * Resource-wrapped EmployeeDetailsResponse values unchanged.
 */
package com.bralatra.xhr.core.domain.shared

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.datasource.shared.repository.SharedRepository
import com.bralatra.xhr.core.model.shared.response.EmployeeDetailsResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class EmployeeDetails @Inject constructor(
    private val repository: SharedRepository,
) {
    /**
     * Declared suspend, though it only returns the repository's flow; collectors receive whatever
     * states the repository emits.
     */
    suspend operator fun invoke(): Flow<Resource<EmployeeDetailsResponse>> {
        return repository.getOwnEmployeePersonalDetils()
    }
}
