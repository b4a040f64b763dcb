/*
 * Sends kiosk attendance adjustment entries to the server in a loop and records which entries
 * failed. syncAdjustmentData fetches unsynced entries, passing the last entry id and the failed-id
 * list. It hands those entries to bulkSyncAdjustmentData, then calls itself with the first fetched
 * entry's id. bulkSyncAdjustmentData builds one adjustment request per employee but sends only the
 * first, recording that request's entry ids when sending fails. An empty fetch ends the loop,
 * either by restarting once from 0 or by clearing the shared failure state.
 */
package com.bralatra.xhr.sync.work.workers.synchelper

import com.bralatra.xhr.core.common.utils.Constants
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.common.utils.toApiDateFormatString
import com.bralatra.xhr.core.domain.attendance.usecase.GetKioskUnsyncedEntriesUseCase
import com.bralatra.xhr.core.domain.attendance.usecase.KioskAttendanceBulkSyncUseCase
import com.bralatra.xhr.core.model.attendance.domain.KioskAttendanceEntries
import com.bralatra.xhr.core.model.attendance.request.SaveAttendanceRequest
import com.bralatra.xhr.core.model.attendance.response.TimeEntry

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdjustmentBulkSyncHelper @Inject constructor(
    private val getKioskUnsyncedEntriesUseCase: GetKioskUnsyncedEntriesUseCase,
    private val attendanceBulkSyncUseCase: KioskAttendanceBulkSyncUseCase
) {
    companion object {
        const val MAX_RETRY = 1
    }

    /**
     * Holds the ids of entries whose send failed or returned false. Because the class is a
     * singleton, this list persists across calls and is cleared only in the empty-fetch branch.
     */
    private val entryIds = arrayListOf<Long>()

    private var retryCount = 0

    private suspend fun bulkSyncAdjustmentData(kioskLogEntries: List<KioskAttendanceEntries>) {
        // groupBy keeps first-seen order. For entries from employees 7, 7 and 9, the groups are 7
        // (two entries) then 9 (one entry), so the request sent below is for employee 7.
        val employeeIdToLogMap = kioskLogEntries.groupBy { it.employeeId }

        val requests = employeeIdToLogMap.map { (employeeId, entries) ->
            SaveAttendanceRequest(
                employeeId = employeeId,
                requestType = Constants.AttendanceRequestType.ATTENDANCE_ADJUSTMENT.type,
                note = "",
                requestDate = entries.first().attendanceDate.toApiDateFormatString(),
                requesterId = entries.first().createdOrMarkedBy,
                timeEntries = entries.map { entry ->
                    TimeEntry(
                        actualTimestamp = entry.originalClockTime.toApiDateFormatString(),
                        attendanceLogSource = entry.attendanceLogSource?.ordinal,
                        isAdjusted = entry.isAdjusted,
                        isDeleted = entry.isDeleted,
                        isManuallyAdded = entry.isAdded,
                        manualClockinType = entry.manualClockType.ordinal,
                        modifiedPunchStatus = entry.modifiedPunchStatus.ordinal,
                        originalPunchStatus = entry.originalPunchStatus.ordinal,
                        premiseId = 0,
                        premiseName = entry.premiseName,
                        punchStatus = entry.modifiedPunchStatus.ordinal,
                        timestamp = entry.modifiedClockTime?.toApiDateFormatString(),
                        adjustedTimestamp = entry.modifiedClockTime?.toApiDateFormatString(),
                        uniqueIdentifier = entry.entryId.toString()
                    )
                }
            )
        }
        // Returns without sending only when there are no groups, which means the input list was
        // empty.
        val request = requests.firstOrNull() ?: return
        val result = attendanceBulkSyncUseCase.syncAdjustmentEntries(request)
        when (result) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                // A successful call whose value is false is handled the same way as a Failure.
                if (!result.value) {//if failure
                    // An entry with a null uniqueIdentifier is recorded as id 0.
                    entryIds.addAll(
                        request.timeEntries?.map { it?.uniqueIdentifier?.toLong() ?: 0L }
                            ?: emptyList())
                }
            }

            is Resource.Failure -> {
                entryIds.addAll(
                    request.timeEntries?.map { it?.uniqueIdentifier?.toLong() ?: 0L }
                        ?: emptyList())
            }
        }
    }

    suspend fun syncAdjustmentData(lastEntryId: Long) {
        val kioskEntries = getKioskUnsyncedEntriesUseCase.getAdjustmentEntries(lastEntryId, entryIds)
        if (kioskEntries.isEmpty()) {
            // retryCount persists across calls until entryIds is cleared. With MAX_RETRY = 1, the
            // first empty result restarts from 0, and the second clears entryIds.
            if (retryCount >= MAX_RETRY) {
                entryIds.clear()
                retryCount = 0
            } else {
                retryCount++
                syncAdjustmentData(0)
            }
            return
        }
        bulkSyncAdjustmentData(kioskEntries)
        // Recurses with the first fetched entry's id as the new lastEntryId. The recursion ends
        // only when a fetch returns no entries.
        syncAdjustmentData(kioskEntries.first().entryId)
    }

}
