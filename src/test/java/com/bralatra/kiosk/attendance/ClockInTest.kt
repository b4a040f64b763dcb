package com.bralatra.kiosk.attendance

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import com.bralatra.xhr.core.ui.TestHiltApplication
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedEvents
import com.google.mlkit.common.sdkinternal.MlKitContext
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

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
        kiosk.sharedViewModel.dispatchEvent(KioskSharedEvents.FaceAuthenticated(104))
        val activity = Robolectric.buildActivity(AttendanceHostActivity::class.java).setup().get()
        activity.show(R.navigation.features_kiosk_attendance_clockin)
    }

    @After
    fun close() = kiosk.close()

    private fun waitForText(text: String, substring: Boolean = false) =
        compose.waitUntil(10_000) {
            compose.onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty()
        }

    /** The texts on screen that match [matcher]. */
    private fun texts(matcher: SemanticsMatcher): List<String> =
        compose.onAllNodes(matcher).fetchSemanticsNodes().flatMap { node ->
            node.config.getOrElse(androidx.compose.ui.semantics.SemanticsProperties.Text) { emptyList() }.map { it.text }
        }

    /** The 3-second auto exit runs out: the success view goes and the screen is ready again. */
    private fun autoExit() {
        ShadowLooper.idleMainLooper(Duration.ofSeconds(4))
        compose.waitForIdle()
    }

    private fun entries() = kiosk.storedEntries(104)

    @Test
    fun clockingInThenOutShowsBothTimesAndTheWorkedHours() {
        waitForText("Omar Saleh", substring = true)
        compose.onNodeWithText("00:00:00").assertExists()
        compose.onNodeWithText("Clock In").assertIsEnabled().performClick()

        waitForText("You clocked in at", substring = true)
        val clockIn = entries().single()
        assertEquals(AttendancePunchStatus.In.ordinal, clockIn.originalPunchStatus)
        compose.onNodeWithText("You clocked in at ${hhmm.format(clockIn.originalClockTime)}").assertExists()
        kiosk.runClockingWork()
        autoExit()

        // Two hours go by: the stored punch is moved back, and the running hours follow it.
        runBlocking {
            kiosk.clockInDao.updateEntry(
                clockIn.copy(originalClockTime = java.util.Date(clockIn.originalClockTime.time - 2 * 3_600_000L))
            )
        }
        waitForText("02:00:", substring = true)
        compose.onNodeWithText("Clock Out").assertIsEnabled().performClick()

        waitForText("You clocked out at", substring = true)
        val clockOut = entries().last()
        assertEquals(AttendancePunchStatus.Out.ordinal, clockOut.originalPunchStatus)
        compose.onNodeWithText("You clocked out at ${hhmm.format(clockOut.originalClockTime)}").assertExists()
        kiosk.runClockingWork()
        autoExit()

        // Clocked out: the day's two hours stay, and the clock-in button is back.
        waitForText("Clock In")
        assertEquals(listOf(true), texts(hasText("02:00:0", substring = true)).map { it.matches(Regex("02:00:0\\d")) })
        // Both punches reached the HR server.
        assertEquals(
            listOf(AttendancePunchStatus.In.ordinal, AttendancePunchStatus.Out.ordinal),
            kiosk.hr.server.state.punches.filter { it.employeeId == 104 }.map { it.originalPunchStatus }
        )
    }
}
