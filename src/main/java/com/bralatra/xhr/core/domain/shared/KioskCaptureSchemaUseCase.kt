/*
 * Passes an employee id to the attendance repository and returns its capture-schema Resource
 * unchanged.
 */
package com.bralatra.xhr.core.domain.shared

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceRepository
import com.bralatra.xhr.core.model.me.response.CapturesSchemeResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KioskCaptureSchemaUseCase @Inject constructor(
    val repository: AttendanceRepository
) {
    /**
     * forceApiCall defaults to false here, unlike the face-authentication check, which defaults to
     * true.
     */
    suspend operator fun invoke(employeeId: Int, forceApiCall: Boolean = false): Resource<CapturesSchemeResponse> {
        return repository.getCaptureSchema(employeeId, forceApiCall)
    }
}
