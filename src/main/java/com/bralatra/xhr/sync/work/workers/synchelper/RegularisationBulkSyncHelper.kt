package com.bralatra.xhr.sync.work.workers.synchelper

import com.bralatra.xhr.core.domain.attendance.usecase.GetKioskUnsyncedEntriesUseCase
import com.bralatra.xhr.core.domain.attendance.usecase.KioskAttendanceBulkSyncUseCase
import com.bralatra.xhr.core.model.attendance.domain.AttendanceRequestEntries
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Utility class for regularisation data bulk synchronization.
 *
 * This class syncs unsynced regularisation entries.
 * It supports pagination using `lastProcessedId` and limits.
 *
 * Example usage:
 * ```
 * regularisationBulkSyncHelper.syncRegularisationData(50, 0)
 * ```
 */
@Singleton
class RegularisationBulkSyncHelper @Inject constructor(
    private val getKioskUnsyncedEntriesUseCase: GetKioskUnsyncedEntriesUseCase,
    private val attendanceBulkSyncUseCase: KioskAttendanceBulkSyncUseCase
) {

    // Number of restarts from the first page after an empty result
    private var retryCount: Int = 0

    /**
     * Syncs regularisation entries in bulk with the backend server.
     *
     * @param entries List of unsynced regularisation entries.
     */
    private suspend fun bulkSyncRegularisationData(entries: List<AttendanceRequestEntries>) {
        val entryIds = entries.map { it.entryId }
        attendanceBulkSyncUseCase.syncRegularisationEntries(entryIds)
    }

    /**
     * Fetches and syncs regularisation entries in paginated batches.
     *
     * @param limit Maximum number of entries to fetch.
     * @param lastProcessedId Last processed entry ID for pagination.
     */
    suspend fun syncRegularisationData(limit: Int, lastProcessedId: Long) {
        val entries: List<AttendanceRequestEntries> =
            getKioskUnsyncedEntriesUseCase.getRegularisationEntries(limit, lastProcessedId)

        // An empty page restarts from ID 0. retryCount is reset when a run gives up, so with
        // MAX_RETRY = 1 each run restarts at most twice, then returns.
        if (entries.isEmpty()) {
            if (retryCount > MAX_RETRY) {
                retryCount = 0
                return
            }
            retryCount++
            return syncRegularisationData(limit, 0L)
        }

        bulkSyncRegularisationData(entries)
        // The next page starts after the last entryId of this one. Recursion ends only through the
        // empty-page check.
        syncRegularisationData(limit, entries.last().entryId)
    }

    companion object {
        const val MAX_RETRY = 1
    }
}
