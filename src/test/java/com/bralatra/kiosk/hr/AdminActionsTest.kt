/*
 * Each test opens the kiosk, authenticates admin 101 and taps the Admin Actions tab. The language
 * test picks Arabic and confirms, then checks the app-wide locale and that Home is back on top and
 * still authenticated. The deactivation test first stores an unsent punch so the unsynced-data
 * warning appears. It cancels once, then continues, and expects the activation flag cleared and
 * the admin login screen on top.
 */
package com.bralatra.kiosk.hr

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.bralatra.kiosk.AppHost
import com.bralatra.kiosk.KIOSK_SCREEN
import com.bralatra.kiosk.application.BaseApplication
import com.bralatra.kiosk.authentication.ui.AdminLoginActivity
import com.bralatra.kiosk.home.Kiosk
import com.bralatra.kiosk.home.ui.activity.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The admin actions: the kiosk's language, and deactivating the kiosk. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, qualifiers = KIOSK_SCREEN)
class AdminActionsTest {
    @get:Rule
    val host = AppHost()

    /**
     * Also handed to Kiosk so its helpers wait on this rule's idling before reading or tapping;
     * with no rule set they skip that wait.
     */
    @get:Rule
    val compose = createEmptyComposeRule().also { Kiosk.compose = it }

    @After
    fun resetLocales() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())

    private fun openAdminActions() {
        Kiosk.open(host)
        Kiosk.authenticate(host, 101)
        Kiosk.tap(host, "Admin Actions")
    }

    @Test
    fun changingTheLanguageIsStored() {
        openAdminActions()
        assertTrue(Kiosk.texts(host).containsAll(listOf("Language", "English")))
        Kiosk.tap(host, "Language")
        Kiosk.tap(host, "Arabic")
        assertTrue(Kiosk.texts(host).contains("Change Language"))
        Kiosk.tap(host, "Confirm")
        assertEquals("ar", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // Home opens again for the admin, still signed in.
        assertTrue(host.top is HomeActivity)
        assertTrue((host.top as HomeActivity).homeViewModel.uiState.value.isAuthenticated)
    }

    @Test
    fun deactivatingWithUnsyncedDataAsksFirst() {
        openAdminActions()
        Kiosk.clockLocally(103)

        Kiosk.tap(host, "Deactivate Device")
        assertTrue(Kiosk.texts(host).containsAll(listOf("Unsynced Offline Data", "Continue Anyway", "Cancel")))
        // The warning alone must leave the kiosk activated.
        assertTrue(Kiosk.preferences.isKioskActivated)

        Kiosk.tap(host, "Cancel")
        assertTrue(Kiosk.preferences.isKioskActivated)
        assertFalse(Kiosk.texts(host).contains("Unsynced Offline Data"))

        Kiosk.tap(host, "Deactivate Device")
        Kiosk.tap(host, "Continue Anyway")
        host.settle()
        assertFalse(Kiosk.preferences.isKioskActivated)
        assertTrue("on top: ${host.top}", host.top is AdminLoginActivity)
    }
}
