/*
 * Streams attendance requests for one employee and date range from a database flow into this
 * producer, and can fetch pending requests from the server at the same time in a separate child
 * coroutine.
 */
package com.bralatra.xhr.core.datasource.attendance.repository

import com.bralatra.xhr.core.common.utils.removeTime
import com.bralatra.xhr.core.datasource.attendance.mapper.mapToAttendanceRequestEntries
import java.util.Date
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal suspend fun ProducerScope<Any>.streamAttendanceRequests(
    repository: AttendanceDetailsRepositoryImpl,
    shouldSync: Boolean,
    employeeId: Int,
    fromDate: Date,
    toDate: Date
){
    launch {
        repository.attendanceRequestDao.getAttendanceEntriesStream(
            employeeId,
            fromDate.removeTime().time,
            toDate.removeTime().time
        ).collectLatest { list ->
            send(list.map { it.mapToAttendanceRequestEntries() })
        }
    }
    if (shouldSync) {
        launch {
            repository.remoteAttendanceDataSynchronizer.getAllPendingRequests(
                employeeId,
                fromDate,
                toDate
            )
        }
    }
}
