package com.bralatra.xhr.core.datasource.attendance.repository

import java.util.Date

internal suspend fun AttendanceDetailsRepositoryImpl.syncAllPendingRequests(
    employeeId: Int,
    date: Date
) {
    // The same date is passed as both date and startDate.
    remoteAttendanceDataSynchronizer.getAllPendingRequests(
        date = date,
        startDate = date,
        employeeId = employeeId
    )
}
