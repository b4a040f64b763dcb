/*
 * Gives the bulk sync three reads over kiosk data that is not yet synced: adjustments, clock
 * punches and regularisation requests. Each method passes its arguments straight to the bulk sync
 * repository and returns its list.
 */
package com.bralatra.xhr.core.domain.attendance.usecase

import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceBulkSyncRepository
import com.bralatra.xhr.core.model.attendance.domain.AttendanceRequestEntries
import com.bralatra.xhr.core.model.attendance.domain.KioskAttendanceEntries
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetKioskUnsyncedEntriesUseCase @Inject constructor(
    val repository: AttendanceBulkSyncRepository,
) {
    /**
     * Unlike the two paged reads, this one takes no page size but a list of failure IDs, which it
     * passes on with the last entry ID.
     */
    suspend fun getAdjustmentEntries(lastEntryId: Long, listOfFailures: List<Long>): List<KioskAttendanceEntries> {
       return repository.getUnsyncedAdjustmentsData(lastEntryId, listOfFailures)
    }
    suspend fun getAttendanceEntries(pageSize: Int, lastEntryId: Long): List<KioskAttendanceEntries> {
       return repository.getUnsyncedClockingData(pageSize, lastEntryId)
    }

    suspend fun getRegularisationEntries(pageSize: Int, lastEntryId: Long): List<AttendanceRequestEntries> {
        return repository.getUnsyncedRegularisedData(pageSize, lastEntryId)
    }
}
