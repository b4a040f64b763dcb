package com.bralatra.xhr.core.datasource.attendance.mapper

import com.bralatra.xhr.core.common.extensions.toDate
import com.bralatra.xhr.core.common.utils.Constants
import com.bralatra.xhr.core.common.utils.getCurrentDate
import com.bralatra.xhr.core.common.utils.getStartOfDayInMillis
import com.bralatra.xhr.core.common.utils.removeTime
import com.bralatra.xhr.core.database.attendance.entity.AttendanceRequestEntity
import com.bralatra.xhr.core.database.attendance.entity.KioskEmployeeClockInDetailsEntity
import com.bralatra.xhr.core.database.attendance.entity.KioskShiftTimingAndWeekOffEntity
import com.bralatra.xhr.core.model.attendance.constant.AttLogSource
import com.bralatra.xhr.core.model.attendance.constant.AttendanceRequestStatus
import com.bralatra.xhr.core.model.attendance.domain.ClockEntry
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import com.bralatra.xhr.core.model.attendance.response.ManualClockinType
import com.bralatra.xhr.core.model.attendance.response.RequestHistoryResponse
import com.bralatra.xhr.core.model.attendance.response.TimeEntry
import com.bralatra.xhr.core.model.login.data.request.LastLocationDetails
import com.bralatra.xhr.core.model.shared.enums.AttendanceRequestType

import java.util.ArrayList
import java.util.Date

/**
 * Maps server time entries for one attendance date into local kiosk clocking rows. Every row gets
 * the same tenant, employee and date, with the time of day removed.
 */
fun List<TimeEntry?>?.mapToLocalEntity(
    tenantId: String, employeeId: Int, attendanceDate: Date
): ArrayList<KioskEmployeeClockInDetailsEntity> {
    val localList = ArrayList<KioskEmployeeClockInDetailsEntity>()
    // A null list or null entries give an empty result. Only In or Out punches whose trimmed
    // premise name is "Attendance Adjustment" or "Kiosk" (any case) are kept, so entries from
    // other premises never reach local storage.
    this?.forEach { request ->
        if (request != null && (request.punchStatus == AttendancePunchStatus.In.ordinal || request.punchStatus == AttendancePunchStatus.Out.ordinal) && (request.premiseName?.trim()
                .equals("Attendance Adjustment", ignoreCase = true)
                || request.premiseName?.trim().equals("Kiosk", ignoreCase = true))
        ) {
            // Rows are marked synced because they come from the server. createdOrMarkedBy is
            // always the employee, not whoever made the entry. originalClockTime falls back to the
            // current time when actualTimestamp is null or toDate gives null. The server
            // attachment goes into networkFaceData, and selfieLocalPath stays null.
            localList.add(
                KioskEmployeeClockInDetailsEntity(
                    tenantId = tenantId,
                    employeeId = employeeId,
                    createdOrMarkedBy = employeeId,
                    manualClockType = request.manualClockinType ?: 0,
                    originalPunchStatus = request.originalPunchStatus
                        ?: AttendancePunchStatus.None.ordinal,
                    modifiedPunchStatus = request.modifiedPunchStatus
                        ?: AttendancePunchStatus.None.ordinal,
                    originalClockTime = request.actualTimestamp?.toDate() ?: getCurrentDate(),
                    modifiedClockTime = request.adjustedTimestamp?.toDate(),
                    premiseName = request.premiseName ?: "",
                    attendanceDate = attendanceDate.removeTime(),
                    locationDetails = request.locationAddress?.toLastLocation(),
                    selfieLocalPath = null,
                    networkFaceData = request.attachment,
                    isSynced = true,
                    isDeleted = request.isDeleted ?: false,
                    isAdded = request.isManuallyAdded ?: false,
                    isAdjusted = request.isAdjusted ?: false,
                    attendanceLogSource = request.attendanceLogSource ?: 0,
                )
            )
        }
    }
    // The list is always a new list and may be empty; it is never null.
    return localList
}


/**
 * Builds a [KioskEmployeeClockInDetailsEntity] for initial clock-in/out attendance record.
 *
 * This entity is typically used when capturing the original punch details during a
 * regular attendance event — either clock-in or clock-out — triggered through the Kiosk.
 *
 * @param tenantId ID of the tenant (organization/workspace).
 * @param employeeId Employee performing the clock-in or clock-out.
 * @param manualClockInType Manual clock-in type.
 * @param punchStatus Current punch status.
 * @param originalClockInTime The exact time when the clock-in/out action occurred.
 * @param shiftTime Shift metadata including the attendance [KioskShiftTimingAndWeekOffEntity.date].
 * @param location Location details captured during the action.
 *
 * @return A ready-to-insert [KioskEmployeeClockInDetailsEntity] representing a base clocking entry.
 */
fun buildClockingEntity(
    tenantId: String,
    employeeId: Int,
    manualClockInType: ManualClockinType,
    punchStatus: AttendancePunchStatus,
    originalClockInTime: Date,
    shiftTime: KioskShiftTimingAndWeekOffEntity,
    location: LastLocationDetails,
) = KioskEmployeeClockInDetailsEntity(
    tenantId = tenantId,
    employeeId = employeeId,
    createdOrMarkedBy = employeeId,
    manualClockType = manualClockInType.ordinal,
    originalPunchStatus = punchStatus.ordinal,
    modifiedPunchStatus = punchStatus.ordinal,
    originalClockTime = originalClockInTime,
    modifiedClockTime = null, // No modification on initial clocking
    premiseName = "Kiosk",
    attendanceDate = shiftTime.date.removeTime(),
    locationDetails = location,
    selfieLocalPath = null,
    networkFaceData = null,
    isSynced = false,
    isDeleted = false,
    isAdded = false,
    isAdjusted = false,
    attendanceLogSource = AttLogSource.Kiosk.ordinal
)


/**
 * Builds a [KioskEmployeeClockInDetailsEntity] for an adjustment (modification) to an existing attendance record.
 *
 * This entity is created when an attendance log is **manually added**, **modified**, or **deleted**.
 * It captures both the original and modified punch details.
 *
 * @param tenantId ID of the tenant.
 * @param employeeId ID of the employee whose attendance log is being adjusted.
 * @param createdOrMarkedBy The ID of the user making the adjustment.
 * @param clockEntry The [ClockEntry] containing both original and modified attendance punch details.
 * @param attendanceDate The date for which the adjustment is being made.
 *
 * @return A ready-to-insert [KioskEmployeeClockInDetailsEntity] representing the adjusted attendance log.
 */
fun buildAdjustmentEntity(
    tenantId: String,
    employeeId: Int,
    createdOrMarkedBy: Int,
    clockEntry: ClockEntry,
    attendanceDate: Date
) = KioskEmployeeClockInDetailsEntity(
    tenantId = tenantId,
    employeeId = employeeId,
    createdOrMarkedBy = createdOrMarkedBy,
    manualClockType = clockEntry.manualClockInType.ordinal,
    originalPunchStatus = clockEntry.originalPunchStatus.ordinal,
    modifiedPunchStatus = clockEntry.modifiedPunchStatus.ordinal,
    originalClockTime = clockEntry.originalTiming, // Original timing from the previous record
    modifiedClockTime = clockEntry.modifiedTiming, // New updated timing
    premiseName = clockEntry.premiseName,
    attendanceDate = attendanceDate.removeTime(),
    locationDetails = null,
    selfieLocalPath = null,
    networkFaceData = null,
    isSynced = false,
    isDeleted = clockEntry.isDeleted,
    isAdded = clockEntry.isManuallyAdded,
    isAdjusted = clockEntry.isAdjusted,
    attendanceLogSource = AttLogSource.Kiosk.ordinal
)

/**
 * Builds an [AttendanceRequestEntity] for a regularisation request.
 *
 * This entity represents a user's request for attendance regularisation.
 *
 * @param tenantId ID of the tenant (organization/workspace).
 * @param employeeId ID of the employee raising the regularisation request.
 * @param createdOrMarkedBy ID of the user who marked the attendance regularisation.
 * @param attendanceDate The date for which the regularisation is being requested.
 * @param attendanceRequestType Type of attendance request.
 * @param attendanceRequestStatus Status of the request.
 *
 * @return A new [AttendanceRequestEntity] ready for database insertion.
 */
fun buildRegularisationEntity(
    tenantId: String,
    employeeId: Int,
    createdOrMarkedBy: Int,
    attendanceDate: Date,
    attendanceRequestType: AttendanceRequestType,
    attendanceRequestStatus: AttendanceRequestStatus
) = AttendanceRequestEntity(
    tenantId = tenantId,
    employeeId = employeeId,
    createdOrMarkedBy = createdOrMarkedBy,
    attendanceDate = attendanceDate.removeTime(), // Strips off time component to keep it day-specific
    isSynced = false,
    attendanceRequestType = attendanceRequestType.ordinal,
    attendanceRequestStatus = attendanceRequestStatus.ordinal,
    attendanceLogSource = AttLogSource.Kiosk.ordinal
)


/**
 * Each entry is paired with the start-of-day millis of its date, for keying by day. Two requests
 * on the same day both stay in the list. A null response or null adjustmentRequests gives an empty
 * list.
 */
fun RequestHistoryResponse?.mapRegularisationEntryToLocalEntity(
    tenantId: String, employeeId: Int
): ArrayList<Pair<Long, AttendanceRequestEntity>> {
    val list = ArrayList<Pair<Long, AttendanceRequestEntity>>()

    this?.adjustmentRequests?.forEach { response ->
        val date = response?.date?.toDate()
        // Skips null responses, dates that are missing or give null from toDate, and any request
        // type other than attendance regularization.
        if (response != null && date != null && response.requestType == Constants.AttendanceRequestType.ATTENDANCE_REGULARIZATION.type) {
            // requesterId falls back to the employee. Source is always 0 for server rows, and
            // status is converted through AttendanceRequestStatus.fromInt.
            list.add(
                Pair(
                    date.getStartOfDayInMillis(), AttendanceRequestEntity(
                        tenantId = tenantId,
                        employeeId = employeeId,
                        createdOrMarkedBy = response.requesterId ?: employeeId,
                        attendanceDate = date.removeTime(),
                        isSynced = true,
                        attendanceRequestType = Constants.AttendanceRequestType.ATTENDANCE_REGULARIZATION.type,
                        attendanceRequestStatus = AttendanceRequestStatus.fromInt(response.requestStatus).ordinal,
                        attendanceLogSource = 0
                    )
                )
            )
        }
    }

    return list
}
