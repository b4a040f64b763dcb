/*
 * Builds per-shift attendance summaries for one employee over a date range, either as a live Flow
 * or as a one-off list. Both paths first load shift details and derive a clock-time window from
 * the shifts on the first and last days. They then fetch clock logs and attendance requests from
 * the repository. Finally they pair each shift with its logs and its same-day request through the
 * inherited getAttendanceLogDetails.
 */
package com.bralatra.xhr.core.domain.attendance.usecase

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.common.utils.addLastSecond
import com.bralatra.xhr.core.common.utils.removeTime
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceDetailsRepository
import com.bralatra.xhr.core.datasource.di.IODispatcher
import com.bralatra.xhr.core.model.attendance.domain.AttendanceLogDetails
import com.bralatra.xhr.core.model.attendance.domain.ShiftDetails
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

/**
 * Shifts, logs and requests all come from one repository, and both entry points run their work on
 * the injected IO dispatcher.
 */
class GetKioskAttendanceLogUseCase @Inject constructor(
    private val kioskAttendanceLogRepository: AttendanceDetailsRepository,
    @IODispatcher val dispatcher: CoroutineDispatcher,
) : KioskBaseAttendanceLogUseCase() {

    private suspend fun getShiftDetails(
        employeeId: Int,
        fromDate: Date,
        toDate: Date,
        forceUpdate: Boolean
    ): List<ShiftDetails> {
        // Failure and Loading both become an empty list, so callers cannot tell an error apart
        // from a range with no shifts. Either way the result is empty.
        return when (val response = kioskAttendanceLogRepository.getShiftDetails(
            employeeId = employeeId,
            fromDate = fromDate,
            toDate = toDate,
            forceApiCall = forceUpdate
        )) {
            is Resource.Failure -> emptyList()
            Resource.Loading -> emptyList()
            is Resource.Success -> response.value
        }
    }


    operator fun invoke(
        employeeId: Int,
        fromDate: Date,
        toDate: Date,
        forceApiCall: Boolean = true,
    ): Flow<List<AttendanceLogDetails>> = channelFlow {
        val shiftDetails = getShiftDetails(
            employeeId = employeeId,
            fromDate = fromDate,
            toDate = toDate,
            forceUpdate = forceApiCall
        )

        // Emits one empty list and completes without ever opening the log and request streams.
        if (shiftDetails.isEmpty()) {
            send(emptyList<AttendanceLogDetails>())
            return@channelFlow
        }

        // The log window starts at the slot start of the shift on fromDate's day, or at fromDate
        // itself when no shift falls on that day. The end likewise uses the slot end of the toDate
        // shift, and either choice is passed through addLastSecond.
        val from = shiftDetails.find { it.date.removeTime() == fromDate.removeTime() }?.slotStartTime ?: fromDate
        val to = shiftDetails.find { it.date.removeTime() == toDate.removeTime() }?.slotEndTime?.addLastSecond() ?: toDate.addLastSecond()
        val attendanceLogStream = kioskAttendanceLogRepository.getAttendanceLogStream(
            employeeId = employeeId,
            startSlotTime = from,
            endSlotTime = to,
            forceApiCall = forceApiCall
        )

        // Requests are queried with the raw dates rather than the slot window, because they are
        // matched to shifts by calendar day below.
        val attendanceRequestStream = kioskAttendanceLogRepository.getAttendanceRequestStream(
            employeeId = employeeId,
            fromDate = fromDate,
            toDate = toDate,
            forceApiCall = forceApiCall
        )
        // Each new emission from either stream recomputes every shift. collectLatest cancels a
        // pending send when a newer combined list arrives.
        attendanceLogStream.combine(attendanceRequestStream) { logs, requests ->
            shiftDetails.map { shift ->
                val filteredAttendanceLog = logs.filter {
                    val clockTime = it.clockTime.time
                    // Both ends are inclusive. A log stamped exactly on a slot boundary, or one
                    // lying in two overlapping slots, is counted for every shift it matches.
                    shift.slotStartTime.time <= clockTime && clockTime <= shift.slotEndTime.addLastSecond().time
                }
                // Only the first request found for the day is used, and any later ones on the same
                // day are ignored.
                val dayRequest = requests.find {
                    it.attendanceDate.removeTime() == shift.date.removeTime()
                }

                getAttendanceLogDetails(shift, filteredAttendanceLog, dayRequest)
            }
        }.collectLatest { data ->
            send(data)
        }

    }.flowOn(dispatcher)

    /**
     * Does the same calculation as invoke in a single pass over plain lists. Shift details are
     * read with forceUpdate false regardless of forceApiCall, while logs and requests follow
     * forceApiCall.
     */
    suspend fun invokeSingleShot(
        employeeId: Int,
        fromDate: Date,
        toDate: Date,
        forceApiCall: Boolean = true,
    ): List<AttendanceLogDetails> = withContext(dispatcher) {
        val shiftDetails = getShiftDetails(
            employeeId = employeeId,
            fromDate = fromDate,
            toDate = toDate,
            forceUpdate = false
        )

        if (shiftDetails.isEmpty()) {
            return@withContext emptyList<AttendanceLogDetails>()
        }

        val from = shiftDetails.find { it.date.removeTime() == fromDate.removeTime() }?.slotStartTime ?: fromDate
        val to = shiftDetails.find { it.date.removeTime() == toDate.removeTime() }?.slotEndTime?.addLastSecond() ?: toDate.addLastSecond()
        val attendanceLogs = kioskAttendanceLogRepository.getAttendanceLogs(
            employeeId = employeeId,
            startSlotTime = from,
            endSlotTime = to,
            forceApiCall = forceApiCall
        )

        val attendanceRequests = kioskAttendanceLogRepository.getAttendanceRequest(
            employeeId = employeeId,
            fromDate = fromDate,
            toDate = toDate,
            forceApiCall = forceApiCall
        )

        // Produces one entry per shift, in the order the repository returned the shifts.
        shiftDetails.map { shift ->
            val logs = attendanceLogs.filter {
                val clockTime = it.clockTime.time
                shift.slotStartTime.time <= clockTime && clockTime <= shift.slotEndTime.addLastSecond().time
            }
            val dayRequest = attendanceRequests.find { it.attendanceDate.removeTime() == shift.date.removeTime() }
            getAttendanceLogDetails(shift, logs, dayRequest)
        }
    }
}
