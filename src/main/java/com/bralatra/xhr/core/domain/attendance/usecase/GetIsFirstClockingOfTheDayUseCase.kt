/*
 * Fetches the employee's shift details for the current date, then asks the details repository
 * whether the employee is clocking in for the first time that day. One instance is kept per
 * ViewModel.
 */
package com.bralatra.xhr.core.domain.attendance.usecase

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.common.utils.currentDate
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceDetailsRepository
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceRepository
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject

@ViewModelScoped
class GetIsFirstClockingOfTheDayUseCase @Inject constructor(
    private val repository: AttendanceDetailsRepository, private val attendanceRepository: AttendanceRepository
) {
    suspend operator fun invoke(employeeId: Int): Resource<Boolean> {
        val currentDate = currentDate
        // The shift lookup passes true as its third argument. A Failure is returned unchanged, and
        // only a Success reaches the second repository call.
        return when (val shiftDetails = attendanceRepository.getShiftDetails(employeeId, currentDate, true)) {
            is Resource.Failure -> shiftDetails
            is Resource.Success -> repository.isFirstClockInOfTheDay(employeeId, shiftDetails.value)

            Resource.Loading -> Resource.Loading
        }
    }
}
