/*
 * Lays out the kiosk activation key entry: a logo at the top, then the header labels, the PIN
 * boxes and an error line, centred in a column that scrolls vertically. The PIN state comes in
 * through uiState, and each edit goes back out through the two callbacks. Apart from the scroll
 * position, the composable holds no input state of its own. The error message shows and hides with
 * an animation driven only by pinState.isError.
 */
package com.bralatra.kiosk.login.kioskactivation.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralatra.kiosk.login.kioskactivation.state.KioskActivationUIState
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors
import com.bralatra.xhr.core.ui.components.kiosk.KekaLogo

@Composable
fun KioskActivationLandscape(
    uiState: KioskActivationUIState,
    onPinChanged: (String, Int) -> Unit,
    emptyBackPress: (Int) -> Unit,
) {
    val colors = MaterialTheme.colors
    // The scroll position is remembered across recompositions, so each keystroke that brings in a
    // new uiState does not reset the view to the top.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(50.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .height(80.dp)
                .padding(start = 26.dp)
        ) {
            KekaLogo()
        }

        Spacer(Modifier.height(30.dp))

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HeaderLabels()

            Spacer(Modifier.height(24.dp))

            // The pin and its position are passed through unchanged, while a delete on an empty
            // box goes out through emptyBackPress with only its position.
            KioskPinBox(
                pinState = uiState.pinState,
                onValueChange = { pin, position -> onPinChanged(pin, position) },
                emptyBackPress = emptyBackPress
            )

            Spacer(Modifier.height(20.dp))

            // The fixed 50 dp height keeps room for the error line even while it is hidden, so the
            // PIN boxes above do not shift when it appears.
            Box(
                modifier = Modifier
                    .height(50.dp)
                    .padding(top = 10.dp)
            ) {
                androidx.compose.animation.AnimatedVisibility(visible = uiState.pinState.isError) {
                    ErrorMessageContent(colors)
                }
            }
        }
    }
}
