package com.bralatra.xhr.core.datasource.attendance.repository

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.model.attendance.domain.ShiftDetails
import com.bralatra.xhr.core.model.me.response.CapturesSchemeResponse
import java.util.Date

/**
 * Both getters return a nullable Resource around a nullable value, so callers handle two null
 * levels.
 */
interface AttendanceRepository {
    suspend fun getCaptureSchema(
        employeeId: Int,
        forceNetworkCall: Boolean = false
    ): Resource<CapturesSchemeResponse?>?

    suspend fun getShiftDetails(
        employeeId: Int,
        date: Date,
        forceApiCall: Boolean
    ): Resource<ShiftDetails?>?
}
