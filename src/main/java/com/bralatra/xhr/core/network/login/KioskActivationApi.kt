package com.bralatra.xhr.core.network.login

import com.bralatra.xhr.core.model.login.data.request.KioskActivationRequest
import com.bralatra.xhr.core.model.login.data.request.LastLocationDetails
import com.bralatra.xhr.core.network.utils.NetworkConstants
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Declares the kiosk lifecycle calls. Activation posts to the mobile prefix and returns a String,
 * while deactivation and last-location updates post to the kiosk prefix and return a Boolean.
 * Deactivation sends no request body.
 */
interface KioskActivationApi {

    @POST("${NetworkConstants.MOBILE_URL_PREFIX}/kiosk/installation/activate")
    suspend fun activateKiosk(
        @Body request: KioskActivationRequest,
    ): String

    @POST("${NetworkConstants.BFF_URL_PREFIX}/kiosk/deactivate")
    suspend fun deactivateKiosk(): Boolean

    @POST("${NetworkConstants.BFF_URL_PREFIX}/kiosk/update/lastAccessLocation")
    suspend fun lastAccessLocationKiosk(
        @Body lastLocationDetails: LastLocationDetails,
    ): Boolean
}
