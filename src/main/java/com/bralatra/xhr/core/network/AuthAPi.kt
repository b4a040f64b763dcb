/*
 * Declares Retrofit suspend endpoints for login tracing, logout, token revocation, profile and
 * roles, org features, device info, kiosk login codes and face data. Most paths resolve against
 * the Retrofit instance's base URL. revokeToken and getUserProfile instead take their full address
 * per call through @Url. Endpoints typed ResponseBody return the raw body for the caller to read.
 * A non-success status makes the call throw HttpException, which safeApiCall in SafeApiCall turns
 * into a Failure.
 */
package com.bralatra.xhr.core.network

import com.bralatra.xhr.core.model.auth.response.EmployeeRoles
import com.bralatra.xhr.core.model.auth.response.KioskEmployeeRolesAndPrivilegeResponse
import com.bralatra.xhr.core.model.auth.response.OrgFeatures
import com.bralatra.xhr.core.model.auth.response.UserProfile
import com.bralatra.xhr.core.model.device.request.LogOutRequestBody
import com.bralatra.xhr.core.model.hr.response.DeviceInfo
import com.bralatra.xhr.core.model.hr.response.ProfileHeaderResponse
import com.bralatra.xhr.core.model.hr.response.TraceLogin
import com.bralatra.xhr.core.model.login.data.request.FacialDataRequest

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface AuthAPi {

    @POST("m/api/v1.7/loginactivity/tracelogin")
    suspend fun traceLogin(@Body traceBody: TraceLogin): ResponseBody

    @PUT("m/api/v1.7/account/logout")
    suspend fun logoutTenant(@Body request: LogOutRequestBody): ResponseBody

    /**
     * The three fields are sent as a form-encoded body, and Retrofit leaves out any field whose
     * value is null.
     */
    @FormUrlEncoded
    @POST
    suspend fun revokeToken(
        @Url url: String?,
        @Field("client_id") clientId: String?,
        @Field("token") token: String?,
        @Field("token_type_hint") tokenType: String
    ): ResponseBody

    @GET
    suspend fun getUserProfile(
        @Url url: String,
    ): UserProfile

    /**
     * The employee id goes into the path as a String, unlike the kiosk endpoints below, which take
     * an Int.
     */
    @GET("m/api/v1.7/employee/{employeeId}/profile/profileheader")
    suspend fun getProfileData(
        @Path("employeeId") employeeId: String
    ): ProfileHeaderResponse

    @GET("m/api/v1.7/me/roles")
    suspend fun getRoles(
    ): EmployeeRoles


    /**
     * The response body is read as a plain String, not a model object.
     */
    @GET("kiosk/api/v1/employees/{employeeId}/generate/logincode")
    suspend fun generateEmployeeLoginCode(@Path("employeeId") employeeId: Int): String

    @POST("m/api/v1.7/app/deviceinfo")
    suspend fun sendDeviceInfo(@Body deviceInfo: DeviceInfo): ResponseBody

    /**
     * This uses the same path and body as sendDeviceInfo, and only the HTTP method differs.
     */
    @PUT("m/api/v1.7/app/deviceinfo")
    suspend fun updateDeviceInfo(@Body deviceInfo: DeviceInfo): ResponseBody

    @GET("m/api/v1.7/org/details")
    suspend fun getOrgFeatures(): OrgFeatures

    /**
     * When employeeId is null, Retrofit leaves that query parameter out, so only the paging values
     * are sent.
     */
    @GET("m/api/v1.7/roles/all")
    suspend fun getAllRoles(
        @Query("pageSize") pageSize: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("employeeId") employeeId: Int?
    ): KioskEmployeeRolesAndPrivilegeResponse

    @POST("kiosk/api/v1/employees/{employeeId}/face/update")
    suspend fun updateFacialData(
        @Path("employeeId") employeeId: Int,
        @Body request: FacialDataRequest
    ): Boolean

}
