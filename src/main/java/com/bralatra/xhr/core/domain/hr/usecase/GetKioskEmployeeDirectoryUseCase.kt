/*
 * Exposes paged employee directory results from the repository's local query, for collection with
 * Paging.
 */
package com.bralatra.xhr.core.domain.hr.usecase

import androidx.paging.PagingData
import com.bralatra.xhr.core.datasource.hr.repository.EmployeeDirectoryRepository
import com.bralatra.xhr.core.model.hr.domain.EmployeeDetailsData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetKioskEmployeeDirectoryUseCase @Inject constructor(
    val repository: EmployeeDirectoryRepository
) {
    /**
     * All three filters are forwarded unchanged; a null employeeId or isFaceAdded goes to the
     * repository as null, and the repository decides what that means.
     */
    operator fun invoke(
        query: String,
        employeeId: Int?,
        isFaceAdded: Boolean?
    ): Flow<PagingData<EmployeeDetailsData>> {
        return repository.getKioskEmployeesFromLocal(query, employeeId, isFaceAdded)
    }
}
