/*
 * Defines the sealed set of requests the attendance adjustment flow can receive, from loading a
 * capture schema and a dated log to selecting, adding, retiming and removing entries, then
 * regularising the attendance.
 */
package com.bralatra.kiosk.attendance.attendanceadjustment.action

import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import com.bralatra.xhr.core.ui.kiosk.state.BaseEvents
import java.util.Date

sealed class AttendanceAdjustmentEvent : BaseEvents() {
    data class GetCaptureSchema(val authenticatedEmployeeId: Int) : AttendanceAdjustmentEvent()
    data class GetLogDetails(val employeeId: Int, val logDate: Date) : AttendanceAdjustmentEvent()
    data object AddNewEntry : AttendanceAdjustmentEvent()
    data class OnEntryClicked(val pairId: Int, val punchStatus: AttendancePunchStatus) : AttendanceAdjustmentEvent()
    data class ModifyInOutTime(val pairId: Int, val punchStatus: AttendancePunchStatus, val time: Date) :
        AttendanceAdjustmentEvent()

    /**
     * RemoveEntry takes only a pairId, so it acts on the whole pair, while selection and retiming
     * also need a punch status.
     */
    data class RemoveEntry(val pairId: Int) : AttendanceAdjustmentEvent()
    data class RegulariseAttendance(val employeeId: Int, val markAttendanceBy: Int) : AttendanceAdjustmentEvent()
}
