/*
 * Builds the employee's last clock-in details for one date in a single pass over local data, with
 * no server call. It looks up the shift for the date; if a slot is assigned, it reads the slot's
 * attendance entries, the latest kiosk clock-in and the day's regularisation status, then combines
 * them. A missing or unassigned shift returns a SlotNotAssigned failure.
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

internal suspend fun AttendanceDetailsRepositoryImpl.getLatestAttendanceDetails(
    employeeId: Int,
    date: Date
): Resource<EmployeeLastClockInDetails> =
    with(
        shiftDao.getShiftDetails(
            appPreferences.tenantId,
            employeeId,
            date.removeMilliAndSecond()
        )
    ) {
        // Slot times are dereferenced with !!, so they must be set whenever isShiftAssigned
        // passes.
        if (this != null && isShiftAssigned(this)) {
            val attendanceEntries =
                kioskAttendanceDao.getAttendanceEntries(
                    employeeId,
                    shiftSlotStartTime!!.time,
                    shiftSlotEndTime!!.addLastSecond().time
                ).map {
                    it.mapToKioskAttendanceEntries()
                }
            val latestEntryOfEmployee =
                kioskAttendanceDao.getLatestEntryOfTheEmployee(
                    employeeId,
                    shiftSlotStartTime!!.time,
                    shiftSlotEndTime!!.addLastSecond().time,
                    ManualClockinType.KioskClockIn.ordinal
                )
            // Reads the shift record's date, not the date parameter; any non-zero result sets
            // isAttendanceRegularized, e.g. 0 gives false, 1 gives true.
            val regularisationStatus =
                attendanceRequestDao.isDayRegularised(employeeId, removeTime(this@with.date).time)
            latestEntryOfEmployee.buildLastClockInDetails(
                employeeId = employeeId,
                shiftDetails = this@with,
                attendanceEntries = attendanceEntries,
                isAttendanceRegularized = regularisationStatus != 0
            )
        } else Resource.Failure(false, throwable = SlotNotAssigned())
    }
