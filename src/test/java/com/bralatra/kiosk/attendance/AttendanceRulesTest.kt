package com.bralatra.kiosk.attendance

import android.os.Looper
import com.bralatra.kiosk.attendance.AttendanceKiosk.Companion.daysAgo
import com.bralatra.kiosk.attendance.attendancelog.action.AttendanceLogEvents
import com.bralatra.kiosk.attendance.attendancelog.viewmodel.AttendanceLogViewModel
import com.bralatra.kiosk.attendance.clockin.state.ClockInDetails
import com.bralatra.kiosk.attendance.clockin.state.ClockInState
import com.bralatra.kiosk.attendance.clockin.state.ProfileDetails
import com.bralatra.kiosk.attendance.clockin.state.SelfieRequiredDetails
import com.bralatra.kiosk.attendance.utils.attendancelog.AttendancePopUpOptions.MarkPresent
import com.bralatra.kiosk.attendance.utils.attendancelog.AttendancePopUpOptions.RegulariseLogs
import com.bralatra.kiosk.attendance.utils.attendancelog.AttendancePopUpOptions.ViewDetails
import com.bralatra.xhr.core.common.utils.format
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules the attendance screens rest on. */
@RunWith(RobolectricTestRunner::class)
class AttendanceRulesTest {
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /** The log's pop-up options per day, as the log view model finds them for 104's last days. */
    private fun popUpOptions(kiosk: AttendanceKiosk, authenticatedEmployeeId: Int) =
        AttendanceLogViewModel(kiosk.attendanceLog, kiosk.captureSchema).run {
            dispatchEvent(AttendanceLogEvents.GetAttendanceLog(authenticatedEmployeeId, 104))
            val deadline = System.currentTimeMillis() + 20_000
            while (uiState.value.isLoading || uiState.value.popUpOptions.isEmpty()) {
                check(System.currentTimeMillis() < deadline) { "the log did not load" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
            uiState.value.popUpOptions
        }

    @Test
    fun eachDayOffersTheOptionsItsStateAndTheViewersSchemeAllow() {
        val kiosk = AttendanceKiosk()
        try {
            kiosk.start()
            kiosk.clockLocally(104, daysAgo(1, 9), AttendancePunchStatus.In)
            kiosk.clockLocally(104, daysAgo(1, 17), AttendancePunchStatus.Out)
            runBlocking { kiosk.markPresent(104, 101, daysAgo(3, 0)) }
            val key = { days: Int -> daysAgo(days).format("dd MM YYYY") }

            // Seen by 101, whose scheme allows marking present and adjusting: a worked day can be
            // viewed, marked present and regularised; a day without punches can't be viewed; a day
            // already marked present can't be marked again.
            val options = popUpOptions(kiosk, 101)
            assertEquals(listOf(ViewDetails, MarkPresent, RegulariseLogs), options[key(1)])
            assertEquals(listOf(MarkPresent, RegulariseLogs), options[key(2)])
            assertEquals(listOf(ViewDetails, RegulariseLogs), options[key(3)])

            // Seen by someone whose scheme isn't known on this kiosk: only viewing is left.
            val unknown = popUpOptions(kiosk, 999)
            assertEquals(listOf(ViewDetails), unknown[key(1)])
            assertEquals(emptyList<Any>(), unknown[key(2)])
        } finally {
            kiosk.close()
        }
    }

    /** Sets the device's zone so that the clock reads [hour] o'clock now. */
    private fun clockShows(hour: Int) {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val utcHour = Date().format("HH").toInt()
        val offset = ((hour - utcHour + 36) % 24) - 12
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)))
        assertEquals(hour % 24, Date().format("HH").toInt())
    }

    @Test
    fun theGreetingFollowsTheTimeOfDay() {
        val greeting = { ProfileDetails(name = "Omar Saleh").greetingsTiming }
        clockShows(9)
        assertEquals(R.string.features_kiosk_attendance_good_morning, greeting())
        clockShows(11)
        assertEquals(R.string.features_kiosk_attendance_good_morning, greeting())
        clockShows(12)
        assertEquals(R.string.features_kiosk_attendance_good_afternoon, greeting())
        clockShows(17)
        assertEquals(R.string.features_kiosk_attendance_good_afternoon, greeting())
        clockShows(18)
        assertEquals(R.string.features_kiosk_attendance_good_evening, greeting())
        clockShows(23)
        assertEquals(R.string.features_kiosk_attendance_good_evening, greeting())
    }

    @Test
    fun theClockInButtonWaitsUntilTheLastPunchsTimeHasPassed() {
        val now = System.currentTimeMillis()
        fun enabled(lastEntry: Long?, selfie: Boolean = false, faceAligned: Boolean = false) = ClockInState(
            clockInDetail = ClockInDetails(punchStatus = AttendancePunchStatus.Out, lastEntryTime = lastEntry?.let(::Date)),
            selfieRequired = SelfieRequiredDetails(isSelfieRequiredForIn = selfie),
            isFaceAlignedCenterForSelfieClockIn = faceAligned
        ).enabledClockInOrOut

        // No punch yet, or the last one is past: the button is on.
        assertTrue(enabled(null))
        assertTrue(enabled(now - 1_000))
        // A punch stamped a minute ahead (the device's clock behind): off until that minute passes.
        assertFalse(enabled(now + 60_000))
        // With a selfie to take, only while a centred face is seen.
        assertFalse(enabled(now - 1_000, selfie = true))
        assertTrue(enabled(now - 1_000, selfie = true, faceAligned = true))
    }
}
