/*
 * Opens LoginTestHost straight at the error destination, with an optional error code in the
 * intent, then reads the title and subtitle views of the fragment that appears. setUp points the
 * host's static standIn and startDestination at this test's values. tearDown restores the login
 * start and closes standIn, so other tests that use the host start from the login screen.
 */
package com.bralatra.xhr.login

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bralatra.xhr.core.ui.TestHiltApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The login error screen, opened the way LoginRedirection.showErrorFragment opens it (the activity
 * started with the server's code under "error_occured"): the title and text for that code, and back
 * to the login screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHiltApplication::class, shadows = [OfflineFirebaseMessaging::class])
class ErrorScreenTest {
    private lateinit var standIn: SignInStandIn

    @Before
    fun setUp() {
        standIn = SignInStandIn()
        LoginTestHost.standIn = standIn
        // Must be set before any host is built, because onCreate reads it when it inflates the
        // graph.
        LoginTestHost.startDestination = R.id.errorFragment
    }

    @After
    fun tearDown() {
        LoginTestHost.startDestination = R.id.loginFragment
        LoginTestHost.standIn = null
        standIn.close()
    }

    private fun open(errorCode: Int?): LoginTestHost {
        val intent = Intent(ApplicationProvider.getApplicationContext(), LoginTestHost::class.java)
        // A null code leaves the extra out entirely, which is the missing-code case tested below.
        if (errorCode != null) intent.putExtra("error_occured", errorCode)
        return Robolectric.buildActivity(LoginTestHost::class.java, intent).setup().get()
    }

    /**
     * The error texts sit inside the nav host's view, so the ids are looked up there.
     */
    private fun LoginTestHost.text(id: Int): String =
        navHost.requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun eachServerCodeHasItsTitleAndText() {
        val expected = mapOf(
            1001 to ("Organisation Not Found" to "We could not find your organisation."),
            1003 to ("Login Disabled" to "Login is disabled for your account."),
            1005 to ("Session Expired" to "Your session has expired. Please log in again."),
            1007 to ("Mobile Login Disabled" to "Mobile login is disabled for your account."),
        )
        expected.forEach { (code, texts) ->
            val host = open(code)
            assertEquals("title for $code", texts.first, host.text(R.id.tvErrorText))
            assertEquals("text for $code", texts.second, host.text(R.id.tvErrorSubText))
        }
    }

    @Test
    fun anOtherOrMissingCodeShowsTheGenericError() {
        // 500 is outside the mapped codes and null omits the extra; both must show the same
        // generic texts.
        listOf(500, null).forEach { code ->
            val host = open(code)
            assertEquals("Unable to Login", host.text(R.id.tvErrorText))
            assertEquals("Something went wrong. Please try again.", host.text(R.id.tvErrorSubText))
        }
    }

    @Test
    fun backLeadsToTheLoginScreen() {
        // Any code works here, since the test checks only where back leads.
        val host = open(1002)
        host.onBackPressedDispatcher.onBackPressed()
        // Idling lets the navigation started by back finish before currentDestination is read.
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.loginFragment, host.navHost.navController.currentDestination?.id)
    }
}
