/*
 * Opens the kiosk language screen as a fragment inside a Robolectric activity under landscape
 * tablet qualifiers, then drives its Compose UI by visible text. Picking "Arabic" opens a "Change
 * Language" dialog. Confirming it sets AppCompat's application locales to "ar", while cancelling
 * closes the dialog and leaves them empty. View models come from factories put in a static map
 * before the activity is built. That map and the process-wide locales are reset after every test
 * so the next test starts clean.
 */
package com.bralatra.xhr.core.device

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.LocaleListCompat
import androidx.test.core.app.ApplicationProvider
import com.bralatra.xhr.core.device.ui.KioskLanguageSelectionFragment
import com.bralatra.xhr.core.device.viewmodels.KioskLanguageSelectionViewModel
import com.bralatra.xhr.core.domain.shared.GetIsAutomaticTimeZoneEnabled
import com.bralatra.xhr.core.domain.shared.GetIsFaceAuthenticationEnabledUseCase
import com.bralatra.xhr.core.domain.shared.GetLocaleLanguageUseCase
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.FakeSharedRepository
import com.bralatra.xhr.core.ui.TestHiltApplication
import com.bralatra.xhr.core.ui.TestHostActivity
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A 1280×800 dp landscape screen, with the Hilt test application as the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land", application = TestHiltApplication::class)
class KioskLanguageSelectionTest {
    /**
     * A rule that launches no activity of its own; the test builds the activity itself and the
     * rule finds its Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The fake reports "en" as the current locale language, the starting point both tests move
     * away from.
     */
    private val repository = FakeSharedRepository(localeLanguage = "en")

    private fun openLanguageScreen() {
        // Static and filled before the activity is built; the lambdas create a fresh view model
        // each time they are called.
        TestHostActivity.viewModels = mapOf(
            KioskLanguageSelectionViewModel::class.java to { KioskLanguageSelectionViewModel(GetLocaleLanguageUseCase(repository)) },
            KioskSharedViewModel::class.java to {
                KioskSharedViewModel(
                    GetIsFaceAuthenticationEnabledUseCase(repository),
                    GetIsAutomaticTimeZoneEnabled(repository),
                    AppPreferences(
                        ApplicationProvider.getApplicationContext<Context>()
                            .getSharedPreferences("language_test", Context.MODE_PRIVATE)
                    )
                )
            }
        )
        // setup() takes the activity through create, start and resume, so the fragment below is
        // added to a live activity.
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        // commitNow adds the fragment at once, so its nodes exist before the first onNodeWithText
        // lookup.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, KioskLanguageSelectionFragment())
            .commitNow()
    }

    @After
    fun resetLocales() {
        // Application locales outlive the activity, so they are emptied here; otherwise "ar" from
        // one test would make the other's "" check fail.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        TestHostActivity.viewModels = emptyMap()
    }

    @Test
    fun confirmingALanguageMakesItTheAppLanguage() {
        openLanguageScreen()
        compose.onNodeWithText("Arabic").performClick()
        // Tapping a language only opens the confirmation dialog; the locale changes only on
        // Confirm.
        compose.onNodeWithText("Change Language").assertExists()
        compose.onNodeWithText("Confirm").performClick()
        compose.waitForIdle()
        // waitForIdle lets the click's work finish before the locale list is read.
        assertEquals("ar", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }

    @Test
    fun cancellingKeepsTheLanguage() {
        openLanguageScreen()
        compose.onNodeWithText("Arabic").performClick()
        compose.onNodeWithText("Cancel").performClick()
        compose.waitForIdle()
        // No node with the dialog's title remains once Cancel is tapped.
        assertEquals(0, compose.onAllNodesWithText("Change Language").fetchSemanticsNodes().size)
        // An empty locale list gives an empty tag string, so the app language was never set.
        assertEquals("", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }
}
