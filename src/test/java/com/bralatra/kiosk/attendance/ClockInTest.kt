package com.bralatra.kiosk.attendance

import android.content.Intent
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import com.bralatra.xhr.core.ui.TestHiltApplication
import com.google.mlkit.common.sdkinternal.MlKitContext
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * J13, clocking in and out: the clock-in screen of a signed-in employee (104, Omar Saleh: all-week
 * shift, no selfie), with its real view model over the real database and the HR server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land", application = TestHiltApplication::class)
class ClockInTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val kiosk = AttendanceKiosk()
    private val hhmm = SimpleDateFormat("hh:mm a", Locale.getDefault())

    @Before
    fun signInAndOpen() {
        kiosk.start()
        AttendanceHostActivity.kiosk = kiosk
        MlKitContext.initializeIfNeeded(kiosk.context)
        kiosk.openFor(104, R.navigation.features_kiosk_attendance_clockin)
    }

    @After
    fun close() = kiosk.close()

    private fun waitForText(text: String, substring: Boolean = false) = try {
        compose.waitUntil(10_000) {
            compose.onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty()
        }
    } catch (e: Throwable) {
        println("DEBUG screen: " + texts(SemanticsMatcher("any") { true }))
        throw e
    }

    /** The texts on screen that match [matcher]. */
    private fun texts(matcher: SemanticsMatcher): List<String> =
        compose.onAllNodes(matcher).fetchSemanticsNodes().flatMap { node ->
            node.config.getOrElse(androidx.compose.ui.semantics.SemanticsProperties.Text) { emptyList() }.map { it.text }
        }

    /** The 3-second auto exit runs out: the success view goes and the screen is ready again. */
    private fun autoExit() {
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS)
        compose.waitForIdle()
    }

    private fun entries() = kiosk.storedEntries(104)

    /** The minute changes: the screen reads the employee's day again. */
    private fun minuteTick() {
        kiosk.context.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun clockingInThenOutShowsBothTimesAndTheWorkedHours() {
        waitForText("Omar Saleh", substring = true)
        compose.onNodeWithText("00:00:00").assertExists()
        compose.onNodeWithText("Clock In").assertIsEnabled().performClick()

        waitForText("You clocked in at", substring = true)
        val clockIn = entries().single()
        assertEquals(AttendancePunchStatus.In.ordinal, clockIn.originalPunchStatus)
        compose.onNodeWithText("You clocked in at ${hhmm.format(clockIn.originalClockTime)}").assertExists()
        autoExit()

        // Time goes by (the punch, not yet sent, is moved back: two hours, less early in the day),
        // the device sends it, and at the next minute the screen shows the hours running.
        val worked = minOf(2 * 3_600_000L, clockIn.originalClockTime.time - AttendanceKiosk.daysAgo(0, 0).time - 60_000L)
        val workedText = String.format(Locale.ROOT, "%02d:%02d:", worked / 3_600_000L, worked / 60_000L % 60)
        runBlocking {
            kiosk.clockInDao.updateEntry(clockIn.copy(originalClockTime = java.util.Date(clockIn.originalClockTime.time - worked)))
        }
        kiosk.runClockingWork()
        minuteTick()
        waitForText(workedText, substring = true)
        compose.onNodeWithText("Clock Out").assertIsEnabled().performClick()

        waitForText("You clocked out at", substring = true)
        val clockOut = entries().last()
        assertEquals(AttendancePunchStatus.Out.ordinal, clockOut.originalPunchStatus)
        compose.onNodeWithText("You clocked out at ${hhmm.format(clockOut.originalClockTime)}").assertExists()
        kiosk.runClockingWork()
        autoExit()

        // Clocked out: the hours from the first punch to the second stay, and the clock-in button
        // is back.
        minuteTick()
        waitForText("Clock In")
        val shown = texts(hasText(":", substring = true)).single { it.matches(Regex("\\d\\d:\\d\\d:\\d\\d")) }
        val shownSeconds = shown.split(":").map { it.toLong() }.let { (h, m, sec) -> h * 3600 + m * 60 + sec }
        val expectedSeconds = (clockOut.originalClockTime.time - (clockIn.originalClockTime.time - worked)) / 1000
        assertTrue("shown $shown, expected $expectedSeconds s", kotlin.math.abs(shownSeconds - expectedSeconds) <= 1)
        // Both punches reached the HR server.
        assertEquals(
            listOf(AttendancePunchStatus.In.ordinal, AttendancePunchStatus.Out.ordinal),
            kiosk.hr.server.state.punches.filter { it.employeeId == 104 }.map { it.originalPunchStatus }
        )
    }
}
