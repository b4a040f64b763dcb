/*
 * Runs the no-privilege screen inside LoginTestHost, starting the onboarding graph at that screen
 * with the isFromAdminLogin argument, and checks where Got it leads in each case.
 */
package com.bralatra.kiosk.login.privilegeinfo.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import com.bralatra.kiosk.login.LoginStandIn
import com.bralatra.kiosk.login.LoginTestHost
import com.bralatra.kiosk.login.R
import com.bralatra.kiosk.login.waitFor
import com.bralatra.xhr.core.ui.TestHiltApplication
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The no-privilege screen's Got it: opened from the admin login it closes the activity; opened
 * from the kiosk's own login it goes back to the login screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land", application = TestHiltApplication::class)
class PrivilegeErrorScreenTest {
    /**
     * An empty rule launches nothing; it finds the Compose content of the activity each test
     * builds itself.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val kiosk = LoginStandIn(signedInAs = null)

    @After
    fun close() = kiosk.close()

    /**
     * All four host settings are assigned before buildActivity because onCreate reads them; setup
     * then takes the activity through its start-up lifecycle.
     */
    private fun open(isFromAdminLogin: Boolean): LoginTestHost {
        LoginTestHost.standIn = kiosk
        LoginTestHost.graph = R.navigation.features_kiosk_login_onboarding_nav_graph
        LoginTestHost.start = R.id.privilege_info_fragment
        LoginTestHost.startArgs = bundleOf("isFromAdminLogin" to isFromAdminLogin)
        val host = Robolectric.buildActivity(LoginTestHost::class.java).setup().get()
        // The button may not be composed yet after setup, so the test waits until a node with that
        // text exists before clicking.
        waitFor("Got it") { compose.onAllNodesWithText("Got it").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Got it").performClick()
        return host
    }

    @Test
    fun openedFromTheAdminLoginGotItClosesTheActivity() {
        val host = open(isFromAdminLogin = true)
        waitFor("the activity to finish") { host.isFinishing }
    }

    @Test
    fun openedFromTheKioskLoginGotItGoesBackToTheLogin() {
        val host = open(isFromAdminLogin = false)
        // Reaching login_fragment while the activity is not finishing shows this path navigated
        // back instead of closing.
        waitFor("the login screen") { host.navController.currentDestination?.id == R.id.login_fragment }
        assertFalse(host.isFinishing)
    }
}
