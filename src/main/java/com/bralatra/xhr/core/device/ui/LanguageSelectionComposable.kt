/*
 * Builds the kiosk language list in Compose: a LazyColumn walks LanguageOptions.entries, showing
 * each language's localized name, a green check when the state marks it selected, and a divider
 * after the row. The whole row is clickable but only reports the tap. Changing the selection is up
 * to the caller, which must supply a new state for the tick to move.
 */
package com.bralatra.xhr.core.device.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors
import com.bralatra.xhr.core.device.R
import com.bralatra.xhr.core.device.state.LanguageOptions
import com.bralatra.xhr.core.device.viewmodels.state.KioskLanguageSelectionUIState
import com.bralatra.xhr.core.ui.components.kiosk.ListDivider

/**
 * One row per language, the selected one ticked; a tap reports the row's language.
 */
@Composable
fun LanguageSelectionComposable(
    state: KioskLanguageSelectionUIState,
    onLanguageClicked: (item: LanguageOptions) -> Unit
) {
    val colors = MaterialTheme.colors
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        // Entries come in enum order, so English lists above Arabic. A new enum constant appears
        // here on its own, but the when below must then gain a label for it before it compiles.
        items(LanguageOptions.entries) { language ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onLanguageClicked(language) }
                    .padding(horizontal = 20.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the text fill the space left of the tick, pushing the tick to
                // the row's end.
                Text(
                    text = stringResource(
                        when (language) {
                            LanguageOptions.English -> R.string.core_device_english
                            LanguageOptions.Arabic -> R.string.core_device_arabic
                        }
                    ),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.bodyLarge.copy(color = colors.primaryTextColor)
                )
                // isSelected alone decides the tick; an unticked row draws nothing in its place.
                if (state.isSelected(language)) {
                    // A null contentDescription treats the tick as decorative for accessibility
                    // services.
                    Image(
                        painter = painterResource(R.drawable.ic_check_green),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                }
            }
            // Drawn after every row, the last one included.
            ListDivider()
        }
    }
}
