package com.bralatra.kiosk.attendance

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import com.bralatra.kiosk.attendance.AttendanceKiosk.Companion.daysAgo
import com.bralatra.xhr.core.ui.TestHiltApplication
import java.text.SimpleDateFormat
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
import org.robolectric.shadows.ShadowLooper

/**
 * J17, regularising a day's punches: in the log of employee 104, seen by the HR manager 101 (whose
 * scheme allows any adjustment), "Regularise Logs" on a day without punches, a pair added over
 * the day's slot and "Update Logs" store the adjusted punches, send them to the HR server and
 * bring the log back with the day present.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w2800dp-h2700dp-land", application = TestHiltApplication::class)
class RegulariseTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val kiosk = AttendanceKiosk()
    private val rowDate = SimpleDateFormat("dd MMM, EEE", Locale.getDefault())
    private val day: Date = daysAgo(3, 12)

    @Before
    fun open() {
        kiosk.start()
        AttendanceHostActivity.kiosk = kiosk
        kiosk.openFor(101, R.navigation.features_kiosk_attendance_logs, bundleOf("employeeId" to 104))
    }

    @After
    fun close() = kiosk.close()

    @Test
    fun anAdjustmentOfADaysPunchesIsSavedAndSynced() {
        compose.waitForText(rowDate.format(day))
        compose.clickOnRowOf(rowDate.format(day), "ActionMenu")
        compose.waitForText("Regularise Logs")
        compose.onNodeWithText("Regularise Logs").performClick()

        compose.waitForText("Regularise ${SimpleDateFormat("dd MMM, EEEE", Locale.getDefault()).format(day)}")
        compose.waitForText("No clock-in or clock-out entries")
        compose.onNodeWithText("Add").performClick()
        // The new pair spans the day's slot, under the adjustment premise.
        compose.waitForText("Attendance Adjustment")
        assertEquals(listOf("12:00 AM", "to", "11:59 PM"), compose.rowOf("12:00 AM"))
        compose.onNodeWithText("Update Logs").assertIsEnabled().performClick()

        // Saved and sent, the screen closes and the log shows the day present with its punches.
        compose.waitForText("Attendance regularised")
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        compose.waitUntil(10_000) { compose.texts().contains("Last 30 days") }
        val stored = kiosk.storedEntries(104)
        assertEquals(listOf("12:00 AM", "11:59 PM"), stored.map { SimpleDateFormat("hh:mm a", Locale.getDefault()).format(it.originalClockTime) })
        val request = kiosk.hr.server.state.requests.single { it.employeeId == 104 }
        assertEquals(2, request.timeEntries.size())
        compose.waitUntil(10_000) { compose.rowOf(rowDate.format(day)).getOrNull(1) == "Present" }
        assertEquals(listOf(rowDate.format(day), "Present", "12:00 AM", "11:59 PM"), compose.rowOf(rowDate.format(day)).take(4))
    }
}
