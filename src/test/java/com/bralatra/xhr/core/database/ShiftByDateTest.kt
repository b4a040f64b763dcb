/*
 * Each test stores an employee's shift rows through one DAO and reads them back three ways: by a
 * date range, by the exact date, and by the row whose window holds a given instant. The setup
 * matches the other database tests: a fresh in-memory database with tenant "t1"'s session stored
 * first, which is closed after the test. Storing the same day twice checks that the second row
 * replaces the first.
 */
package com.bralatra.xhr.core.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.bralatra.xhr.core.database.attendance.entity.KioskShiftTimingAndWeekOffEntity
import com.bralatra.xhr.core.database.auth.entities.LoginSessionEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** An employee's shift for a date range, a date, and the slot that holds a clock-in instant. */
@RunWith(RobolectricTestRunner::class)
class ShiftByDateTest {
    private lateinit var db: AppDatabase
    /**
     * A getter, so it always goes to the database that open() built for the current test.
     */
    private val dao get() = db.kioskShiftAndWeekOffDao()
    private val day = 1_700_000_000_000L
    /**
     * One hour in milliseconds; the shift builder and the instants below are offsets from a day's
     * start in these units.
     */
    private val hour = 3_600_000L

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        runBlocking { db.LoginSessionDao().insert(LoginSessionEntity("t1", "{}", null, "acme", "Admin", "s")) }
    }

    @After
    fun close() = db.close()

    /**
     * Shift from 9 h to 18 h after date, inside a wider window from 6 h to 22 h; the other
     * arguments are the same for every row.
     */
    private fun shift(date: Long, dayType: Int = 1) = KioskShiftTimingAndWeekOffEntity("t1", 5, Date(date),
        Date(date + 9 * hour), Date(date + 18 * hour), Date(date + 6 * hour), Date(date + 22 * hour), dayType, 1)

    @Test
    fun shiftsAreReadByRangeDateAndInstant() = runBlocking {
        // Three consecutive day starts, each 24 hours apart.
        val days = (0..2).map { day + it * 24 * hour }
        dao.updateShiftDetails(days.map { shift(it) })

        // The range covers days 0 and 1 inclusive, and the rows come back newest first.
        assertEquals(listOf(days[1], days[0]), dao.getShift("t1", 5, days[0], days[1]).map { it.date.time })
        // 10 h into day 1 falls inside both that day's shift and its 6–22 h window, so the row
        // found is day 1's.
        assertEquals(days[1], dao.getShiftDetails("t1", 5, days[1] + 10 * hour)!!.date.time)
        // 23 h into day 1 is past its 22 h bound and still before day 2's 6 h start (day 1 + 30
        // h), so no row matches.
        assertNull(dao.getShiftDetails("t1", 5, days[1] + 23 * hour))
        assertEquals(days[2] + 9 * hour, dao.getShiftForTheDate("t1", 5, days[2]).single().shiftStartTime!!.time)
    }

    @Test
    fun aDayStoredAgainReplacesItsRow() = runBlocking {
        dao.updateShiftDetails(listOf(shift(day)))
        // Storing the same tenant, employee and date again with dayType 3 leaves a single row for
        // that date.
        dao.updateShiftDetails(listOf(shift(day, dayType = 3)))
        assertEquals(listOf(3), dao.getShiftForTheDate("t1", 5, day).map { it.dayType })
    }
}
