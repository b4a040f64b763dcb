/*
 * Declares Retrofit suspend endpoints used across features: the signed-in employee's details,
 * multipart document upload, the SASResponse lookup and kiosk settings.
 */
package com.bralatra.xhr.core.network

import com.bralatra.xhr.core.model.attendance.response.Attachment
import com.bralatra.xhr.core.model.shared.response.EmployeeDetailsResponse
import com.bralatra.xhr.core.model.shared.response.KioskSettingsResponse
import com.bralatra.xhr.core.model.shared.response.SASResponse

import okhttp3.MultipartBody

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface SharedAPI {

    @GET("m/api/v1.7/me/details")
    suspend fun getOwnPersonalDetail(): EmployeeDetailsResponse

    /**
     * Each MultipartBody.Part in the list is sent as its own part, type fills the {type} path
     * segment, and the response is parsed as a list of Attachment.
     */
    @Multipart
    @POST("m/api/v1.7/fileupload/default/{type}")
    suspend fun uploadDocument(
        @Path("type") type: Int,
        @Part file: List<MultipartBody.Part>
    ): List<Attachment>

    @GET("m/api/v1.7/org/tokenbasedbloburl")
    suspend fun getSASUrl(): SASResponse

    @GET("kiosk/api/v1/kiosk")
    suspend fun getKioskSettings(): KioskSettingsResponse
}
