/*
 * Streams kiosk attendance entries for one employee and date range from a database flow into this
 * producer, and can start a server sync at the same time in its own child coroutine.
 */
package com.bralatra.xhr.core.datasource.attendance.repository

import com.bralatra.xhr.core.datasource.attendance.mapper.mapToKioskAttendanceEntries
import java.util.Date
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal suspend fun ProducerScope<Any>.streamAttendanceLog(
    repository: AttendanceDetailsRepositoryImpl,
    shouldSync: Boolean,
    employeeId: Int,
    fromDate: Date,
    toDate: Date
) {
    launch {
        repository.kioskAttendanceDao.getAttendanceEntriesStream(
            employeeId,
            fromDate.time,
            toDate.time
        ).collectLatest { list ->
            send(list.map { it.mapToKioskAttendanceEntries() })
        }
    }
    if (shouldSync) {
        launch {
            repository.remoteAttendanceDataSynchronizer.getAttendanceDetailsFromServer(
                employeeId,
                toDate
            )
        }
    }
}
