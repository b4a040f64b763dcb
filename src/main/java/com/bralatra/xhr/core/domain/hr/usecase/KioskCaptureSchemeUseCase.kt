/*
 * Reads the capture scheme flag from the repository through a suspending invoke.
 */
package com.bralatra.xhr.core.domain.hr.usecase

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.datasource.hr.repository.EmployeeDirectoryRepository
import javax.inject.Inject

class KioskCaptureSchemeUseCase @Inject constructor(private val getEmployeeDirectoryRepository: EmployeeDirectoryRepository) {
    /**
     * The return type is nullable, so callers must handle null as well as the Resource states.
     */
    suspend operator fun invoke(): Resource<Boolean>? =
        getEmployeeDirectoryRepository.getCaptureScheme()
}
