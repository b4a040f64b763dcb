/*
 * Loads the day's shift from the server, then reads it locally and, if a slot is assigned, watches
 * the employee's latest kiosk clock-in within that slot. Each new latest entry triggers fresh
 * reads of the slot's attendance entries and the day's regularisation status. The combined details
 * are sent into the producer scope; a missing or unassigned shift sends one SlotNotAssigned
 * failure instead.
 */
package com.bralatra.xhr.core.datasource.attendance.repository

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.common.utils.SlotNotAssigned
import com.bralatra.xhr.core.common.utils.addLastSecond
import com.bralatra.xhr.core.common.utils.removeMilliAndSecond
import com.bralatra.xhr.core.common.utils.removeTime
import com.bralatra.xhr.core.datasource.attendance.mapper.buildLastClockInDetails
import com.bralatra.xhr.core.datasource.attendance.mapper.mapToKioskAttendanceEntries
import com.bralatra.xhr.core.model.attendance.domain.EmployeeLastClockInDetails
import com.bralatra.xhr.core.model.attendance.response.ManualClockinType
import java.util.Date
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest

// Re-emits the clock-in details each time the employee's latest kiosk entry changes.
internal suspend fun AttendanceDetailsRepositoryImpl.streamLatestAttendanceDetail(
    employeeId: Int,
    date: Date,
    scope: ProducerScope<Resource<EmployeeLastClockInDetails>>
) {
    // Awaited before the local shift read below, so that read happens only after this call
    // finishes.
    remoteAttendanceDataSynchronizer.getShiftDetails(
        fromDate = date,
        toDate = date,
        employeeId = employeeId
    )

    // Slot times below use !!, so they must be set whenever isShiftAssigned passes.
    with(shiftDao.getShiftDetails(appPreferences.tenantId, employeeId, date.removeMilliAndSecond())) {
        if (this != null && isShiftAssigned(this)) {
            // collectLatest cancels an unfinished block when a newer entry arrives, and this call
            // stays suspended while the flow keeps emitting.
            kioskAttendanceDao.getLatestEntryOfTheEmployeeFlow(
                employeeId,
                shiftSlotStartTime!!.time,
                shiftSlotEndTime!!.addLastSecond().time,
                ManualClockinType.KioskClockIn.ordinal
            ).collectLatest { latestEntryOfEmployee ->
                val attendanceEntries =
                    kioskAttendanceDao.getAttendanceEntries(
                        employeeId,
                        shiftSlotStartTime!!.time,
                        shiftSlotEndTime!!.addLastSecond().time
                    ).map {
                        it.mapToKioskAttendanceEntries()
                    }
                // Uses the shift record's date, not the parameter; any non-zero result counts as
                // regularised.
                val regularisationStatus =
                    attendanceRequestDao.isDayRegularised(employeeId, removeTime(this@with.date).time)

                scope.send(
                    latestEntryOfEmployee.buildLastClockInDetails(
                        employeeId = employeeId,
                        shiftDetails = this@with,
                        attendanceEntries = attendanceEntries,
                        isAttendanceRegularized = regularisationStatus != 0
                    )
                )
            }
        } else scope.send(Resource.Failure(false, throwable = SlotNotAssigned()))
    }
}
