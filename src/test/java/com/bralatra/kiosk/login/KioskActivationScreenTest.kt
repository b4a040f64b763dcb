/*
 * Opens the onboarding graph at the activation screen inside LoginTestHost, with a fresh
 * LoginStandIn that holds a signed-in session but no activation. Keys are typed one character per
 * text box. The tests then wait on screen text or on the navigation destination, because the
 * server round trips finish asynchronously. Location permission is granted up front and employee
 * 101 is stored as the signed-in employee.
 */
package com.bralatra.kiosk.login

import android.Manifest
import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.bralatra.xhr.core.ui.TestHiltApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Kiosk activation (signed in as the global admin): the six-character key typed into the screen's
 * boxes goes to the HR server stand-in; a wrong key shows the error line, the face-login kiosk's key
 * leads to the face-registration reminder and the login-code kiosk's key to the admin's own code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land", application = TestHiltApplication::class)
class KioskActivationScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var kiosk: LoginStandIn
    private lateinit var host: LoginTestHost

    @Before
    fun openActivation() {
        kiosk = LoginStandIn()
        // 101 is the id the login-code screen is expected to receive after the KIOSK2 activation.
        kiosk.preferences.empId = 101
        // Location is already allowed, so no permission dialog covers the screen.
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        LoginTestHost.standIn = kiosk
        LoginTestHost.graph = R.navigation.features_kiosk_login_onboarding_nav_graph
        LoginTestHost.start = R.id.kiosk_activation_fragment
        LoginTestHost.startArgs = null
        host = Robolectric.buildActivity(LoginTestHost::class.java).setup().get()
    }

    @After
    fun close() = kiosk.close()

    /**
     * Puts each character into the box at the same index among the nodes that accept text, so the
     * screen's boxes must be those nodes, in order; a key longer than the box count fails on the
     * index.
     */
    private fun typeKey(key: String) {
        key.forEachIndexed { index, c ->
            compose.onAllNodes(hasSetTextAction())[index].performTextInput(c.toString())
        }
    }

    private fun clearKey() {
        // Clears all six boxes, indices 5 down to 0, leaving every box empty before the next key
        // is typed.
        for (index in 5 downTo 0) compose.onAllNodes(hasSetTextAction())[index].performTextClearance()
    }

    private fun waitForText(text: String) = waitFor("\"$text\"") {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    private fun waitForDestination(id: Int) = waitFor("destination") {
        host.navController.currentDestination?.id == id
    }

    @Test
    fun aWrongKeyShowsTheErrorAndTheFaceKioskKeyMovesOnToTheReminder() {
        // The test starts on the activation heading, shown exactly once.
        assertEquals(1, compose.onAllNodesWithText("Enter Activation Key").fetchSemanticsNodes().size)
        typeKey("ZZZ999")
        waitForText("Wrong activation key. Please try again.")
        assertTrue(!kiosk.preferences.isKioskActivated)

        clearKey()
        typeKey("KIOSK1")
        waitForDestination(R.id.face_registration_reminder_fragment)
        waitForText("Add Face")
        // The flag is now set, and the KIOSK1 key led to the reminder that asks for a face.
        assertTrue(kiosk.preferences.isKioskActivated)
    }

    @Test
    fun theLoginCodeKioskKeyMovesOnToTheAdminsOwnCode() {
        typeKey("KIOSK2")
        waitForDestination(R.id.login_code_fragment)
        // The code screen gets the same id that openActivation stored as preferences.empId.
        assertEquals(101, host.navController.currentBackStackEntry?.arguments?.getInt("employeeId"))
        waitForText("482913")
    }
}
