package com.bralatra.xhr.core.domain.attendance.usecase

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceBulkSyncRepository
import com.bralatra.xhr.core.model.attendance.request.SaveAttendanceRequest
import javax.inject.Inject
import javax.inject.Singleton

/**
 * UseCase for performing kiosk bulk sync operations via the AttendanceBulkSyncRepository.
 */
@Singleton
class KioskAttendanceBulkSyncUseCase @Inject constructor(
    private val repository: AttendanceBulkSyncRepository
) {
    /**
     * Synchronizes attendance adjustment entries with the server.
     *
     * @param request The attendance request to sync.
     * @return A Resource wrapping the operation result as a Boolean.
     */
    suspend fun syncAdjustmentEntries(request: SaveAttendanceRequest): Resource<Boolean> =
        repository.adjustmentBulkSyncToServer(request)

    /**
     * Forwards the ids unchanged to the repository. Unlike adjustment sync, this
     * returns no result, so the caller cannot see success or failure.
     */
    suspend fun syncAttendanceEntries(entryIds: List<Long>) {
        repository.attendanceBulkSyncToServer(entryIds)
    }

    /**
     * Same contract as attendance sync: ids pass through as given, and no outcome is returned.
     */
    suspend fun syncRegularisationEntries(entryIds: List<Long>) {
        repository.regularisationBulkSyncToServer(entryIds)
    }

}
