/*
 * Converts attendance data between database entities and query rows, domain models and network
 * responses. Network shift and week-off responses become KioskShiftTimingAndWeekOffEntity rows
 * tagged with tenant and employee. mapToShiftDetails turns a stored row back into ShiftDetails,
 * which buildLastClockInDetails and mapToLatestAttendance pair with the day's log entries to build
 * EmployeeLastClockInDetails. Integer codes become enums through fromInt or fromOrdinal; some
 * calls fall back to a default for unknown codes and others pass the lookup result straight
 * through.
 */
package com.bralatra.xhr.core.datasource.attendance.mapper

import com.bralatra.xhr.core.common.extensions.toDate
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.database.attendance.entity.AttendanceRequestEntity
import com.bralatra.xhr.core.database.attendance.entity.KioskEmployeeClockInDetailsEntity
import com.bralatra.xhr.core.database.attendance.entity.KioskShiftTimingAndWeekOffEntity
import com.bralatra.xhr.core.database.attendance.querymodel.AttendanceRequestEntry
import com.bralatra.xhr.core.database.attendance.querymodel.KioskAttendanceLogEntry
import com.bralatra.xhr.core.model.attendance.constant.AttLogSource
import com.bralatra.xhr.core.model.attendance.constant.AttendanceRequestStatus
import com.bralatra.xhr.core.model.attendance.constant.ShiftType
import com.bralatra.xhr.core.model.attendance.domain.AttendanceRequestEntries
import com.bralatra.xhr.core.model.attendance.domain.EmployeeLastClockInDetails
import com.bralatra.xhr.core.model.attendance.domain.KioskAttendanceEntries
import com.bralatra.xhr.core.model.attendance.domain.ShiftDetails
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import com.bralatra.xhr.core.model.attendance.response.GetShiftWeekOffsDetailsResponse
import com.bralatra.xhr.core.model.attendance.response.KioskShiftAndWeekOffItem
import com.bralatra.xhr.core.model.attendance.response.LocationAddress
import com.bralatra.xhr.core.model.attendance.response.ManualClockinType
import com.bralatra.xhr.core.model.hr.enums.DayType
import com.bralatra.xhr.core.model.login.data.request.LastLocationDetails
import com.bralatra.xhr.core.model.shared.enums.AttendanceRequestType

/**
 * A null marker name becomes an empty string. An unknown request type falls back to NONE and an
 * unknown log source to Import. The status code goes to AttendanceRequestStatus.fromInt with no
 * fallback of its own.
 */
internal fun AttendanceRequestEntry.mapToAttendanceRequestEntries(): AttendanceRequestEntries =
    AttendanceRequestEntries(
        entryId = entryId,
        employeeId = employeeId,
        createdOrMarkedBy = createdOrMarkedBy,
        createdOrMarkedByName = createdOrMarkedByName ?: "",
        attendanceDate = attendanceDate,
        attendanceRequestType = AttendanceRequestType.fromInt(attendanceRequestType)
            ?: AttendanceRequestType.NONE,
        attendanceRequestStatus = AttendanceRequestStatus.fromInt(attendanceRequestStatus),
        attendanceLogSource = AttLogSource.fromOrdinal(attendanceLogSource) ?: AttLogSource.Import
    )

/**
 * isSyncRequired is the inverse of isSynced. The log source has no fallback here, so it stays null
 * when the ordinal is unknown.
 */
internal fun KioskAttendanceLogEntry.mapToKioskAttendanceEntries(): KioskAttendanceEntries =
    KioskAttendanceEntries(
        entryId = entryId,
        employeeId = employeeId,
        createdOrMarkedBy = createdOrMarkedBy,
        createdOrMarkedByName = createdOrMarkedByName,
        manualClockType = ManualClockinType.fromInt(manualClockType),
        originalPunchStatus = AttendancePunchStatus.fromInt(originalPunchStatus),
        modifiedPunchStatus = AttendancePunchStatus.fromInt(modifiedPunchStatus),
        originalClockTime = originalClockTime,
        modifiedClockTime = modifiedClockTime,
        premiseName = premiseName,
        attendanceDate = attendanceDate,
        networkFaceData = networkFaceData,
        selfieLocalPath = selfieLocalPath,
        locationDetails = locationDetails,
        isDeleted = isDeleted,
        isAdded = isAdded,
        isAdjusted = isAdjusted,
        isSyncRequired = !isSynced,
        attendanceLogSource = AttLogSource.fromOrdinal(attendanceLogSource)
    )

/**
 * List form of the request mapper, reading entities rather than query rows. The entity has no
 * marker name, so createdOrMarkedByName is always empty. The type and log-source fallbacks match
 * the single-row mapper.
 */
internal fun List<AttendanceRequestEntity>.mapToAttendanceRequestEntries(): List<AttendanceRequestEntries> {
    // map keeps the input order and size, so an empty list gives an empty list.
    return map { entry ->
        AttendanceRequestEntries(
            entryId = entry.entryId,
            employeeId = entry.employeeId,
            createdOrMarkedBy = entry.createdOrMarkedBy,
            createdOrMarkedByName = "",
            attendanceDate = entry.attendanceDate,
            attendanceRequestType = AttendanceRequestType.fromInt(entry.attendanceRequestType)
                ?: AttendanceRequestType.NONE,
            attendanceRequestStatus = AttendanceRequestStatus.fromInt(entry.attendanceRequestStatus),
            attendanceLogSource = AttLogSource.fromOrdinal(entry.attendanceLogSource) ?: AttLogSource.Import
        )
    }
}

/**
 * The entity carries no marker name, so createdOrMarkedByName is empty. isSyncRequired is the inverse of
 * isSynced, as in the single-entry mapper.
 */
internal fun List<KioskEmployeeClockInDetailsEntity>.mapToKioskAttendanceEntries(): List<KioskAttendanceEntries> = map { entity ->
    KioskAttendanceEntries(
        entryId = entity.entryId,
        employeeId = entity.employeeId,
        createdOrMarkedBy = entity.createdOrMarkedBy,
        createdOrMarkedByName = "",
        manualClockType = ManualClockinType.fromInt(entity.manualClockType),
        originalPunchStatus = AttendancePunchStatus.fromInt(entity.originalPunchStatus),
        modifiedPunchStatus = AttendancePunchStatus.fromInt(entity.modifiedPunchStatus),
        originalClockTime = entity.originalClockTime,
        modifiedClockTime = entity.modifiedClockTime,
        premiseName = entity.premiseName,
        attendanceDate = entity.attendanceDate,
        networkFaceData = entity.networkFaceData,
        selfieLocalPath = entity.selfieLocalPath,
        locationDetails = entity.locationDetails,
        isDeleted = entity.isDeleted,
        isAdded = entity.isAdded,
        isAdjusted = entity.isAdjusted,
        isSyncRequired = !entity.isSynced,
        attendanceLogSource = AttLogSource.fromOrdinal(entity.attendanceLogSource)
    )
}

/**
 * The four shift and slot times are forced with !!, so any null among them throws a
 * NullPointerException. A row from the KioskShiftAndWeekOffItem mapper whose map value was null
 * has all four null. buildLastClockInDetails and mapToLatestAttendance both call this, so they
 * carry the same precondition. A null shiftType stays null instead of going through fromInt.
 */
internal fun KioskShiftTimingAndWeekOffEntity.mapToShiftDetails() = ShiftDetails(
    date = date,
    shiftStartTime = shiftStartTime!!,
    shiftEndTime = shiftEndTime!!,
    shiftType = shiftType?.let { ShiftType.fromInt(it) },
    slotStartTime = shiftSlotStartTime!!,
    slotEndTime = shiftSlotEndTime!!,
    dayType = DayType.fromInt(dayType)
)


/**
 * Always returns Resource.Success and never a failure. The effective-hours list comes from the
 * caller and is not checked against latestEntryOfTheDay, so the two can disagree. The attendance
 * date always comes from the shift row, not from the entry.
 */
internal fun buildLastClockInDetails(
    latestEntryOfTheDay: KioskEmployeeClockInDetailsEntity?,
    employeeId: Int,
    shiftDetails: KioskShiftTimingAndWeekOffEntity,
    entriesForEffectiveCalculation: List<KioskAttendanceEntries>,
    isDayRegularised: Boolean
) :  Resource.Success<EmployeeLastClockInDetails> = if (latestEntryOfTheDay == null) {
    // With no entry for the day, the employee is reported as punched Out and both clock times are
    // null.
    Resource.Success(
        EmployeeLastClockInDetails(
            employeeId = employeeId,
            shiftDetails = shiftDetails.mapToShiftDetails(),
            attendanceDate = shiftDetails.date,
            effectiveHoursEntries = entriesForEffectiveCalculation,
            isDayRegularised = isDayRegularised,
            employeeLastPunchStatus = AttendancePunchStatus.Out,
            clockedTime = null,
            lastClockingTime = null
        )
    )
} else {
    // Reads only the entry's original punch status and original clock time; the modified fields
    // are ignored. clockedTime and lastClockingTime always get the same value, so an entry with
    // originalClockTime T yields T for both.
    Resource.Success(
        EmployeeLastClockInDetails(
            employeeId = employeeId,
            shiftDetails = shiftDetails.mapToShiftDetails(),
            effectiveHoursEntries = entriesForEffectiveCalculation,
            isDayRegularised = isDayRegularised,
            employeeLastPunchStatus = AttendancePunchStatus.fromInt(latestEntryOfTheDay.originalPunchStatus),
            attendanceDate = shiftDetails.date,
            clockedTime = latestEntryOfTheDay.originalClockTime,
            lastClockingTime = latestEntryOfTheDay.originalClockTime
        )
    )
}

/**
 * The day's entries, oldest first, with the day's shift: the last entry gives the punch status and
 * time, and all of them go to the effective-hours calculation. With no entry the employee reads as
 * punched Out.
 */
internal fun List<KioskAttendanceLogEntry>.mapToLatestAttendance(
    employeeId: Int,
    shiftDetails: KioskShiftTimingAndWeekOffEntity,
    isDayRegularised: Boolean
) = EmployeeLastClockInDetails(
    employeeId = employeeId,
    attendanceDate = shiftDetails.date,
    shiftDetails = shiftDetails.mapToShiftDetails(),
    effectiveHoursEntries = map { it.mapToKioskAttendanceEntries() },
    isDayRegularised = isDayRegularised,
    employeeLastPunchStatus = lastOrNull()?.let { AttendancePunchStatus.fromInt(it.originalPunchStatus) }
        ?: AttendancePunchStatus.Out,
    clockedTime = lastOrNull()?.originalClockTime,
    lastClockingTime = lastOrNull()?.originalClockTime
)

/**
 * Every missing field becomes an empty string rather than null.
 */
fun LocationAddress.toLastLocation(): LastLocationDetails {
    return LastLocationDetails(
        addressLine1 = addressLine1 ?:  "",
        addressLine2 = addressLine2 ?: "",
        countryCode = countryCode ?:  "",
        city = city ?: "",
        state = state ?: "",
        zip = zip ?: "",
        latitude = latitude ?: "",
        longitude = longitude ?: "",
    )
}
/**
 * Builds one entity per date key from the response map. If the map is null, nothing is produced.
 * Entries with a null key or null value are skipped. The shift type is stored as an ordinal, and
 * an auto-assigner flag takes priority over dynamic timings. For example, isAutoAssigner=true with
 * dynamicShiftTimings=true gives AUTO, false with true gives FLEXIBLE, and false with false gives
 * GENERAL. mapToShiftDetails later reads this value back through ShiftType.fromInt.
 */
fun GetShiftWeekOffsDetailsResponse.mapToShiftWeekOffEntity(tenantId : String,employeeId : Int): ArrayList<KioskShiftTimingAndWeekOffEntity> {
    // The result is a mutable ArrayList, filled only through the loop below.
    val entities = ArrayList<KioskShiftTimingAndWeekOffEntity>()
    // Output order follows the iteration order of shiftWeekoffDetails.
    shiftWeekoffDetails?.forEach { (key, value) ->
        if (value != null && key != null) {
            // Every time field and the date key are parsed with toDate. weekOffType is copied into
            // dayType as is.
            entities.add(
                KioskShiftTimingAndWeekOffEntity(
                    tenantId = tenantId,
                    employeeId = employeeId,
                    date = key.toDate(),
                    shiftStartTime = value.shiftTime.shiftStart.toDate(),
                    shiftEndTime =value.shiftTime.shiftEnd.toDate(),
                    shiftSlotStartTime = value.shiftTime.shiftSlotStartTime.toDate(),
                    shiftSlotEndTime = value.shiftTime.shiftSlotEndTime.toDate(),
                    dayType = value.weekOffType,
                    shiftType =  if (value.isAutoAssigner) ShiftType.AUTO.ordinal else if (value.shiftTime.dynamicShiftTimings) ShiftType.FLEXIBLE.ordinal else ShiftType.GENERAL.ordinal
                )
            )
        }
    }
    // Empty when the map is null or every entry was skipped.
    return entities
}

/**
 * Builds entities from the other response shape. Unlike the mapper above, no entry is filtered
 * out. A null value gives an entity whose times, dayType and shiftType are all null, and passing
 * such an entity to mapToShiftDetails throws. shiftType is copied as given and not derived from
 * flags.
 */
fun KioskShiftAndWeekOffItem.mapToShiftWeekOffEntity(tenantId : String, employeeId : Int): List<KioskShiftTimingAndWeekOffEntity> {
    // Produces exactly one entity per map entry, so the output size equals the size of
    // shiftWeeklyOffDetails.
    return shiftWeeklyOffDetails.map { (key, value) ->
        KioskShiftTimingAndWeekOffEntity(
            tenantId = tenantId,
            employeeId = employeeId,
            date = key.toDate(),
            shiftStartTime = value?.shiftStartTime?.toDate(),
            shiftEndTime =value?.shiftEndTime?.toDate(),
            shiftSlotStartTime = value?.shiftSlotStartTime?.toDate(),
            shiftSlotEndTime = value?.shiftSlotEndTime?.toDate(),
            dayType = value?.dayType,
            shiftType = value?.shiftType
        )
    }
}
