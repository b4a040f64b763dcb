/*
 * Builds a kiosk activation request from an activation key, the current location and device
 * details, and sends it through the repository. No dispatcher is set here, so it runs in the
 * caller's coroutine context.
 */
package com.bralatra.xhr.core.domain.login.kioskactivation

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.datasource.auth.repository.KioskLoginRepository
import com.bralatra.xhr.core.model.login.data.request.KioskActivationRequest
import com.bralatra.xhr.core.common.models.DeviceDetailsModel
import com.bralatra.xhr.core.model.shared.LocationDetailsModel
import javax.inject.Inject

class KioskActivationUseCase @Inject constructor(
    private val repository: KioskLoginRepository,
) {
    suspend operator fun invoke(
        activationKey: String,
        location: LocationDetailsModel,
        deviceDetails: DeviceDetailsModel,
    ): Resource<Boolean> {
        // appVersion goes in as kioskVersion, and the other device fields pass through
        // getDeviceDetails.
        val request = KioskActivationRequest(
            activationKey = activationKey,
            kioskVersion = deviceDetails.appVersion,
            lastAccessLocation = location.getLocationDetails(),
            deviceInfo = deviceDetails.getDeviceDetails(),
        )
        // The repository's Resource is returned unchanged, so success or failure is decided there.
        return repository.activateKiosk(request)
    }
}
