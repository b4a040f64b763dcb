/*
 * Exposes the repository's attendance and regularisation sync-required flows without changing
 * them.
 */
package com.bralatra.xhr.core.domain.attendance.usecase

import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceDetailsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetIsSyncRequiredUseCase @Inject constructor(
    private val repository: AttendanceDetailsRepository,
) {
    /**
     * Nothing is cached here, so each call asks the repository for its flow.
     */
    fun isAttendanceRequiredSync(): Flow<Boolean> =
        repository.isAttendanceSyncRequired()

    fun isRegularisationRequiredSync(): Flow<Boolean> =
        repository.isRegularisationSyncRequired()
}
