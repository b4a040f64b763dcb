/*
 * Declares two kiosk employee endpoints: a POST that lists the directory from an
 * EmployeeDirectoryRequest sent in the body, and a GET for one employee's profile by Int id.
 */
package com.bralatra.xhr.core.network

import com.bralatra.xhr.core.model.hr.requests.EmployeeDirectoryRequest
import com.bralatra.xhr.core.model.hr.response.KioskEmployeeDetailResponse
import com.bralatra.xhr.core.model.hr.response.KioskEmployeeDirectoryResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface EmployeeDirectoryAPi {

    @POST("kiosk/api/v1/employees/all")
    suspend fun getKioskEmployeeDirectory(@Body body: EmployeeDirectoryRequest): KioskEmployeeDirectoryResponse

    @GET("kiosk/api/v1/employees/{employeeId}/profile")
    suspend fun getEmployeeProfileDetails(@Path("employeeId") employeeId: Int): KioskEmployeeDetailResponse


}
