/*
 * A query result row for one kiosk punch, holding the original clock time and status beside
 * optional modified ones, plus premise, face attachment, selfie path, location and the deleted,
 * added, adjusted and synced flags.
 */
package com.bralatra.xhr.core.database.attendance.querymodel

import com.bralatra.xhr.core.model.attendance.response.Attachment
import com.bralatra.xhr.core.model.login.data.request.LastLocationDetails
import java.util.Date

/**
 * The original punch status and clock time are never null, while the modified ones may be null.
 * The four Boolean flags are separate fields, so any number of them can be true at once.
 */
data class KioskAttendanceLogEntry(
    val entryId: Long,
    val employeeId: Int,
    val createdOrMarkedByName: String?,
    val createdOrMarkedBy: Int,
    val manualClockType: Int,
    val originalPunchStatus: Int,
    val modifiedPunchStatus: Int?,
    val originalClockTime: Date,
    val modifiedClockTime: Date?,
    val premiseName: String?,
    val attendanceDate: Date,
    val networkFaceData: Attachment?,
    val selfieLocalPath: String?,
    val locationDetails: LastLocationDetails?,
    val isDeleted: Boolean,
    val isAdded: Boolean,
    val isAdjusted: Boolean,
    val isSynced: Boolean,
    val attendanceLogSource: Int
)
