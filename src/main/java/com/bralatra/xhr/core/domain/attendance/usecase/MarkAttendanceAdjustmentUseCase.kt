/*
 * Forwards one employee's clock-time adjustments for a single date to the attendance repository
 * and returns the repository's Resource<Boolean> unchanged.
 */
package com.bralatra.xhr.core.domain.attendance.usecase

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceClockInRepository
import com.bralatra.xhr.core.model.attendance.domain.ClockEntry
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MarkAttendanceAdjustmentUseCase @Inject constructor(
    private val repository: AttendanceClockInRepository
) {
    suspend operator fun invoke(
        employeeId: Int,
        adjustmentDoneBy: Int,
        attendanceDate: Date,
        adjustments: ArrayList<ClockEntry>
    ): Resource<Boolean> {
        // adjustmentDoneBy is passed as createdOrMarkedBy, and the list is passed on as given. An
        // empty list is left for the repository to handle.
        return repository.clockAdjustmentEntry(
            employeeId = employeeId,
            createdOrMarkedBy = adjustmentDoneBy,
            attendanceDate = attendanceDate,
            adjustments = adjustments,
        )
    }
}
