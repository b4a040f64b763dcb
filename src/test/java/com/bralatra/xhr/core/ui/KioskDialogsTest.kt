/*
 * Renders the kiosk dialogs inside TestHostActivity at a landscape tablet size and checks their
 * text and buttons through the Compose rule. showDeactivateDialog shows a two-button dialog whose
 * actions append to tapped, so one test can check both which action ran and in what order. The
 * info dialog test shows two typed dialogs on the same fragment manager.
 */
package com.bralatra.xhr.core.ui

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoDialogTypes
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoKioskDialogBuilder
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogBuilder
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogButtonType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land", application = TestHiltApplication::class)
class KioskDialogsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
    private val tapped = mutableListOf<String>()

    /**
     * Each call shows a fresh dialog and returns it, so a test can read isAdded after a click;
     * both actions record their side in tapped and return true.
     */
    private fun showDeactivateDialog() = KioskDialogBuilder.getKioskDialog(
        activity.supportFragmentManager,
        header = "Deactivate device",
        content = "The kiosk signs out and stops taking attendance.",
        primaryButton = KioskDialogButtonType.Error("Deactivate"),
        secondaryButton = KioskDialogButtonType.TextOnly("Cancel"),
        primaryAction = { tapped += "primary"; true },
        secondaryAction = { tapped += "secondary"; true }
    )

    @Test
    fun kioskDialogShowsItsTitleTextAndButtons() {
        showDeactivateDialog()
        compose.onNodeWithText("Deactivate device").assertIsDisplayed()
        compose.onNodeWithText("The kiosk signs out and stops taking attendance.").assertIsDisplayed()
        compose.onNodeWithText("Deactivate").assertIsDisplayed()
        compose.onNodeWithText("Cancel").assertIsDisplayed()
    }

    @Test
    fun eachButtonRunsItsOwnActionAndClosesTheDialog() {
        val dialog = showDeactivateDialog()
        compose.onNodeWithText("Deactivate").performClick()
        // waitForIdle lets the click and the dismissal finish before tapped and isAdded are read.
        compose.waitForIdle()
        assertEquals(listOf("primary"), tapped)
        assertFalse(dialog.isAdded)

        // A second dialog is needed because the first is gone; tapped keeps its earlier entry, so
        // the expected list grows to two.
        val second = showDeactivateDialog()
        compose.onNodeWithText("Cancel").performClick()
        compose.waitForIdle()
        assertEquals(listOf("primary", "secondary"), tapped)
        assertFalse(second.isAdded)
    }

    @Test
    fun infoDialogShowsTheTextOfItsType() {
        InfoKioskDialogBuilder.showDialog(
            activity.supportFragmentManager,
            InfoDialogTypes.ClockingSuccessDialog(name = "Asha Rao", time = "09:30 AM")
        )
        compose.onNodeWithText("Welcome, Asha Rao").assertIsDisplayed()
        compose.onNodeWithText("Clocked in at 09:30 AM").assertIsDisplayed()

        // Given its own tag; the check needs only the text passed to LoadingDialog to be
        // displayed.
        InfoKioskDialogBuilder.showDialog(
            activity.supportFragmentManager,
            InfoDialogTypes.LoadingDialog("Registering face"),
            tag = "loading"
        )
        compose.onNodeWithText("Registering face").assertIsDisplayed()
    }
}
