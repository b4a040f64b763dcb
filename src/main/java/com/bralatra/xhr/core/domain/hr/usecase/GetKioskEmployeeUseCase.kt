/*
 * Fetches one page of kiosk employees from the repository, wrapped in Resource. Because it is
 * @Singleton, Hilt shares one instance, which holds only the repository reference.
 */
package com.bralatra.xhr.core.domain.hr.usecase

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.datasource.hr.repository.EmployeeDirectoryRepository
import com.bralatra.xhr.core.model.hr.response.KioskEmployeeDirectoryResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetKioskEmployeeUseCase @Inject constructor(
    private val getEmployeeDirectoryRepository: EmployeeDirectoryRepository,
) {
    /**
     * pageNumber and pageSize are passed through without checks.
     */
    suspend operator fun invoke(
        pageNumber: Int,
        pageSize: Int
    ): Resource<KioskEmployeeDirectoryResponse> =
        getEmployeeDirectoryRepository.getAllKioskEmployee(pageNumber, pageSize)
}
