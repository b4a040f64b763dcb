/*
 * Checks the DAO of kiosk punches on a fresh in-memory database seeded with tenant t1. The punch
 * helper fixes every field except employee, clock time, modified time and the synced and adjusted
 * flags. One test shows which punches fall in a day's window for the attendance log; the other
 * shows how unsynced punches are paged, picked one at a time and marked as synced, as the sync
 * workers use them.
 */
package com.bralatra.xhr.core.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.bralatra.xhr.core.database.attendance.entity.KioskEmployeeClockInDetailsEntity
import com.bralatra.xhr.core.database.auth.entities.LoginSessionEntity
import com.bralatra.xhr.core.database.hr.entities.EmployeeEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The kiosk punches of a day (the attendance log) and the unsynced ones (the sync workers). */
@RunWith(RobolectricTestRunner::class)
class KioskClockInEntriesTest {
    private lateinit var db: AppDatabase
    private val dao get() = db.kioskEmployeeClockInDetailsDao()
    /**
     * Both values are in milliseconds: one fixed instant and one hour.
     */
    private val day = 1_700_000_000_000L
    private val hour = 3_600_000L

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        runBlocking { db.LoginSessionDao().insert(LoginSessionEntity("t1", "{}", "a@b.c", "acme", "Admin", "s1")) }
    }

    @After
    fun close() = db.close()

    /**
     * Id 0 lets the database assign ids; 9 is the employee who marked the punch, and Date(day) is
     * its day.
     */
    private fun punch(employeeId: Int, time: Long, modified: Long? = null, synced: Boolean = false, adjusted: Boolean = false) =
        KioskEmployeeClockInDetailsEntity(0, "t1", employeeId, 9, 15, 1, null, Date(time), modified?.let { Date(it) },
            null, Date(day), null, null, null, synced, false, false, adjusted, 1)

    @Test
    fun entriesOfTheDayAreChosenByTheirModifiedTimeWhenSet() = runBlocking {
        db.EmployeeDao().insert(EmployeeEntity(id = 9, tenantId = "t1", displayName = "Kiosk Admin"))
        dao.attendanceEntry(punch(5, day + hour))
        // Clocked an hour before the window, but modified into it at day + 2 h.
        dao.attendanceEntry(punch(5, day - hour, modified = day + 2 * hour))
        // Clocked inside the window, but modified to day + 30 h, after it ends.
        dao.attendanceEntry(punch(5, day + 3 * hour, modified = day + 30 * hour))
        // Falls in the window but belongs to employee 6.
        dao.attendanceEntry(punch(6, day + hour))

        // The window runs from day through day + 24 h − 1 ms.
        val log = dao.getAttendanceEntries(5, day, day + 24 * hour - 1)

        // Kept: the punch moved in by its modified time (day − 1 h) and the unmodified one at day
        // + 1 h; the punch modified out of the window is dropped.
        assertEquals(listOf(day - hour, day + hour), log.map { it.originalClockTime.time })
        // The name comes from employee 9, the one that marked the punch.
        assertEquals("Kiosk Admin", log.first().createdOrMarkedByName)
        // The stream returns the same entries in the same order as the one-shot query.
        assertEquals(log.map { it.entryId }, dao.getAttendanceEntriesStream(5, day, day + 24 * hour - 1).first().map { it.entryId })
    }

    @Test
    fun unsyncedEntriesArePagedThenMarkedSynced() = runBlocking {
        // Three unsynced, unadjusted punches at day + 1, 2 and 3 h.
        val ids = (1..3).map { dao.attendanceEntry(punch(5, day + it * hour))!! }
        dao.attendanceEntry(punch(5, day, synced = true))
        val adjusted = dao.attendanceEntry(punch(5, day, adjusted = true))!!

        // With limit 2, the second call returns only the third punch, so the adjusted entry is
        // never in attendanceEntries.
        assertEquals(ids.take(2), dao.attendanceEntries(2, 0).map { it.entryId })
        assertEquals(ids.drop(2), dao.attendanceEntries(2, ids[1]).map { it.entryId })
        // getNextUnsyncedEntryId returns the adjusted entry and skips ids in the list; once that
        // one is excluded nothing is left, so the plain unsynced punches are not picked here.
        assertEquals(adjusted, dao.getNextUnsyncedEntryId(0, emptyList())!!.entryId)
        assertNull(dao.getNextUnsyncedEntryId(0, listOf(adjusted)))
        // Four need syncing: the three punches and the adjusted one; the synced punch is not
        // counted.
        assertEquals(4, dao.isSyncRequired().first())

        // A selfie path set before syncing stays on the row afterwards.
        dao.updateSelfieLocalPath("/selfies/1.jpg", ids[0])
        dao.markEntriesAsSynced(ids)
        dao.markEntryAsSynced(adjusted)

        assertEquals(0, dao.isSyncRequired().first())
        assertEquals("/selfies/1.jpg", dao.getAttendanceEntry(ids[0])!!.selfieLocalPath)
        assertEquals(emptyList<Long>(), dao.attendanceEntries(10, 0).map { it.entryId })
    }
}
