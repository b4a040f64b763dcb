/*
 * Models one kiosk attendance punch that keeps an original and a possibly modified punch status
 * and clock time, along with deleted, added, adjusted and sync-required flags. Derived properties
 * decide which values to show: a modification counts only when its status is not None, and a
 * display address is built from the optional location details.
 */
package com.bralatra.xhr.core.model.attendance.domain

import com.bralatra.xhr.core.model.attendance.constant.AttLogSource
import com.bralatra.xhr.core.model.attendance.response.Attachment
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import com.bralatra.xhr.core.model.attendance.response.ManualClockinType
import com.bralatra.xhr.core.model.login.data.request.LastLocationDetails
import java.util.Date

data class KioskAttendanceEntries(
    val entryId: Long,
    val employeeId: Int,
    val createdOrMarkedBy: Int,
    val createdOrMarkedByName: String?,
    val manualClockType: ManualClockinType,
    val originalPunchStatus: AttendancePunchStatus,
    val modifiedPunchStatus: AttendancePunchStatus,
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
    val isSyncRequired: Boolean,
    val attendanceLogSource: AttLogSource?,
) {
    /**
     * Uses the modified time only when a modified status exists and a modified time is present; a
     * modified status with a null time falls back to the original time.
     */
    val clockTime: Date
        get() = if (modifiedPunchStatus != AttendancePunchStatus.None && modifiedClockTime != null) {
            modifiedClockTime
        } else {
            originalClockTime
        }
    val getDisplayAddress: String
        get() {
            // Returns empty when there are no location details; otherwise it joins the non-blank
            // parts with commas and no spaces, so blank address lines with city "Pune" and state
            // "MH" give ",Pune,MH".
            return locationDetails?.let {
                StringBuilder().apply {
                    if (!locationDetails.addressLine1.isBlank()) append(locationDetails.addressLine1)
                    if (!locationDetails.addressLine2.isBlank()) {
                        append(",")
                        append(locationDetails.addressLine2)
                    }
                    if (!locationDetails.city.isBlank()) {
                        append(",")
                        append(locationDetails.city)
                    }
                    if (!locationDetails.state.isBlank()) {
                        append(",")
                        append(locationDetails.state)
                    }
                }.toString()
            } ?: ""
        }

    /**
     * Uses the same precedence as clockTime but without the null-time check, so any non-None
     * modified status is reported even when modifiedClockTime is null.
     */
    val punchStatus: AttendancePunchStatus
        get() = if (modifiedPunchStatus == AttendancePunchStatus.None) originalPunchStatus else modifiedPunchStatus
}
