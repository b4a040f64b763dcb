/*
 * Drives Home's side drawer through two employees in one run. After the kiosk opens on face login,
 * a FaceAuthenticated event for employee 103 unlocks only the basic tabs and lands on clock-in.
 * Exit goes back to face login, and employee 101 then also gets People and Admin Actions. The
 * tab-to-destination table is walked in order, and each tap is followed by a settle so the
 * navigation controller has moved before its current destination is read.
 */
package com.bralatra.kiosk.home

import com.bralatra.kiosk.AppHost
import com.bralatra.kiosk.KIOSK_SCREEN
import com.bralatra.kiosk.application.BaseApplication
import com.bralatra.kiosk.home.ui.activity.HomeActivity
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedEvents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Home's side drawer: the tabs an employee's roles allow, each opening its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, qualifiers = KIOSK_SCREEN)
class DrawerTabsTest {
    @get:Rule
    val host = AppHost()

    /**
     * Read anew on each use, since the activity on top can change; the cast fails if anything
     * other than Home is on top.
     */
    private val home: HomeActivity get() = host.top as HomeActivity

    @Test
    fun theDrawerShowsTheTabsTheRolesAllowAndEachTabOpensItsScreen() {
        Kiosk.open(host)
        assertEquals(com.bralatra.kiosk.login.R.id.face_login_fragment, Kiosk.destination(home))

        // An employee without roles: clocking, their attendance and About.
        Kiosk.authenticate(host, 103)
        // Declared var because the same name holds the admin's tabs after Exit.
        var texts = host.visibleTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Clock In/Out", "Attendance Logs", "About", "Exit")))
        assertFalse(texts.contains("People"))
        assertFalse(texts.contains("Admin Actions"))
        assertEquals(com.bralatra.kiosk.attendance.R.id.clock_in_fragment, Kiosk.destination(home))

        // Exit, then the global admin: People and Admin Actions too.
        host.tap("Exit")
        host.settle()
        assertEquals(com.bralatra.kiosk.login.R.id.face_login_fragment, Kiosk.destination(home))
        Kiosk.authenticate(host, 101)
        texts = host.visibleTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Clock In/Out", "Attendance Logs", "People", "Admin Actions", "About")))

        val screens = listOf(
            "People" to com.bralatra.kiosk.hr.R.id.employee_directory_fragment,
            "Admin Actions" to com.bralatra.kiosk.hr.R.id.admin_action_fragment,
            "About" to com.bralatra.kiosk.R.id.about_us_fragment,
            "Attendance Logs" to com.bralatra.kiosk.attendance.R.id.attendance_log_fragment,
            "Clock In/Out" to com.bralatra.kiosk.attendance.R.id.clock_in_fragment,
        )
        for ((tab, screen) in screens) {
            host.tap(tab)
            host.settle()
            // The tab name is the failure message, so a mismatch says which tab opened the wrong
            // screen.
            assertEquals(tab, screen, Kiosk.destination(home))
        }
    }
}
