package com.bralatra.kiosk.application

import com.bralatra.kiosk.AppHost
import com.bralatra.kiosk.DeviceTestRunner
import com.bralatra.kiosk.KIOSK_SCREEN
import com.bralatra.kiosk.StandIns
import com.bralatra.kiosk.authentication.ui.AdminLoginActivity
import com.bralatra.kiosk.home.ui.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The program's start as its host runs it: the manifest's content providers (Firebase's start),
 * application (the whole dependency graph behind it) and launcher activity, against the HR and
 * sign-in stand-ins.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = BaseApplication::class, qualifiers = KIOSK_SCREEN)
class AppStartTest {
    @get:Rule
    val host = AppHost()

    /**
     * A kiosk not yet activated opens on the admin's sign-in: the splash hands over to the sign-in
     * screen, which offers Login once the sign-in server's discovery document is read.
     */
    @Test
    fun theLauncherOpensTheSignInScreen() {
        val activity = host.launchApp()
        assertEquals(AdminLoginActivity::class.java, activity.javaClass)

        host.settle(3000)
        val texts = host.visibleTexts()
        assertTrue(texts.toString(), "Welcome" in texts)
        assertTrue(texts.toString(), "Login" in texts)
        assertTrue(StandIns.server.requestLog.toString(), StandIns.server.requestLog.any { it.startsWith("GET /.well-known/openid-configuration -> 200") })
    }

    /**
     * The admin signs in on the web page (the sign-in stand-in signs in its default user, the
     * global admin Amira Haddad), activates the kiosk with the login-code kiosk's key, is shown
     * their own login code and lands on the home screen, on their own clock-in; reopened, the kiosk
     * goes straight to home.
     */
    @Test
    fun theAdminSignsInActivatesTheKioskAndReachesHome() {
        host.launchApp()
        host.settle(3000)
        host.tap("Login")
        host.settle(3000)
        assertTrue(host.visibleTexts().toString() + StandIns.server.requestLog, "Enter Activation Key" in host.visibleTexts())
        assertTrue(StandIns.server.requestLog.toString(), StandIns.server.requestLog.any { it.startsWith("POST /connect/token -> 200") })

        // The location reason is acknowledged (the permissions are then allowed), the key typed.
        if ("Continue" in host.visibleTexts()) host.tap("Continue")
        host.settle()
        host.type("KIOSK2")
        host.settle(3000)
        assertTrue(host.visibleTexts().toString(), "482913" in host.visibleTexts())
        assertTrue(StandIns.server.requestLog.toString(), StandIns.server.requestLog.any { it.startsWith("POST /m/api/v1.7/kiosk/installation/activate -> 200") })

        host.tap("Got it")
        host.settle(3000)
        assertEquals(HomeActivity::class.java, host.top?.javaClass)
        val texts = host.visibleTexts()
        assertTrue(texts.toString(), "Clock In/Out" in texts)
        assertTrue(texts.toString(), texts.any { it.endsWith(", Amira Haddad") })

        // Reopened, the signed-in, activated kiosk goes straight to home.
        host.relaunch()
        host.settle(3000)
        assertEquals(HomeActivity::class.java, host.top?.javaClass)
    }
}
