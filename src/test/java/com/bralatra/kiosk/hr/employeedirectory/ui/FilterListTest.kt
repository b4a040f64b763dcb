/*
 * Renders FilterList on its own in a bare host activity with a single Face added option, and
 * checks that the Filter by label and that chip's text both appear.
 */
package com.bralatra.kiosk.hr.employeedirectory.ui

import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.bralatra.kiosk.hr.employeedirectory.state.EmployeeFilterOptions
import com.bralatra.kiosk.hr.employeedirectory.state.FilterSelectionOptions
import com.bralatra.xhr.core.ui.TestHostActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The people directory's filter row: the "Filter by" label leads the filter chips.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class FilterListTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theFilterRowIsLabelled() {
        // The composable is set straight on a Robolectric-built activity, with no navigation or
        // view model; the empty lambda ignores chip taps.
        Robolectric.buildActivity(TestHostActivity::class.java).setup().get().setContent {
            FilterList(listOf(FilterSelectionOptions(EmployeeFilterOptions.FaceAdded)), {})
        }
        compose.onNodeWithText("Filter by").assertExists()
        compose.onNodeWithText("Face added").assertExists()
    }
}
