/*
 * Declares suspending attendance lookups that return Resource-wrapped results: an employee's
 * capture schema, and that employee's shift details for a given date.
 */
package com.bralatra.xhr.core.datasource.attendance.repository

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.model.attendance.domain.ShiftDetails
import com.bralatra.xhr.core.model.me.response.CapturesSchemeResponse
import java.util.Date

interface AttendanceRepository {
    suspend fun getCaptureSchema(
        employeeId: Int,
        forceNetworkCall: Boolean = false
    ): Resource<CapturesSchemeResponse>

    /**
     * Unlike getCaptureSchema, forceApiCall has no default and must always be passed.
     */
    suspend fun getShiftDetails(
        employeeId: Int,
        date: Date,
        forceApiCall: Boolean
    ): Resource<ShiftDetails>
}
