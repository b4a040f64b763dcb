package com.bralatra.kiosk.splash

import com.bralatra.kiosk.AppHost
import com.bralatra.kiosk.KIOSK_SCREEN
import com.bralatra.kiosk.application.BaseApplication
import com.bralatra.kiosk.authentication.ui.AdminLoginActivity
import com.bralatra.kiosk.home.Kiosk
import com.bralatra.kiosk.home.ui.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The splash screen sends the kiosk where its sign-in and activation state say. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, qualifiers = KIOSK_SCREEN)
class SplashRoutingTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun splashRoutesByLoginAndActivationState() {
        // Nobody signed in: the admin's sign-in.
        assertTrue(host.launchApp() is AdminLoginActivity)
        assertEquals(com.bralatra.kiosk.login.R.id.login_fragment, Kiosk.authDestination(host.top!!))

        // Signed in, not activated: the activation key.
        Kiosk.signIn()
        host.launchApp()
        assertEquals(com.bralatra.kiosk.login.R.id.kiosk_activation_fragment, Kiosk.authDestination(host.top!!))

        // Signed in and activated: Home.
        Kiosk.activate()
        host.launchApp()
        assertTrue("on top: ${host.top}", host.top is HomeActivity)
    }
}
