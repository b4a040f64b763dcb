/*
 * Exposes the kiosk shift and week-off lookup as one injectable singleton call. Invoking it
 * forwards the page index, page size and date range unchanged to the attendance details repository
 * and returns that repository's Resource as is.
 */
package com.bralatra.xhr.core.domain.attendance.usecase

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceDetailsRepository
import com.bralatra.xhr.core.model.attendance.response.KioskShiftAndWeekOffResponseModel
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetKioskShiftAndWeekUseCase @Inject constructor(
    private val kioskAttendanceLogRepository: AttendanceDetailsRepository
){
    suspend operator fun invoke(
        pageIndex: Int,
        pageSize: Int,
        fromDate: Date,
        toDate: Date
    ): Resource<KioskShiftAndWeekOffResponseModel>{
        return kioskAttendanceLogRepository.getShiftDetails(pageIndex,pageSize,fromDate,toDate)
    }
}
