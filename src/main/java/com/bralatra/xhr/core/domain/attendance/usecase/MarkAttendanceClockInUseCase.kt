/*
 * Records kiosk clockings through the attendance repository in two separate calls.
 * markKioskClockingToLocal stores a punch and returns a Resource<Long>. markKioskClockingToRemote
 * sends one stored entry, chosen by its id. Both calls return the repository's Resource as it
 * comes, and this class does not chain them.
 */
package com.bralatra.xhr.core.domain.attendance.usecase

import android.graphics.Bitmap
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceClockInRepository
import com.bralatra.xhr.core.domain.login.kioskactivation.getLocationDetails
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import com.bralatra.xhr.core.model.attendance.response.ManualClockinType
import com.bralatra.xhr.core.model.shared.LocationDetailsModel
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MarkAttendanceClockInUseCase @Inject constructor(
    private val repository: AttendanceClockInRepository
) {
     suspend fun markKioskClockingToLocal(
        employeeId: Int,
        clockInTime: Date,
        punchStatus: AttendancePunchStatus,
        locationDetails: LocationDetailsModel,
        selfieData: Bitmap?
    ): Resource<Long> {
        // The clocking type is always KioskClockIn, and the caller cannot choose it. The location
        // model is converted by getLocationDetails before it is passed on. selfieData may be null
        // and goes through as it is, and clockInTime is stored as originalClockInTime.
        return repository.clockKioskClockingEntry(
            employeeId = employeeId,
            manualClockInType = ManualClockinType.KioskClockIn,
            location = locationDetails.getLocationDetails(),
            originalClockInTime = clockInTime,
            punchStatus = punchStatus,
            selfieData = selfieData,
        )
    }

    /**
     * Sends one entry to the server, identified by its id.
     */
    suspend fun markKioskClockingToRemote(
        entryId: Long
    ): Resource<Boolean> {
        // No local state is checked here, so whether the id exists is up to the repository.
        return repository.clockKioskClockingEntryToServer(
            entryId = entryId
        )
    }
}
