/*
 * Updates an employee's stored face IDs through the kiosk login repository. It first converts the
 * shared location model into the request's location type, and all of the work runs on the injected
 * IO dispatcher.
 */
package com.bralatra.xhr.core.domain.login.faceregister

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.datasource.auth.repository.KioskLoginRepository
import com.bralatra.xhr.core.datasource.di.IODispatcher
import com.bralatra.xhr.core.domain.login.kioskactivation.getLocationDetails
import com.bralatra.xhr.core.model.shared.LocationDetailsModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UpdateFaceIdsUseCase @Inject constructor(
    private val kioskLoginRepository: KioskLoginRepository,
    @IODispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(
        employeeId: Int,
        faceIds: List<String>,
        locationData: LocationDetailsModel,
        addedBy: Int,
    ): Resource<Boolean> = withContext(ioDispatcher) {
        // This mapping runs inside withContext, so it is also on the IO dispatcher.
        val location = locationData.getLocationDetails()

        // The repository's Resource becomes the value of withContext and is returned unchanged.
        kioskLoginRepository.updateFacialData(employeeId, faceIds, location, addedBy)
    }
}
