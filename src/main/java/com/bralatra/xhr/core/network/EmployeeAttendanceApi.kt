/*
 * Declares Retrofit suspend endpoints for attendance logs history, adjustment requests and saving
 * them, capture schemes, kiosk clock-in and clock-out, bulk log sync, and shift and week-off
 * details. The m/api paths take the employee id as a nullable String, while the kiosk/api paths
 * take an Int. Date strings are passed through unchanged, so their format is set by the caller.
 */
package com.bralatra.xhr.core.network

import com.bralatra.xhr.core.model.attendance.request.KioskBulkSyncClockingRequest
import com.bralatra.xhr.core.model.attendance.request.KioskClockingRequest
import com.bralatra.xhr.core.model.attendance.request.SaveAttendanceRequest
import com.bralatra.xhr.core.model.attendance.response.GetShiftWeekOffsDetailsResponse
import com.bralatra.xhr.core.model.attendance.response.KioskShiftAndWeekOffResponseModel
import com.bralatra.xhr.core.model.attendance.response.LogsHistoryItemData
import com.bralatra.xhr.core.model.attendance.response.RequestHistoryResponse
import com.bralatra.xhr.core.model.attendance.response.RequestIdResponse
import com.bralatra.xhr.core.model.hr.requests.PagingOptions
import com.bralatra.xhr.core.model.hr.response.KioskCaptureScheme
import com.bralatra.xhr.core.model.me.response.CapturesSchemeResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface EmployeeAttendanceApi {

    /**
     * Both path values are nullable, but Retrofit throws an IllegalArgumentException when a path
     * value is null, so callers must supply both.
     */
    @GET("m/api/v1.7/employee/{employeeId}/attendance/summary/{date}")
    suspend fun getAttendanceLogsHistory(
        @Path("employeeId") employeeId: String?,
        @Path("date") date: String?,
    ): List<LogsHistoryItemData>

    /**
     * A null fromDate or toDate is dropped from the query rather than sent empty.
     */
    @GET("m/api/v1.7/employee/{employeeId}/attendance/attendancerequests")
    suspend fun getAllRequests(
        @Path("employeeId") employeeId: String?,
        @Query("fromDate") fromDate: String?,
        @Query("toDate") toDate: String?,
    ): RequestHistoryResponse

    @POST("m/api/v1.7/employee/{employeeId}/attendance/saveattendanceadjustment")
    suspend fun saveAttendance(
        @Path("employeeId") employeeId: String?, @Body request: SaveAttendanceRequest
    ): RequestIdResponse

    // Kiosk APIs
    @GET("kiosk/api/v1/attendance/capturescheme/all/configurations")
    suspend fun getAttendanceCaptureScheme(): List<KioskCaptureScheme>

    /**
     * Clock-in and clock-out share the KioskClockingRequest body and differ only in the last path
     * segment.
     */
    @POST("kiosk/api/v1/employees/{employeeId}/attendance/clockin")
    suspend fun markKioskAttendanceClockIn(
        @Path("employeeId") employeeId: Int, @Body details: KioskClockingRequest
    ): Boolean

    @POST("kiosk/api/v1/employees/{employeeId}/attendance/clockout")
    suspend fun markKioskAttendanceClockOut(
        @Path("employeeId") employeeId: Int, @Body details: KioskClockingRequest
    ): Boolean

    /**
     * Sends a list of clocking records in one request body and gets a single Boolean back for the
     * whole batch.
     */
    @POST("kiosk/api/v1/employees/syncattendancelogs")
    suspend fun kioskSyncAttendanceLogs(@Body details: List<KioskBulkSyncClockingRequest>): Boolean

    /**
     * This POST carries the date range in the query and the paging options in the body, and null
     * dates are left out of the query.
     */
    @POST("kiosk/api/v1/attendance/employees/shiftweeklyoffdetails")
    suspend fun getKioskShiftAndWeekOffDetails(@Query("fromDate") fromDate: String?,
                                               @Query("toDate") toDate: String?,
                                               @Body body: PagingOptions
    ):KioskShiftAndWeekOffResponseModel

    /**
     * Fetches one employee's scheme, whereas getAttendanceCaptureScheme fetches all kiosk
     * configurations with no employee id.
     */
    @GET("m/api/v1.7/employee/{employeeId}/attendance/capturescheme")
    suspend fun getCaptureScheme(
        @Path("employeeId") employeeId: String?
    ): CapturesSchemeResponse

    /**
     * Null dates are handled the same way as in getAllRequests.
     */
    @GET("m/api/v1.7/employee/{employeeId}/attendance/shiftweekoffdetails")
    suspend fun getShiftWeekOffDetails(
        @Path("employeeId") employeeId: String?,
        @Query("fromDate") fromDate: String?,
        @Query("toDate") toDate: String?,
    ): GetShiftWeekOffsDetailsResponse
}
