/*
 * Each test starts with a kiosk activated with "KIOSK1" and shifts loaded for 2025-06-11, then
 * records clock-ins of employee 103. The details repository and its synchronizer, the clock-in
 * repository and the bulk-sync repository share one in-memory database and one attendance API.
 * Entries written by one are therefore what the others read and send. A clock-in is first stored
 * locally as unsynced, and its entry id is what remote marking and bulk sync act on. onServer
 * reads the server's attendance history back, so each test can compare the server's punch statuses
 * with the local isSynced flags.
 */
package com.bralatra.xhr.core.domain

import com.bralatra.xhr.core.common.facerecognition.SelfieBitmapUtils
import com.bralatra.xhr.core.common.models.DeviceDetailsModel
import com.bralatra.xhr.core.common.utils.ImageCompressor
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceBulkSyncRepositoryImpl
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceClockInRepositoryImpl
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceDetailsRepositoryImpl
import com.bralatra.xhr.core.datasource.attendance.repository.RemoteAttendanceDataSynchronizer
import com.bralatra.xhr.core.datasource.auth.repository.KioskLoginRepositoryImpl
import com.bralatra.xhr.core.domain.attendance.usecase.GetKioskShiftAndWeekUseCase
import com.bralatra.xhr.core.domain.attendance.usecase.GetKioskUnsyncedEntriesUseCase
import com.bralatra.xhr.core.domain.attendance.usecase.KioskAttendanceBulkSyncUseCase
import com.bralatra.xhr.core.domain.attendance.usecase.MarkAttendanceClockInUseCase
import com.bralatra.xhr.core.domain.login.kioskactivation.KioskActivationUseCase
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus.In
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus.Out
import com.bralatra.xhr.core.model.shared.LocationDetailsModel
import com.bralatra.xhr.core.network.EmployeeAttendanceApi
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Clock-ins of employee 103 (an all-week shift) on an activated kiosk. */
@RunWith(RobolectricTestRunner::class)
class KioskClockInTest {
    private val hr = HrStandIn()
    private val db = hr.database
    private val dao = db.kioskEmployeeClockInDetailsDao()
    private val attendanceApi: EmployeeAttendanceApi = hr.api()
    /**
     * The synchronizer gets the same DAOs, so the shift rows it downloads land in the database the
     * clock-in repository reads.
     */
    private val details = AttendanceDetailsRepositoryImpl(
        dao, db.kioskShiftAndWeekOffDao(), db.attendanceRequestDao(), attendanceApi, hr.preferences, Dispatchers.IO,
        RemoteAttendanceDataSynchronizer(
            attendanceApi, dao, db.attendanceRequestDao(), db.kioskShiftAndWeekOffDao(), db.kioskCaptureSchemeDao(),
            db.kioskEmployeeDetailsDao(), hr.preferences, Dispatchers.IO
        )
    )
    private val markAttendance = MarkAttendanceClockInUseCase(
        AttendanceClockInRepositoryImpl(
            hr.preferences, dao, db.attendanceRequestDao(), Dispatchers.IO, SelfieBitmapUtils(hr.context), attendanceApi,
            ImageCompressor(hr.context), db.kioskShiftAndWeekOffDao()
        )
    )
    /**
     * Reads unsynced entries from the same DAO the clock-ins are written to.
     */
    private val bulkSync = AttendanceBulkSyncRepositoryImpl(Dispatchers.IO, dao, db.attendanceRequestDao(), attendanceApi)
    /**
     * Parsed in the JVM's default time zone, so "09:05" is local wall-clock time.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
    /**
     * Used both to build the parsed times and to query the server's history for the same day.
     */
    private val day = "2025-06-11"

    @Before
    fun activateAndLoadShifts() = runBlocking<Unit> {
        val device = DeviceDetailsModel(deviceModel = "Robolectric", osVersion = "35", manufacturer = "JVM")
        // Same key the activation test shows being accepted; the kiosk key it stores is then used
        // by every later call.
        KioskActivationUseCase(KioskLoginRepositoryImpl(hr.api(), hr.api(), hr.preferences, db.authenticationDao()))(
            "KIOSK1", LocationDetailsModel(), device
        )
        // From and to are both the day's midnight, so shifts are loaded for that single day before
        // any test clocks in.
        GetKioskShiftAndWeekUseCase(details)(1, 100, format.parse("$day 00:00")!!, format.parse("$day 00:00")!!)
    }

    @After
    fun close() = hr.close()

    /**
     * Returns the new entry's id; the cast fails the test if storing returned a Failure.
     */
    private suspend fun clockLocally(time: String, status: AttendancePunchStatus): Long =
        (markAttendance.markKioskClockingToLocal(103, format.parse("$day $time")!!, status, LocationDetailsModel(), null)
            as Resource.Success).value

    /** The punch statuses the server lists for employee 103 on the day. */
    private suspend fun onServer(): List<Int?> =
        attendanceApi.getAttendanceLogsHistory("103", day).first { it.attendanceDate!!.startsWith(day) }
            .timeEntries.orEmpty().map { it.originalPunchStatus }

    @Test
    fun aClockInIsStoredLocallyAndThenSentToTheServer() = runBlocking {
        // Local only: the entry starts unsynced and the server has nothing for the day.
        val entryId = clockLocally("09:05", In)
        assertFalse(dao.getAttendanceEntry(entryId)!!.isSynced)
        assertEquals(emptyList<Int?>(), onServer())

        // Sending that one entry succeeds, flips its isSynced flag, and puts its In status (as the
        // enum ordinal) on the server.
        assertEquals(Resource.Success(true), markAttendance.markKioskClockingToRemote(entryId))
        assertTrue(dao.getAttendanceEntry(entryId)!!.isSynced)
        assertEquals(listOf<Int?>(In.ordinal), onServer())
    }

    @Test
    fun theBulkSyncSendsTheUnsyncedEntriesAndMarksThemSynced() = runBlocking {
        // Three clock-ins in time order: In at 09:00, Out at 13:00, In at 14:00.
        val ids = listOf(clockLocally("09:00", In), clockLocally("13:00", Out), clockLocally("14:00", In))
        // Only the third entry gets a local selfie path.
        dao.updateSelfieLocalPath("/selfies/${ids[2]}.jpeg", ids[2])
        val unsynced = GetKioskUnsyncedEntriesUseCase(bulkSync)
        // All three are unsynced and come back in the order they were stored.
        assertEquals(ids, unsynced.getAttendanceEntries(50, 0).map { it.entryId })

        KioskAttendanceBulkSyncUseCase(bulkSync).syncAttendanceEntries(ids)
        // Only the first two statuses reach the server; the third entry stays unsynced.
        assertEquals(listOf<Int?>(In.ordinal, Out.ordinal), onServer())
        // The entry whose selfie is not uploaded yet waits for it.
        assertEquals(listOf(ids[2]), unsynced.getAttendanceEntries(50, 0).map { it.entryId })
    }
}
