package com.bralatra.kiosk.attendance

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import com.bralatra.kiosk.attendance.AttendanceKiosk.Companion.daysAgo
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
 * J16, marking an employee present: in the log of employee 104 (all-week shift), seen by the HR
 * manager 101, "Mark Present" on a day without punches asks for confirmation, stores the request
 * (and sends it, the kiosk being online) and the day then reads Present.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w2800dp-h2700dp-land", application = TestHiltApplication::class)
class MarkPresentTest {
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

    /** The requests stored on the kiosk: employee, who marked, day, synced. */
    private fun storedRequests(): List<List<Any>> =
        kiosk.database.openHelper.readableDatabase.query(
            "SELECT employeeId, createdOrMarkedBy, attendanceDate, isSynced FROM AttendanceRequestEntity"
        ).use { c ->
            generateSequence { if (c.moveToNext()) listOf<Any>(c.getInt(0), c.getInt(1), rowDate.format(Date(c.getLong(2))), c.getInt(3) == 1) else null }.toList()
        }

    @Test
    fun markingPresentStoresTheRequest() {
        compose.waitForText(rowDate.format(day))
        assertEquals("Absent", compose.rowOf(rowDate.format(day))[1])
        compose.clickOnRowOf(rowDate.format(day), "ActionMenu")
        compose.waitForText("Mark Present")
        compose.onNodeWithText("Mark Present").performClick()

        val dialogDate = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(day)
        compose.waitForText("Mark as Present")
        compose.waitForText("as present on $dialogDate?", substring = true)
        compose.onNodeWithText("Confirm").performClick()

        compose.waitForText("Marked as present")
        assertEquals(listOf(listOf<Any>(104, 101, rowDate.format(day), true)), storedRequests())
        assertEquals(1, kiosk.hr.server.state.requests.count { it.employeeId == 104 })
        compose.waitUntil(10_000) { compose.rowOf(rowDate.format(day)).getOrNull(1) == "Present" }
        // Another day is as it was.
        assertEquals("Absent", compose.rowOf(rowDate.format(daysAgo(2)))[1])
    }
}
