/*
 * Asks the remote attendance synchronizer for an employee's attendance details up to the given
 * date.
 */
package com.bralatra.xhr.core.datasource.attendance.repository

import java.util.Date

internal suspend fun AttendanceDetailsRepositoryImpl.fetchAttendanceDetailsFromServer(
    employeeId: Int,
    date: Date
) {
    remoteAttendanceDataSynchronizer.getAttendanceDetailsFromServer(
        employeeId = employeeId,
        toDate = date
    )
}
