/*
 * Answers capture-scheme and shift-detail lookups from local DAOs, after an optional call to the
 * remote synchronizer. Each getter calls the synchronizer only when its force flag is set. It
 * discards what that call returns and then always reads the local DAO. Missing or incomplete local
 * rows become a Resource.Failure carrying ExpectedDataNotFound or SlotNotAssigned, never an
 * exception.
 */
package com.bralatra.xhr.core.datasource.attendance.repository

import com.bralatra.xhr.core.common.utils.ExpectedDataNotFound
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.common.utils.SlotNotAssigned
import com.bralatra.xhr.core.common.utils.removeMilliAndSecond
import com.bralatra.xhr.core.database.attendance.dao.KioskShiftAndWeekOffDao
import com.bralatra.xhr.core.database.hr.dao.KioskCaptureSchemeDao
import com.bralatra.xhr.core.datasource.attendance.mapper.mapToShiftDetails
import com.bralatra.xhr.core.model.attendance.domain.ShiftDetails
import com.bralatra.xhr.core.model.me.response.CapturesSchemeResponse
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AttendanceRepositoryImpl @Inject constructor(
    private val preferences: AppPreferences,
    private val shiftAndWeekOffDao: KioskShiftAndWeekOffDao,
    private val captureSchemeDao: KioskCaptureSchemeDao,
    private val remoteSynchronizer: RemoteAttendanceDataSynchronizer
) : AttendanceRepository {
    override suspend fun getCaptureSchema(
        employeeId: Int,
        forceNetworkCall: Boolean
    ): Resource<CapturesSchemeResponse> {
        if (forceNetworkCall) {
            // The synchronizer's result is ignored; the value returned below always comes from the
            // local DAO read that follows.
            remoteSynchronizer.getCaptureSchema(employeeId)
        }
        // A missing row and a row whose configuration is null both yield Failure with
        // ExpectedDataNotFound.
        return captureSchemeDao.getCaptureSchema(employeeId)?.configuration?.let {
            Resource.Success(it)
        } ?: Resource.Failure(false, throwable = ExpectedDataNotFound())
    }

    override suspend fun getShiftDetails(
        employeeId: Int,
        date: Date,
        forceApiCall: Boolean
    ): Resource<ShiftDetails> {
        if (forceApiCall) {
            // The same date is passed as both start and end of the range, so only that single day
            // is requested.
            remoteSynchronizer.getShiftDetails(employeeId, date, date)
        }
        // The row is keyed by the tenant from preferences, the employee, and the date after
        // removeMilliAndSecond.
        return shiftAndWeekOffDao.getShiftDetails(
            preferences.tenantId,
            employeeId,
            date.removeMilliAndSecond()
        )?.takeIf {
            // A row missing any of these six fields is treated like no row at all: Failure with
            // SlotNotAssigned, never a partly filled ShiftDetails.
            it.shiftStartTime != null && it.shiftEndTime != null &&
                    it.shiftSlotStartTime != null && it.shiftSlotEndTime != null
                    && it.dayType != null && it.shiftType != null
        }?.let {
            Resource.Success(it.mapToShiftDetails())
        } ?: Resource.Failure(false, throwable = SlotNotAssigned())
    }

}
