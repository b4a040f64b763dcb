/*
 * Serves an employee's shift timings, kiosk clock-in entries and regularisation requests from
 * local DAO tables, and maps each row to a domain model. When forceApiCall is set, the
 * RemoteAttendanceDataSynchronizer call comes before the local query, so the read can see whatever
 * that sync stored. The stream methods wrap DAO flows in channelFlow so that a sync can run before
 * the first emission. The paged shift fetch writes each API item back to the shift table. Shift
 * rows are used only when isShiftAssigned holds.
 */
package com.bralatra.xhr.core.datasource.attendance.repository

import com.bralatra.xhr.core.common.utils.DateFormat
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.common.utils.SlotNotAssigned
import com.bralatra.xhr.core.common.utils.addLastSecond
import com.bralatra.xhr.core.common.utils.formatDate
import com.bralatra.xhr.core.common.utils.getCurrentDate
import com.bralatra.xhr.core.common.utils.getEndOfDayInMillis
import com.bralatra.xhr.core.common.utils.getStartOfDayInMillis
import com.bralatra.xhr.core.common.utils.removeTime
import com.bralatra.xhr.core.database.attendance.dao.AttendanceRequestDao
import com.bralatra.xhr.core.database.attendance.dao.KioskEmployeeClockInDetailsDao
import com.bralatra.xhr.core.database.attendance.dao.KioskShiftAndWeekOffDao
import com.bralatra.xhr.core.database.attendance.entity.KioskShiftTimingAndWeekOffEntity
import com.bralatra.xhr.core.database.attendance.querymodel.KioskAttendanceLogEntry
import com.bralatra.xhr.core.datasource.attendance.mapper.mapToAttendanceRequestEntries
import com.bralatra.xhr.core.datasource.attendance.mapper.mapToKioskAttendanceEntries
import com.bralatra.xhr.core.datasource.attendance.mapper.mapToLatestAttendance
import com.bralatra.xhr.core.datasource.attendance.mapper.mapToShiftDetails
import com.bralatra.xhr.core.datasource.di.IODispatcher
import com.bralatra.xhr.core.model.attendance.domain.AttendanceRequestEntries
import com.bralatra.xhr.core.model.attendance.domain.EmployeeLastClockInDetails
import com.bralatra.xhr.core.model.attendance.domain.KioskAttendanceEntries
import com.bralatra.xhr.core.model.attendance.domain.ShiftDetails
import com.bralatra.xhr.core.model.attendance.response.KioskShiftAndWeekOffResponseModel
import com.bralatra.xhr.core.model.attendance.response.ManualClockinType
import com.bralatra.xhr.core.network.EmployeeAttendanceApi
import com.bralatra.xhr.core.network.SafeApiCall
import com.bralatra.xhr.core.sharedpreferences.AppPreferences

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

/**
 * Holds no mutable state of its own, so the single shared instance reads the DAOs afresh on every
 * call.
 */
@Singleton
class AttendanceDetailsRepositoryImpl @Inject constructor(
    internal val kioskAttendanceDao: KioskEmployeeClockInDetailsDao,
    internal val kioskShiftAndWeekOffDao: KioskShiftAndWeekOffDao,
    internal val attendanceRequestDao: AttendanceRequestDao,
    internal val attendanceApi: EmployeeAttendanceApi,
    internal val appPreferences: AppPreferences,
    @IODispatcher private val ioDispatcher: CoroutineDispatcher,
    internal val remoteAttendanceDataSynchronizer: RemoteAttendanceDataSynchronizer
) : AttendanceDetailsRepository, SafeApiCall {

    override fun getAttendanceRequest(
        employeeId: Int,
        fromDate: Date,
        toDate: Date,
        forceApiCall: Boolean
    ): List<AttendanceRequestEntries> {
        // Both bounds go through removeTime, so the time of day on fromDate and toDate has no
        // effect on which rows the query covers.
        return attendanceRequestDao.getAttendanceEntries(
            employeeId,
            fromDate.removeTime().time,
            toDate.removeTime().time
        ).map { it.mapToAttendanceRequestEntries() }
    }

    override suspend fun getShiftDetails(
        employeeId: Int,
        fromDate: Date,
        toDate: Date,
        forceApiCall: Boolean
    ): Resource<List<ShiftDetails>> {
        // The sync result is discarded; the value returned always comes from the local table read
        // that follows.
        if (forceApiCall) {
            remoteAttendanceDataSynchronizer.getShiftDetails(employeeId, fromDate, toDate)
        }
        return sendLocalData(employeeId, fromDate, toDate)
    }

    private suspend fun sendLocalData(
        employeeId: Int,
        fromDate: Date,
        toDate: Date
    ): Resource<List<ShiftDetails>> {
        // The range runs from the start of fromDate's day to the end of toDate's day, so passing
        // the same instant as both dates covers that whole day.
        val shifts = kioskShiftAndWeekOffDao.getShift(
            appPreferences.tenantId,
            employeeId,
            fromDate.getStartOfDayInMillis(),
            toDate.getEndOfDayInMillis()
        )
        // A null or empty result is a Failure with SlotNotAssigned. If rows exist but none passes
        // isShiftAssigned, the result is a Success holding an empty list.
        return if (!shifts.isNullOrEmpty()) {
            val details = shifts.filter { shift ->
                shift.isShiftAssigned()
            }.map { it.mapToShiftDetails() }
            Resource.Success(details)
        } else {
            Resource.Failure(false, throwable = SlotNotAssigned())
        }
    }

    private suspend fun updateShiftDetailsToLocalDB(shiftDetails: KioskShiftAndWeekOffResponseModel) {
        // Items are inserted one after another, each in its own withContext block on the IO
        // dispatcher; an exception from one insert stops the remaining ones.
        shiftDetails.items.forEach {
            withContext(ioDispatcher) {
                insertShiftAndWeekOff(it)
            }
        }
    }

    override suspend fun isFirstClockInOfTheDay(
        employeeId: Int,
        shiftDetails: ShiftDetails,
        forceApiCall: Boolean
    ): Resource<Boolean> {
        // Today's entries and pending requests are refreshed for the single date shiftDetails.date
        // before the local check.
        if (forceApiCall) {
            remoteAttendanceDataSynchronizer.getAttendanceDetailsFromServer(employeeId, shiftDetails.date)
            remoteAttendanceDataSynchronizer.getAllPendingRequests(employeeId, shiftDetails.date, shiftDetails.date)
        }
        // Only rows whose type equals the KioskClockIn ordinal and whose time lies between
        // slotStartTime and slotEndTime, passed through addLastSecond, count. The type is matched
        // by ordinal, so reordering ManualClockinType changes which stored rows match. The result
        // is true when no such row exists.
        val kioskAttendance = kioskAttendanceDao.clockEntryOfTheDate(
            employeeId = employeeId,
            shiftDetails.slotStartTime.time,
            shiftDetails.slotEndTime.addLastSecond().time,
            ManualClockinType.KioskClockIn.ordinal,
        )
        return Resource.Success(kioskAttendance.isNullOrEmpty())
    }

    override suspend fun getAttendanceLogs(
        employeeId: Int,
        startSlotTime: Date,
        endSlotTime: Date,
        forceApiCall: Boolean
    ): List<KioskAttendanceEntries> {
        if (forceApiCall) {
            // Only endSlotTime is passed to the sync, which takes a single date.
            remoteAttendanceDataSynchronizer.getAttendanceDetailsFromServer(employeeId, endSlotTime)
        }
        return kioskAttendanceDao.getAttendanceEntries(
            employeeId,
            startSlotTime.time,
            endSlotTime.addLastSecond().time
        ).map {
            it.mapToKioskAttendanceEntries()
        }
    }

    override fun getAttendanceLogStream(
        employeeId: Int,
        startSlotTime: Date,
        endSlotTime: Date,
        forceApiCall: Boolean
    ): Flow<List<KioskAttendanceEntries>> =
        channelFlow {
            // With forceApiCall the server's entries are fetched first, so the first emission
            // already holds them; after that, every change of the local entries emits again.
            if (forceApiCall) {
                remoteAttendanceDataSynchronizer.getAttendanceDetailsFromServer(employeeId, endSlotTime)
            }
            // The flow stays open for as long as the DAO flow does. Each table change maps the
            // full entry list again and forwards it, until the collector cancels.
            kioskAttendanceDao.getAttendanceEntriesStream(
                employeeId,
                startSlotTime.time,
                endSlotTime.addLastSecond().time
            ).map { entries -> entries.map { it.mapToKioskAttendanceEntries() } }
                .collectLatest {
                    trySend(it)
                }
        }

    /**
     * The three launches run concurrently. The single value sent is read from the local tables
     * when the first launch runs, so rows the two syncs store afterwards produce no second
     * emission. The flow completes once all three children finish.
     */
    override fun getLatestAttendanceDetailStream(employeeId: Int): Flow<Resource<EmployeeLastClockInDetails>> = channelFlow {
        val startSlotTime = getCurrentDate()
        launch {
            send(getLatestAttendanceDetails(employeeId, startSlotTime))
        }
        launch {
            remoteAttendanceDataSynchronizer.getShiftDetails(
                employeeId,
                startSlotTime,
                startSlotTime
            )
        }
        launch {
            remoteAttendanceDataSynchronizer.getAttendanceDetailsFromServer(employeeId, startSlotTime)
        }
    }

    override suspend fun getLatestAttendanceDetails(
        employeeId: Int,
        dateAndTime: Date
    ): Resource<EmployeeLastClockInDetails> {
        val startSlotTime = getCurrentDate()
        // All DAO reads and any shift sync in the branches below run on the IO dispatcher.
        return withContext(ioDispatcher) {
            // Today's entries, oldest first; null when there are none.
            val kioskAttendance = kioskAttendanceDao
                .getAttendanceEntries(
                    employeeId,
                    startSlotTime.getStartOfDayInMillis(),
                    startSlotTime.getEndOfDayInMillis()
                ).ifEmpty { null }
            // Only the first assigned row the DAO returns for today is used when several shifts
            // exist.
            val currentShiftDetails = kioskShiftAndWeekOffDao.getShift(
                appPreferences.tenantId,
                employeeId,
                startSlotTime.getStartOfDayInMillis(),
                startSlotTime.getEndOfDayInMillis()
            )?.firstOrNull { it.isShiftAssigned() }
            // Any nonzero count for today means the day is regularised.
            val isDayRegularised =
                (attendanceRequestDao.isDayRegularised(employeeId, startSlotTime.removeTime().time) ?: 0) != 0
            // The result depends on two checks: whether today has clock-in entries and whether
            // today has an assigned shift. Both present gives full details. Entries alone, or
            // neither, is a Failure. A shift alone gives details with no clock-ins.
            when {
                kioskAttendance != null && currentShiftDetails != null -> {
                    Resource.Success(
                        kioskAttendance.mapToLatestAttendance(
                            employeeId,
                            currentShiftDetails,
                            isDayRegularised
                        )
                    )
                }
                // Entries exist but no assigned shift is stored. A shift sync for today is
                // requested, yet this call still fails. A later call can succeed once that sync
                // has stored an assigned shift.
                kioskAttendance != null -> {
                    remoteAttendanceDataSynchronizer.getShiftDetails(
                        employeeId,
                        startSlotTime,
                        startSlotTime
                    )
                    Resource.Failure(false, throwable = SlotNotAssigned())
                }
                // With no clock-in yet, only the shift is filled in.
                currentShiftDetails != null -> {
                    Resource.Success(
                        emptyList<KioskAttendanceLogEntry>().mapToLatestAttendance(
                            employeeId,
                            currentShiftDetails,
                            isDayRegularised
                        )
                    )
                }
                else -> {
                    // Neither entries nor an assigned shift exist, so the same shift sync is
                    // requested and the call fails with SlotNotAssigned.
                    remoteAttendanceDataSynchronizer.getShiftDetails(
                        employeeId,
                        startSlotTime,
                        startSlotTime
                    )
                    Resource.Failure(false, throwable = SlotNotAssigned())
                }
            }
        }
    }

    /**
     * Maps each count the DAO flow emits to a flag: any positive count emits true, zero emits
     * false.
     */
    override fun isAttendanceSyncRequired(): Flow<Boolean> {
        return kioskAttendanceDao.isSyncRequired().map { it > 0 }
    }

    override fun isRegularisationSyncRequired(): Flow<Boolean> {
        // Same mapping as isAttendanceSyncRequired, applied to the request table's count.
        return attendanceRequestDao.isSyncRequired().map { it > 0 }
    }

    override fun getAttendanceRequestStream(
        employeeId: Int,
        fromDate: Date,
        toDate: Date,
        forceApiCall: Boolean
    ): Flow<List<AttendanceRequestEntries>> {
        // Follows the same pattern as getAttendanceLogStream. With forceApiCall set, pending
        // requests for the whole fromDate to toDate range are synced before the first emission.
        // Afterwards, each change to the request table re-emits the mapped list.
        return channelFlow {
            if (forceApiCall) {
                remoteAttendanceDataSynchronizer.getAllPendingRequests(employeeId, fromDate, toDate)
            }
            attendanceRequestDao.getAttendanceEntriesStream(
                employeeId,
                fromDate.removeTime().time,
                toDate.removeTime().time
            ).map { entries -> entries.map { it.mapToAttendanceRequestEntries() } }
                .collectLatest {
                    trySend(it)
                }
        }
    }

    override suspend fun getShiftDetails(nextPage: Int, pageSize: Int, fromDate: Date, toDate: Date): Resource<KioskShiftAndWeekOffResponseModel> {
        // The Resource from safeApiCall is returned unchanged, because also only adds a side
        // effect. Only a Success writes its items to the local shift table, and any other result
        // is passed back with no local write.
        return safeApiCall {
            // One page of every employee's shifts for the range.
            fetchKioskShiftAndWeekOffDetails(fromDate, toDate, nextPage, pageSize)
        }.also {
            when (it) {
                is Resource.Success -> {
                    updateShiftDetailsToLocalDB(it.value)
                }

                else -> {}
            }
        }
    }

    override suspend fun getSelfieEntryImage(entryId: Long): Resource<String> {
        // A missing entry and an entry without a selfie path both return a Failure carrying
        // NullPointerException. A Success holds the stored local file path as a string, not the
        // image data.
        val attendanceEntry = kioskAttendanceDao.getAttendanceEntry(entryId)
        val selfieLocalPath = attendanceEntry?.selfieLocalPath
            ?: return Resource.Failure(false, throwable = NullPointerException())
        return Resource.Success(selfieLocalPath)
    }

    // A shift counts as assigned only when all of its timing and type fields are present
    private fun KioskShiftTimingAndWeekOffEntity.isShiftAssigned(): Boolean {
        return shiftStartTime != null
                && shiftEndTime != null
                && shiftSlotStartTime != null
                && shiftSlotEndTime != null
                && dayType != null
                && shiftType != null
    }
}
