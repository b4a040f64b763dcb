/*
 * Runs an attendance request through the DAO on a fresh in-memory database with main-thread
 * queries allowed. Before each test the tenant t1 session and employee 9, named Manager, are
 * seeded, and every request is for employee 5 and made by employee 9. The sync count, the unsynced
 * listing and the synced flag show the order that matters: store, list, update, then mark as
 * synced.
 */
package com.bralatra.xhr.core.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.bralatra.xhr.core.database.attendance.entity.AttendanceRequestEntity
import com.bralatra.xhr.core.database.auth.entities.LoginSessionEntity
import com.bralatra.xhr.core.database.hr.entities.EmployeeEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** Mark present / regularise: a request is stored, listed for the day, sent by the sync worker and marked synced. */
@RunWith(RobolectricTestRunner::class)
class AttendanceRequestFlowTest {
    private lateinit var db: AppDatabase
    private val dao get() = db.attendanceRequestDao()
    /**
     * One fixed instant serves as the request date and as both ends of the day range, so the entry
     * sits exactly on the range bounds.
     */
    private val day = 1_700_000_000_000L

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        runBlocking {
            // The rows below all belong to tenant t1, so its session is seeded before them.
            db.LoginSessionDao().insert(LoginSessionEntity("t1", "{}", null, "acme", "Admin", "s"))
            db.EmployeeDao().insert(EmployeeEntity(id = 9, tenantId = "t1", displayName = "Manager"))
        }
    }

    @After
    fun close() = db.close()

    @Test
    fun requestIsListedSentAndMarkedSynced() = runBlocking {
        // Id 0 lets the database assign one, and attendanceEntry returns the new id.
        val id = dao.attendanceEntry(AttendanceRequestEntity(0, "t1", 5, 9, Date(day), false, 1, 0, 2))!!

        assertEquals(1, dao.isDayRegularised(5, day))
        assertEquals("Manager", dao.getAttendanceEntries(5, day, day).single().createdOrMarkedByName)
        assertEquals(listOf(id), dao.regularisedEntries(10, 0, 5, day).map { it.entryId })
        // A different employee with no date filter matches nothing.
        assertEquals(emptyList<Long>(), dao.regularisedEntries(10, 0, 6, null).map { it.entryId })
        assertEquals(1, dao.isSyncRequired().first())

        // updateEntry returns the number of rows it changed: 1.
        assertEquals(1, dao.updateEntry(dao.getAttendanceEntry(id)!!.copy(attendanceRequestStatus = 2)))
        dao.markEntryAsSynced(id)

        assertEquals(0, dao.isSyncRequired().first())
        // Once synced, the entry drops out of regularisedEntries even with no filters, yet it can
        // still be fetched by id with its updated status.
        assertEquals(emptyList<Long>(), dao.regularisedEntries(10, 0, null, null).map { it.entryId })
        assertEquals(listOf(2), dao.getRegularisationEntries(listOf(id)).map { it.attendanceRequestStatus })
    }

    @Test
    fun requestsStoredAsAListAreMarkedSyncedTogether() = runBlocking {
        // The list overload stores three requests whose times differ by 1, 2 and 3 ms.
        dao.attendanceEntry((1..3).map { AttendanceRequestEntity(0, "t1", 5, 9, Date(day + it), false, 1, 0, 2) })
        val ids = dao.regularisedEntries(10, 0, null, null).map { it.entryId }
        assertEquals(3, ids.size)

        dao.markEntriesAsSynced(ids.take(2))

        // Only the request not passed to markEntriesAsSynced is still listed.
        assertEquals(ids.drop(2), dao.regularisedEntries(10, 0, null, null).map { it.entryId })
    }
}
