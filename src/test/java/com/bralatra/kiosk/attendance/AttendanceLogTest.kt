package com.bralatra.kiosk.attendance

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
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
 * J14, the 30-day attendance log of employee 101 (general shift, Saturday and Sunday off), seen by
 * 101 on a tall kiosk screen so that every day of a range is on it: the real fragment and view
 * model over the real database and the HR server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w2800dp-h2700dp-land", application = TestHiltApplication::class)
class AttendanceLogTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val kiosk = AttendanceKiosk()
    private val rowDate = SimpleDateFormat("dd MMM, EEE", Locale.getDefault())
    private val rangeDate = SimpleDateFormat("MMM dd", Locale.getDefault())

    /** The last weekday before today: the employee worked it at the kiosk. */
    private val workedDay: Date = (1..7).map { daysAgo(it, 12) }.first { !it.isWeekend() }

    private fun Date.isWeekend() =
        Calendar.getInstance().apply { time = this@isWeekend }.get(Calendar.DAY_OF_WEEK) in
            listOf(Calendar.SATURDAY, Calendar.SUNDAY)

    private fun Date.at(hour: Int, minute: Int): Date = Calendar.getInstance().apply {
        time = this@at
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
    }.time

    @Before
    fun open() {
        kiosk.start(days = 70)
        AttendanceHostActivity.kiosk = kiosk
        kiosk.clockLocally(101, workedDay.at(9, 0), AttendancePunchStatus.In)
        kiosk.clockLocally(101, workedDay.at(17, 30), AttendancePunchStatus.Out)
        kiosk.openFor(101, R.navigation.features_kiosk_attendance_logs, bundleOf("employeeId" to 101))
    }

    @After
    fun close() = kiosk.close()

    /**
     * What a row should say for [day]: its status, the first in and last out of the worked day, and
     * the effective hours of every working day.
     */
    private fun expectedRow(day: Date): List<String> = when {
        day.isWeekend() -> listOf(rowDate.format(day), "Weekly Off")
        rowDate.format(day) == rowDate.format(Date()) -> listOf(rowDate.format(day), "Not In Yet", "0h 0m ")
        rowDate.format(day) == rowDate.format(workedDay) -> listOf(rowDate.format(day), "Present", "09:00 AM", "05:30 PM", "8h 30m ")
        else -> listOf(rowDate.format(day), "Absent", "0h 0m ")
    }

    /** The range label of the 30 days up to [end]. */
    private fun rangeText(end: Date): String {
        val start = Calendar.getInstance().apply { time = end; add(Calendar.DATE, -30) }.time
        return "${rangeDate.format(start)} - ${rangeDate.format(end)}"
    }

    @Test
    fun theLogListsTheLast30DaysWithTheirStatusAndMovesBackAndForward() {
        compose.waitForText("Last 30 days")
        compose.waitForText(rowDate.format(Date()))
        compose.onNodeWithText(rangeText(Date())).assertExists()
        // Every day from 30 days ago to today, each with its own status.
        (30 downTo 0).map { daysAgo(it) }.forEach { day ->
            assertEquals(expectedRow(day), compose.rowOf(rowDate.format(day)))
        }

        // Back 30 days: the range ends where the last one started, and its days are listed.
        compose.onNodeWithContentDescription("Previous").performClick()
        compose.waitForText(rowDate.format(daysAgo(60)))
        compose.onNodeWithText(rangeText(daysAgo(30))).assertExists()
        (60 downTo 30).map { daysAgo(it) }.forEach { day ->
            assertEquals(expectedRow(day), compose.rowOf(rowDate.format(day)))
        }
        compose.onNodeWithText(rowDate.format(Date())).assertDoesNotExist()

        // Forward again to today; at today the next arrow does nothing.
        compose.onNodeWithContentDescription("Next").performClick()
        compose.waitForText(rowDate.format(Date()))
        compose.onNodeWithText(rangeText(Date())).assertExists()
        compose.onNodeWithContentDescription("Next").performClick()
        compose.waitForIdle()
        compose.onNodeWithText(rangeText(Date())).assertExists()
        assertEquals(expectedRow(workedDay), compose.rowOf(rowDate.format(workedDay)))
    }
}
