/*
 * Marks an employee present for a date through the repository's regularisation call, with no
 * request type or status.
 */
package com.bralatra.xhr.core.domain.attendance.usecase

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceClockInRepository
import com.bralatra.xhr.core.model.attendance.constant.AttendanceRequestStatus
import com.bralatra.xhr.core.model.shared.enums.AttendanceRequestType
import java.util.Date
import javax.inject.Inject

class MarkPresentUseCase @Inject constructor(private val kioskClockInRepository: AttendanceClockInRepository) {
    suspend operator fun invoke(
        employeeId: Int, markedBy: Int, date: Date,
    ): Resource<Long> {
        // Both the request type and the request status are fixed to NONE. markedBy becomes
        // createdOrMarkedBy, and the Resource<Long> is returned unchanged.
        return kioskClockInRepository.regulariseAttendance(
            employeeId = employeeId,
            createdOrMarkedBy = markedBy,
            attendanceDate = date,
            attendanceRequestType = AttendanceRequestType.NONE,
            attendanceRequestStatus = AttendanceRequestStatus.NONE
        )
    }
}
