package com.bralatra.kiosk.application

import com.bralatra.kiosk.AppHost
import com.bralatra.kiosk.DeviceTestRunner
import com.bralatra.kiosk.KIOSK_SCREEN
import com.bralatra.kiosk.StandIns
import com.bralatra.kiosk.authentication.ui.AdminLoginActivity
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
}
