/*
 * Lays out the language list for landscape screens: a column that fills all available space and
 * aligns to the top, inside which the shared language list composable draws the given state and
 * reports each tapped language.
 */
package com.bralatra.xhr.core.device.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bralatra.xhr.core.device.state.LanguageOptions
import com.bralatra.xhr.core.device.viewmodels.state.KioskLanguageSelectionUIState

@Composable
internal fun LanguageSelectionLandscape(
    state: KioskLanguageSelectionUIState,
    onLanguageClicked: (item: LanguageOptions) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        LanguageSelectionComposable(state, onLanguageClicked)
    }

}
