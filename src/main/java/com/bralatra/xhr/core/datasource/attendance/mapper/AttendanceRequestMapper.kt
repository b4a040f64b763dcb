package com.bralatra.xhr.core.datasource.attendance.mapper

import com.bralatra.xhr.core.common.utils.Constants
import com.bralatra.xhr.core.common.utils.localToGMTString
import com.bralatra.xhr.core.common.utils.toApiDateFormatString
import com.bralatra.xhr.core.database.attendance.entity.AttendanceRequestEntity
import com.bralatra.xhr.core.database.attendance.entity.KioskEmployeeClockInDetailsEntity
import com.bralatra.xhr.core.model.attendance.request.KioskBulkSyncClockingRequest
import com.bralatra.xhr.core.model.attendance.request.KioskClockingRequest
import com.bralatra.xhr.core.model.attendance.request.SaveAttendanceRequest
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import com.bralatra.xhr.core.model.attendance.response.TimeEntry

import java.util.Date

/**
 * Converts a list of [KioskEmployeeClockInDetailsEntity] into a [SaveAttendanceRequest]
 * suitable for sending to the API for adjustments.
 *
 * @receiver A list of local clock-in details that were adjusted, added, or deleted.
 * @param employeeId The ID of the employee whose attendance is being updated.
 * @param date The date of the attendance entries.
 * @return A [SaveAttendanceRequest] object ready for submission.
 */
fun List<KioskEmployeeClockInDetailsEntity>.mapToAdjustmentRequest(
    employeeId: Int, date: Date
): SaveAttendanceRequest {
    val type = Constants.AttendanceRequestType.ATTENDANCE_ADJUSTMENT.type
    // The marker is taken from the first entity only, so all entities are expected to share it. An
    // empty list sends null and no time entries.
    val createdOrMarkedBy = this.firstOrNull()?.createdOrMarkedBy
    val attendanceDate = date.toApiDateFormatString()

    // Arguments are positional, in TimeEntry's constructor order, so reordering them silently
    // changes which field gets which value. Each entity becomes one entry, in list order. Times
    // here use the API date format, not the GMT conversion used for clocking requests.
    val requests = this.map { model ->
        TimeEntry(
            null,
            model.originalClockTime.toApiDateFormatString(),
            null,
            model.attendanceLogSource,
            null,
            model.isAdjusted,
            model.isDeleted,
            null,
            model.isAdded,
            null,
            null,
            model.manualClockType,
            null,
            model.originalPunchStatus,
            model.modifiedPunchStatus,
            0,
            model.premiseName,
            model.modifiedPunchStatus,
            model.modifiedClockTime?.toApiDateFormatString(),
            model.modifiedClockTime?.toApiDateFormatString()
        )
    }

    return SaveAttendanceRequest(
        employeeId = employeeId,
        requestType = type,
        note = "",
        requestDate = attendanceDate,
        requesterId = createdOrMarkedBy,
        timeEntries = requests
    )
}


/**
 * Builds a [SaveAttendanceRequest] for a regularisation request, to be sent to the API.
 *
 * The request type is [Constants.AttendanceRequestType.ATTENDANCE_REGULARIZATION] and no time entries are sent.
 *
 * @receiver The local regularisation request holding the employee, the marking user and the attendance date.
 *
 * @return A new [SaveAttendanceRequest] object containing all necessary fields to be sent to the API.
 */
fun AttendanceRequestEntity.mapToRegularisationRequest(): SaveAttendanceRequest {
    val employeeId = this.employeeId
    val type = Constants.AttendanceRequestType.ATTENDANCE_REGULARIZATION.type
    val createdOrMarkedBy = this.createdOrMarkedBy
    val attendanceDate = this.attendanceDate.toApiDateFormatString()
    // The request carries only the employee, the marking user and the date.
    val timeEntries = emptyList<TimeEntry>() // No time entries are sent in the regularisation request
    return SaveAttendanceRequest(
        employeeId = employeeId,
        requestType = type,
        note = "",
        requestDate = attendanceDate,
        requesterId = createdOrMarkedBy,
        timeEntries = timeEntries
    )
}



/**
 * Converts a local [KioskEmployeeClockInDetailsEntity] to a [KioskClockingRequest].
 *
 * This mapping is used to send a clock-in or clock-out action to the server.
 *
 * @receiver The local entity containing attendance clock-in details
 * @return A [KioskClockingRequest] object ready to be sent to the backend.
 */
fun KioskEmployeeClockInDetailsEntity.mapToClockingRequest(): KioskClockingRequest {
    val employeeId = this.employeeId
    val locationDetails = this.locationDetails
    // The local clock time is converted to a GMT string, unlike the adjustment request, which
    // formats times with toApiDateFormatString.
    val originalClockTime = this.originalClockTime.localToGMTString()
    val networkFaceData = this.networkFaceData
    val punchCurrenStatus = this.originalPunchStatus
    val punchNextStatus =
        this.modifiedPunchStatus.takeIf { it != AttendancePunchStatus.None.ordinal }
    // Only include modifiedPunchStatus if it's not 'None'

    return KioskClockingRequest(
        employeeId = employeeId,
        locationAddress = locationDetails,
        actualTimestamp = originalClockTime,
        attachment = networkFaceData,
        originalPunchStatus = punchCurrenStatus,
        modifiedPunchStatus = punchNextStatus
    )
}

/**
 * Converts a list of local [KioskEmployeeClockInDetailsEntity] items into a list of [KioskBulkSyncClockingRequest]
 * objects for bulk syncing with the server.
 *
 * This mapping is typically used when syncing multiple clock-in/clock-out records from the local Kiosk device
 * to the backend in a single API call.
 *
 * @receiver A list of [KioskEmployeeClockInDetailsEntity] containing local attendance data
 * @return A list of [KioskBulkSyncClockingRequest] ready to be sent to the backend.
 */
fun List<KioskEmployeeClockInDetailsEntity>.mapToBulkSyncRequest(): List<KioskBulkSyncClockingRequest> {
    // modifiedPunchStatus is sent as it is, even when it is None, unlike mapToClockingRequest,
    // which turns None into null. A null premise name is sent as "Kiosk". Output order matches
    // input order.
    return this.map { model ->
        KioskBulkSyncClockingRequest(
            employeeId = model.employeeId,
            locationAddress = model.locationDetails,
            manualClockinType = model.manualClockType,
            attendanceLogSource = model.attendanceLogSource,
            premiseName = model.premiseName ?: "Kiosk",
            actualTimestamp = model.originalClockTime.localToGMTString(),
            attachment = model.networkFaceData,
            originalPunchStatus = model.originalPunchStatus,
            modifiedPunchStatus = model.modifiedPunchStatus,
        )
    }
}
