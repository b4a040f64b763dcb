/*
 * Shows Orientation with two text slots in a host activity, once under a landscape qualifier and
 * once under a portrait one. It checks that only the slot matching the configured orientation is
 * composed.
 */
package com.bralatra.xhr.core.ui

import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.bralatra.xhr.core.ui.components.kiosk.Orientation
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class OrientationTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun showOrientation() {
        Robolectric.buildActivity(TestHostActivity::class.java).setup().get().setContent {
            // The first lambda is the landscape slot and the second the portrait slot, as the two
            // tests' assertions show. assertDoesNotExist confirms that the other slot is not
            // composed at all.
            Orientation({ Text("Landscape layout") }, { Text("Portrait layout") })
        }
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun landscapeContentInLandscape() {
        showOrientation()
        compose.onNodeWithText("Landscape layout").assertExists()
        compose.onNodeWithText("Portrait layout").assertDoesNotExist()
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp-port")
    fun portraitContentInPortrait() {
        showOrientation()
        compose.onNodeWithText("Portrait layout").assertExists()
        compose.onNodeWithText("Landscape layout").assertDoesNotExist()
    }
}
