/*
 * Lays out the kiosk language-selection screen as a full-size column: a tool bar with a back
 * button on top and the landscape language list below. Both callbacks are passed straight through
 * to these children.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bralatra.xhr.core.device.R
import com.bralatra.xhr.core.device.state.LanguageOptions
import com.bralatra.xhr.core.device.ui.LanguageSelectionLandscape
import com.bralatra.xhr.core.device.viewmodels.state.KioskLanguageSelectionUIState
import com.bralatra.xhr.core.ui.components.kiosk.ToolBar

/**
 * The language screen: a tool bar with a back button over the language list.
 */
@Composable
fun FormContent(
    onBackPressed: () -> Unit,
    uiState: KioskLanguageSelectionUIState,
    onLanguageClicked: (language: LanguageOptions) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        ToolBar(
            title = stringResource(R.string.core_device_language_selection),
            showBackButton = true,
            onBackClick = onBackPressed
        )
        // uiState fills the list, and each click reports the chosen LanguageOptions through
        // onLanguageClicked.
        LanguageSelectionLandscape(uiState, onLanguageClicked)
    }
}
