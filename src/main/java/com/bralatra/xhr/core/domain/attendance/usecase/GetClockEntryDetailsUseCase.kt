/*
 * Looks up the stored selfie path for a clock entry through the attendance details repository and
 * rewraps the result.
 */
package com.bralatra.xhr.core.domain.attendance.usecase

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceDetailsRepository
import java.util.NoSuchElementException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetClockEntryDetailsUseCase @Inject constructor(
    private val repository: AttendanceDetailsRepository,
) {
    /**
     * Any repository failure becomes a Failure with the flag false and a new
     * NoSuchElementException, which drops the original error. Loading passes through, and Success
     * keeps its string value.
     */
    suspend fun getSelfieLocalPath(entryId: Long): Resource<String> {
        return when (val selfieEntryImage = this.repository.getSelfieEntryImage(entryId)) {
            is Resource.Failure -> Resource.Failure(
                false,
                throwable = NoSuchElementException()
            )

            Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(selfieEntryImage.value)
        }
    }
}
