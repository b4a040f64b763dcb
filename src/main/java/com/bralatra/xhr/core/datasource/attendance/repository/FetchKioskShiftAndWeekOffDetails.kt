/*
 * Fetches one page of kiosk shift and week-off details for a date range from the attendance API.
 */
package com.bralatra.xhr.core.datasource.attendance.repository

import com.bralatra.xhr.core.common.utils.toFormattedString
import com.bralatra.xhr.core.model.hr.requests.PagingOptions
import java.util.Date

/**
 * Both dates are sent as yyyy-MM-dd'T'HH:mm:ss text, a pattern that carries no zone offset.
 */
suspend fun AttendanceDetailsRepositoryImpl.fetchKioskShiftAndWeekOffDetails(
    startDate: Date,
    endDate: Date, page: Int, pageSize: Int
) = attendanceApi.getKioskShiftAndWeekOffDetails(
    startDate.toFormattedString("yyyy-MM-dd'T'HH:mm:ss"),
    endDate.toFormattedString("yyyy-MM-dd'T'HH:mm:ss"),
    PagingOptions(page, pageSize)
)
