/*
 * Builds an employee's latest clock-in summary by post-processing repository results, either once
 * for a given date or as a stream of updates. Both paths run each Resource through one private
 * transformer. On success, that transformer fills in the last clocking time, the kiosk punch
 * status and its clock time, and the worked duration from the effective hours. Non-success results
 * pass through untouched. The stream collects its upstream on the injected IO dispatcher.
 */
package com.bralatra.xhr.core.domain.attendance.usecase

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.common.utils.addLastSecond
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceDetailsRepository
import com.bralatra.xhr.core.datasource.di.IODispatcher
import com.bralatra.xhr.core.domain.utils.getGrossAndEffectiveHours
import com.bralatra.xhr.core.model.attendance.domain.EmployeeLastClockInDetails
import com.bralatra.xhr.core.model.attendance.domain.WorkedDuration
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

/**
 * Compared case-insensitively with premise names, so "kiosk" or "KIOSK" also selects the kiosk
 * entry group.
 */
private const val KIOSK_CLOCK_IN_ID = "Kiosk"

class GetLatestClockInDetailsUseCase @Inject constructor(
    private val repository: AttendanceDetailsRepository,
    @IODispatcher private val ioDispatcher: CoroutineDispatcher
) : KioskBaseAttendanceLogUseCase() {

    private fun updateLastClockInDetailsAndEffectiveHours(
        result: Resource<EmployeeLastClockInDetails>
    ): Resource<EmployeeLastClockInDetails> {
        if (result is Resource.Success) {
            var lastKnownClockTime: Date? = null
            // For a regularised day, the last clocking time is the shift's slot end after
            // addLastSecond. Otherwise it is the latest clockTime among all effective-hours
            // entries, or null when there are none.
            if (result.value.isDayRegularised) {
                lastKnownClockTime = result.value.shiftDetails?.slotEndTime?.addLastSecond()
            } else {
                lastKnownClockTime =
                    result.value.effectiveHoursEntries.maxByOrNull { it.clockTime }?.clockTime
            }
            val entries = result.value.effectiveHoursEntries.getPremiseEntries()

            // Only the second value of the gross/effective pair is used here; it becomes the
            // worked duration's hours, minutes and seconds.
            val effHrs = entries.getGrossAndEffectiveHours(
                result.value.isDayRegularised, result.value.shiftDetails
            ).second

            // The punch status comes from the last kiosk entry only
            val kioskPunchInOut =
                entries.firstOrNull { it.premiseName.equals(KIOSK_CLOCK_IN_ID, ignoreCase = true) }
            val lastPair = kioskPunchInOut?.entries?.lastOrNull()
            // Stays Out with a null clock time when there is no kiosk group, or when its last pair
            // has neither a clock-out nor a clock-in. A present clock-out wins over a clock-in in
            // the same pair.
            var status = AttendancePunchStatus.Out
            var latestClockTime: Date? = null
            if (lastPair?.clockOut != null) {
                status = AttendancePunchStatus.Out
                latestClockTime = lastPair?.clockOut?.latestClockTime
            } else if (lastPair?.clockIn != null) {
                status = AttendancePunchStatus.In
                latestClockTime = lastPair?.clockIn?.latestClockTime
            }
            return Resource.Success(
                result.value.copy(
                    employeeLastPunchStatus = status,
                    clockedTime = latestClockTime,
                    lastClockingTime = lastKnownClockTime,
                    workedDurationOfTheDay =
                        WorkedDuration(effHrs.hour, effHrs.minutes, effHrs.seconds)
                )
            )

        }
        return result
    }

    suspend fun getAttendanceDetails(
        employeeId: Int,
        date: Date
    ): Resource<EmployeeLastClockInDetails> {
        return updateLastClockInDetailsAndEffectiveHours(
           repository.getLatestAttendanceDetails(employeeId, date)
        )
    }

    fun getAttendanceDetailsStream(employeeId: Int): Flow<Resource<EmployeeLastClockInDetails>> {
        return channelFlow {
            // collectLatest cancels the transform-and-send for an older emission once a newer one
            // arrives, so only the newest repository value is sure to be emitted.
            repository.getLatestAttendanceDetailStream(employeeId).collectLatest {
                send(updateLastClockInDetailsAndEffectiveHours(it))
            }
        }.flowOn(ioDispatcher)
    }
}
