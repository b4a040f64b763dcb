/*
 * Reads the employee's capture scheme from the attendance repository and turns its selfie flag and
 * selfieFrequency into yes/no answers about when a selfie is needed. The frequency is compared
 * with PunchDataCaptureType ordinals, so reordering that enum changes the results. A non-success
 * response yields false for every answer.
 */
package com.bralatra.xhr.core.domain.attendance.usecase

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceRepository
import com.bralatra.xhr.core.model.attendance.response.PunchDataCaptureType
import com.bralatra.xhr.core.model.me.response.CapturesSchemeResponse
import javax.inject.Inject

class GetSelfieAvailabilityDetailsUseCase @Inject constructor(
    private val repository: AttendanceRepository
) {
    /**
     * True when selfies are on and the frequency is every punch, clock-ins only, or first clock-in
     * of the day. Clock-outs only does not count.
     */
    private fun isSelfieEnabledForPunch(data: CapturesSchemeResponse): Boolean {
        return data.isSelfieClockInEnabled
                && (data.selfieFrequency == PunchDataCaptureType.EveryPunchInAndOut.ordinal || data.selfieFrequency == PunchDataCaptureType.OnlyDuringClockIns.ordinal || data.selfieFrequency == PunchDataCaptureType.OnlyForFirstClockInOfTheDay.ordinal)
    }

    suspend fun isClockInOutNeedSelfie(
        employeeId: Int, forceApiCall: Boolean = false
    ): Triple<Boolean, Boolean, Boolean> {
        val response = repository.getCaptureSchema(employeeId, forceApiCall)

        if (response is Resource.Success) {
            val clockInEnabled =
                response.value.isSelfieClockInEnabled && (response.value.selfieFrequency ==
                        PunchDataCaptureType.EveryPunchInAndOut.ordinal || response.value.selfieFrequency ==
                        PunchDataCaptureType.OnlyDuringClockIns.ordinal)
            val clockOutEnabled =
                response.value.isSelfieClockInEnabled && (response.value.selfieFrequency ==
                        PunchDataCaptureType.EveryPunchInAndOut.ordinal || response.value.selfieFrequency ==
                        PunchDataCaptureType.OnlyDuringClockOuts.ordinal)
            // The Triple holds clock-in needed, then clock-out needed, then the punch check from
            // isSelfieEnabledForPunch. For example, an enabled scheme with OnlyDuringClockOuts
            // gives false, true, false.
            return Triple(clockInEnabled, clockOutEnabled, isSelfieEnabledForPunch(response.value))
        } else {
            return Triple(false, false, false)
        }
    }

    suspend fun isFirstDayClockInNeedSelfie(
        employeeId: Int, forceApiCall: Boolean = false
    ): Boolean {
        val response = repository.getCaptureSchema(employeeId, forceApiCall)
        return if (response is Resource.Success) {
            isSelfieEnabledForPunch(response.value)
        } else {
            false
        }
    }
}
