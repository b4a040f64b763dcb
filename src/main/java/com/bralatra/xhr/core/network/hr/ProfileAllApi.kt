/*
 * Declares the HR profile endpoints under the mobile API prefix. One reads an employee's profile
 * header, and two upload a profile image, either for a given employee id or on the me path. All
 * are suspend calls, and the Unit ones discard the response body.
 */
package com.bralatra.xhr.core.network.hr

import com.bralatra.xhr.core.model.hr.requests.ProfileImageRequest
import com.bralatra.xhr.core.model.hr.response.ProfileHeaderResponse
import com.bralatra.xhr.core.network.utils.NetworkConstants
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ProfileAllApi {

    /**
     * The path has no leading slash, so Retrofit resolves it relative to BASE_URL and keeps any
     * path BASE_URL already has.
     */
    @GET("${NetworkConstants.MOBILE_URL_PREFIX}/employee/{employeeId}/profile/profileheader")
    suspend fun getProfileData(@Path("employeeId") employeeId: String): ProfileHeaderResponse

    @POST("${NetworkConstants.MOBILE_URL_PREFIX}/employee/{employeeId}/profile/profileImage")
    suspend fun employeeProfileImage(@Path("employeeId") employeeId: String, @Body profileImageRequest: ProfileImageRequest): Unit

    @POST("${NetworkConstants.MOBILE_URL_PREFIX}/me/profileImage")
    suspend fun profileImage(@Body profileImageRequest: ProfileImageRequest): Unit
}
