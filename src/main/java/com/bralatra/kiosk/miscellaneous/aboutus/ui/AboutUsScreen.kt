/*
 * Builds the About Us UI: AboutUsScreen picks a layout by orientation, and the landscape layout
 * reads the view model's state and passes it, with the theme's typography and colors, into a
 * scaffold under a toolbar.
 */
package com.bralatra.kiosk.miscellaneous.aboutus.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors
import com.bralatra.xhr.core.ui.components.kiosk.Orientation
import com.bralatra.xhr.core.ui.kiosk.ui.AppScaffold
import unnamed.AboutUsContent2

@Composable
fun AboutUsScreen(viewModel: AboutUsViewModel) {
    // The portrait layout is empty, so only landscape shows anything.
    Orientation(
        portraitContent = { },
        landscapeContent = { AboutUsLandscape(viewModel) })
}

@Composable
fun AboutUsLandscape(viewModel: AboutUsViewModel) {
    // Collects only while the lifecycle is at least started, and recomposes when the version text
    // changes.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    val typography = MaterialTheme.typography
    val colors = MaterialTheme.colors

    AppScaffold(
        viewModel = viewModel,
        topBar = { AboutUsToolBar("About Us") },
        content = {
            AboutUsContent2(uiState, typography, colors)
        }
    )
}
