package com.bralatra.xhr.core.datasource.attendance.repository

import java.util.Date

internal suspend fun AttendanceDetailsRepositoryImpl.syncAllPendingRequests(
    employeeId: Int,
    date: Date
) {
    // The same date is passed as both fromDate and toDate.
    remoteAttendanceDataSynchronizer.getAllPendingRequests(
        fromDate = date,
        toDate = date,
        employeeId = employeeId
    )
}
