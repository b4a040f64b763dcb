/*
 * Renders the kiosk language picker: the view model's UI state and the click and back callbacks
 * are handed to FormContent as the landscape content of Orientation.
 */
package com.bralatra.xhr.core.device.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.bralatra.xhr.core.device.state.LanguageOptions
import com.bralatra.xhr.core.device.viewmodels.KioskLanguageSelectionViewModel
import com.bralatra.xhr.core.ui.components.kiosk.Orientation

import unnamed.FormContent

@Composable
fun LanguageSelectionScreen(
    viewModel: KioskLanguageSelectionViewModel,
    onLanguageClicked: (language: LanguageOptions) -> Unit,
    onBackPressed: () -> Unit
) {
    // Collected with lifecycle awareness, so new states recompose this screen only while it is at
    // least started.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value

    Orientation(
        landscapeContent = {
            FormContent(
                onBackPressed = onBackPressed,
                uiState = uiState,
                onLanguageClicked = onLanguageClicked
            )
        },
        {}
    )
}
