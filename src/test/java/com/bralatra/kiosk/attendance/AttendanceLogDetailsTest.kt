/*
 * Stores four punches for employee 101 on one recent weekday, opens that employee's attendance
 * log, and checks that the details screen for that day shows the gross and effective hours and
 * both in/out pairs.
 */
package com.bralatra.kiosk.attendance

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import com.bralatra.kiosk.attendance.AttendanceKiosk.Companion.daysAgo
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import com.bralatra.xhr.core.ui.TestHiltApplication
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J15, one day's details: from the log of employee 101, "View Details" of a day worked in two
 * stretches opens the day with its hours and entries (real fragments, view models and database,
 * HR server stand-in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w2800dp-h2700dp-land", application = TestHiltApplication::class)
class AttendanceLogDetailsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val kiosk = AttendanceKiosk()
    private val rowDate = SimpleDateFormat("dd MMM, EEE", Locale.getDefault())
    /**
     * Picks the nearest weekday among the last seven days, at noon. For example, on a Monday, days
     * 1 and 2 are Sunday and Saturday, so day 3, the Friday, is chosen. A week always contains a
     * weekday, so `first` always finds one.
     */
    private val workedDay: Date = (1..7).map { daysAgo(it, 12) }.first {
        Calendar.getInstance().apply { time = it }.get(Calendar.DAY_OF_WEEK) !in listOf(Calendar.SATURDAY, Calendar.SUNDAY)
    }

    /**
     * Seconds and milliseconds stay at zero, taken from `workedDay`.
     */
    private fun at(hour: Int, minute: Int): Date = Calendar.getInstance().apply {
        time = workedDay
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
    }.time

    @Before
    fun open() {
        kiosk.start()
        // The kiosk is assigned to the host activity before `openFor` builds it.
        AttendanceHostActivity.kiosk = kiosk
        kiosk.clockLocally(101, at(9, 0), AttendancePunchStatus.In)
        kiosk.clockLocally(101, at(13, 0), AttendancePunchStatus.Out)
        kiosk.clockLocally(101, at(14, 0), AttendancePunchStatus.In)
        kiosk.clockLocally(101, at(17, 30), AttendancePunchStatus.Out)
        // The viewer and the employee whose log is shown are the same, 101.
        kiosk.openFor(101, R.navigation.features_kiosk_attendance_logs, bundleOf("employeeId" to 101))
    }

    @After
    fun close() = kiosk.close()

    @Test
    fun theDetailsOfADayShowItsEntries() {
        compose.waitForText(rowDate.format(workedDay))
        compose.clickOnRowOf(rowDate.format(workedDay), "ActionMenu")
        compose.waitForText("View Details")
        compose.onNodeWithText("View Details").performClick()

        // The header uses the full weekday name (`EEEE`), unlike the abbreviated name in the log
        // rows.
        compose.waitForText(SimpleDateFormat("dd MMM, EEEE", Locale.getDefault()).format(workedDay))
        compose.waitForText("Gross Hours")
        assertEquals(listOf("Gross Hours", "Effective Hours"), compose.rowOf("Gross Hours"))
        // Gross hours run from the first in to the last out, 09:00 to 17:30, which is 8h 30m.
        // Effective hours add up the two stretches, 4h plus 3h 30m, which is 7h 30m.
        assertEquals(listOf("8h 30m ", "7h 30m "), compose.rowOf("8h 30m "))
        // The kiosk's entries, each stretch of the day with its clock-in and clock-out.
        compose.onNodeWithText("Kiosk").assertExists()
        assertEquals(listOf("09:00 AM", "01:00 PM"), compose.rowOf("09:00 AM"))
        assertEquals(listOf("02:00 PM", "05:30 PM"), compose.rowOf("02:00 PM"))
    }
}
