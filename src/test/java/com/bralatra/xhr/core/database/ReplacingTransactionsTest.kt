/*
 * Each test gets a fresh in-memory Room database, with a login session for tenant "t1" stored
 * first, and closes it afterwards. Each test then calls one DAO method that stores server data and
 * reads the rows back to check what was replaced and what was kept. Punches and attendance
 * requests are replaced day by day: only the synced rows of a day the server sends are dropped,
 * and unsynced rows stay. The login-session and capture-scheme methods are checked for updating an
 * existing row rather than adding a second one.
 */
package com.bralatra.xhr.core.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.bralatra.xhr.core.database.attendance.entity.AttendanceRequestEntity
import com.bralatra.xhr.core.database.attendance.entity.KioskEmployeeClockInDetailsEntity
import com.bralatra.xhr.core.database.auth.entities.LoginSessionEntity
import com.bralatra.xhr.core.database.hr.entities.KioskEmployeeDetailsEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The @Transaction methods that replace stored rows with the server's. */
@RunWith(RobolectricTestRunner::class)
class ReplacingTransactionsTest {
    /**
     * Built anew in open() before every test and closed in close() after it, so no rows carry over
     * between tests.
     */
    private lateinit var db: AppDatabase
    /**
     * Epoch milliseconds; nextDay is 86,400,000 ms (24 h) later, so the range day..nextDay - 1
     * holds exactly the first day's rows.
     */
    private val day = 1_700_000_000_000L
    private val nextDay = day + 86_400_000L

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        // Every entity the tests build carries tenant "t1", so that tenant's session row is stored
        // before any of them.
        runBlocking { db.LoginSessionDao().insert(LoginSessionEntity("t1", "{}", null, "acme", "Admin", "s")) }
    }

    @After
    fun close() = db.close()

    /**
     * date sets the day the punch belongs to and time sets the value read back as
     * originalClockTime; every other argument is fixed, so two punches differ only in day, clock
     * time and synced flag.
     */
    private fun punch(date: Long, time: Long, synced: Boolean) = KioskEmployeeClockInDetailsEntity(0, "t1", 5, 5, 15, 1, null,
        Date(time), null, null, Date(date), null, null, null, synced, false, false, false, 1)

    @Test
    fun serverPunchesReplaceTheSyncedOnesOfTheirDay() = runBlocking {
        val dao = db.kioskEmployeeClockInDetailsDao()
        dao.attendanceEntry(punch(day, day + 1, synced = true))
        dao.attendanceEntry(punch(day, day + 2, synced = false))
        dao.attendanceEntry(punch(nextDay, nextDay + 1, synced = true))

        // The server list for day holds two punches (day + 3, day + 4); nextDay comes with a null
        // list.
        dao.addOnlineSyncedData(arrayListOf(Pair(day, listOf(punch(day, day + 3, true), punch(day, day + 4, true))), Pair(nextDay, null)))

        // Trace for day: the synced day + 1 is dropped, the unsynced day + 2 stays, and the
        // server's day + 3 and day + 4 are added; the expected list is in ascending clock-time
        // order.
        assertEquals(listOf(day + 2, day + 3, day + 4), dao.getAttendanceEntries(5, day, nextDay - 1).map { it.originalClockTime.time })
        // A day paired with a null list keeps its synced punch: nextDay + 1 is still there.
        assertEquals(listOf(nextDay + 1), dao.getAttendanceEntries(5, nextDay, nextDay + 10).map { it.originalClockTime.time })
    }

    @Test
    fun serverRequestsReplaceTheSyncedOnesOfTheirDay() = runBlocking {
        val dao = db.attendanceRequestDao()
        fun request(type: Int, synced: Boolean) = AttendanceRequestEntity(0, "t1", 5, 5, Date(day), synced, type, 0, 1)
        dao.attendanceEntry(request(1, synced = true))
        dao.attendanceEntry(request(2, synced = false))

        // Type 1 (synced) gives way to the server's type 3, while the unsynced type 2 stays;
        // sorted() is there because the read order is not part of the check.
        dao.addRegularisedRequest(arrayListOf(Pair(day, request(3, synced = true))))

        assertEquals(listOf(2, 3), dao.getAttendanceEntries(5, day, day).map { it.attendanceRequestType }.sorted())
    }

    @Test
    fun twoServerRequestsOfOneDayAreBothKept() = runBlocking {
        val dao = db.attendanceRequestDao()
        fun request(type: Int) = AttendanceRequestEntity(0, "t1", 5, 5, Date(day), true, type, 0, 1)

        // Both pairs name the same day; the second pair's replacement must not remove the row the
        // first pair just added, so both types 2 and 3 remain.
        dao.addRegularisedRequest(arrayListOf(Pair(day, request(2)), Pair(day, request(3))))

        assertEquals(listOf(2, 3), dao.getAttendanceEntries(5, day, day).map { it.attendanceRequestType }.sorted())
    }

    @Test
    fun loginOfTheStoredTenantUpdatesItsSession() = runBlocking {
        val dao = db.LoginSessionDao()
        // Same tenant "t1" as the session stored in open(), so the count stays at 1 and the new
        // authState replaces "{}".
        dao.insertLoginSession(LoginSessionEntity("t1", "{\"new\":1}", null, "acme", "Admin", "s"))
        assertEquals(1, dao.getLoginSessionCount())
        assertEquals("{\"new\":1}", dao.getLoginSession("t1")!!.authState)
        // The entity passes null as the email, and the session reads back an empty string.
        assertEquals("", dao.getLoginSession("t1")!!.email)

        // A different tenant adds a second row instead of replacing the first.
        dao.insertLoginSession(LoginSessionEntity("t2", "{}", "b@c.d", "beta", "Other", "s2"))
        assertEquals(2, dao.getLoginSessionCount())
    }

    @Test
    fun captureSchemeOfAnEmployeeIsInsertedThenUpdated() = runBlocking {
        val dao = db.kioskEmployeeDetailsDao()
        // Both calls are for employee 5; the second call updates the row, so captureSchemeId reads
        // 2.
        dao.andOrUpdateCaptureSchemaDetail(KioskEmployeeDetailsEntity(5, "t1", 1))
        dao.andOrUpdateCaptureSchemaDetail(KioskEmployeeDetailsEntity(5, "t1", 2))
        assertEquals(2, dao.getEmpDetails(5)!!.captureSchemeId)
    }
}
