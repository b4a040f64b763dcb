/*
 * Returns, through a suspending invoke, the count the repository reports for one employee id.
 */
package com.bralatra.xhr.core.domain.hr.usecase

import com.bralatra.xhr.core.datasource.hr.repository.EmployeeDirectoryRepository
import javax.inject.Inject

class GetKioskEmployeeReportsCount @Inject constructor(
    val repository: EmployeeDirectoryRepository
) {
    suspend operator fun invoke(employeeId: Int): Int {
        return repository.getReportsCount(employeeId)
    }
}
