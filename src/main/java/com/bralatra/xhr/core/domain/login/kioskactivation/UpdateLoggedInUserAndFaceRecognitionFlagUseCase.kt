/*
 * Reads the kiosk device settings and whether the logged-in user already has face data registered,
 * then merges both into one pair of flags. Both repository calls run on the IO dispatcher. The
 * result is always a Success: first is the face-enabled setting, second is face availability.
 */
package com.bralatra.xhr.core.domain.login.kioskactivation

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.common.utils.getSuccessData
import com.bralatra.xhr.core.common.utils.isSuccess
import com.bralatra.xhr.core.datasource.di.IODispatcher
import com.bralatra.xhr.core.datasource.hr.repository.EmployeeDirectoryRepository
import com.bralatra.xhr.core.datasource.shared.repository.SharedRepository
import com.bralatra.xhr.core.model.shared.response.KioskSettingsResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class UpdateLoggedInUserAndFaceRecognitionFlagUseCase @Inject constructor(
    private val sharedRepository: SharedRepository,
    private val employeeDirectoryRepository: EmployeeDirectoryRepository,
    @IODispatcher private val ioDispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(): Resource<Pair<Boolean, Boolean>> =
        withContext(ioDispatcher) {

            // Both async blocks start before either await, so the two lookups run in parallel; the
            // awaits below only order the reading of results.
            val faceEnabledDeferred =
                async { sharedRepository.getKioskDeviceSettings() }

            val isFaceDataAvailableDeferred =
                async { employeeDirectoryRepository.isFaceAlreadyRegisteredForLoggedUser() }

            val faceEnabledResource = faceEnabledDeferred.await()
            val isFaceDataAvailableResource = isFaceDataAvailableDeferred.await()

            val faceSettingsSuccess = faceEnabledResource.isSuccess()
            val faceAvailableSuccess = isFaceDataAvailableResource.isSuccess()

            // Both lookups must succeed for either flag to be used; one failure discards the
            // other's data too.
            if (
                faceSettingsSuccess &&
                faceAvailableSuccess
            ) {

                val faceSettings =  faceEnabledResource.getSuccessData<KioskSettingsResponse?>()

                val isFaceAvailable =  isFaceDataAvailableResource.getSuccessData<Boolean?>()

                // A null payload from either lookup falls back to false, so a successful lookup
                // with no data reads as "off".
                Resource.Success(
                    value = Pair(
                        first = faceSettings?.isFaceEnabled ?: false,
                        second = isFaceAvailable ?: false
                    )
                )
            } else {
                // A failure in either lookup maps to Success(false, false), the same value
                // returned when both flags are off.
                Resource.Success(value = Pair(first = false, second = false))
            }
        }


}
