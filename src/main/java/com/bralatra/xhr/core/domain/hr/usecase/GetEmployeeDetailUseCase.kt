/*
 * Passes one employee's details through from EmployeeDirectoryRepository, either as a one-shot
 * result or as a stream. Both take the same id and wrap the data in Resource.
 */
package com.bralatra.xhr.core.domain.hr.usecase

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.datasource.hr.repository.EmployeeDirectoryRepository
import com.bralatra.xhr.core.model.hr.domain.EmployeeDetailsData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetEmployeeDetailUseCase @Inject constructor(
    private val repository: EmployeeDirectoryRepository
) {

    /**
     * Suspends for a single Resource, so later changes are not seen.
     */
    suspend fun getEmployeeDetail(id: Int): Resource<EmployeeDetailsData> {
        return repository.getKioskEmployeesById(id)
    }

    /**
     * Use this when callers need later updates; its emissions come straight from the repository
     * flow.
     */
    fun getEmployeeDetailStream(id: Int): Flow<Resource<EmployeeDetailsData>> {
        return repository.getKioskEmployeesByIdStream(id)
    }

}
