package com.bralatra.xhr.core.domain.attendance.usecase

import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceClockInRepository
import com.bralatra.xhr.core.model.attendance.response.Attachment
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.Pair

@Singleton
class UpdateSelfieInLocalDbUseCase @Inject constructor(
    private val repository: AttendanceClockInRepository
) {
    /**
     * Each pair is an entry id and its uploaded attachment, handed to the repository as one batch.
     */
    suspend operator fun invoke(
        entries: List<Pair<Long, Attachment>>,
    ) {
        return repository.updateSelfieLocally(entries)
    }
}
