/*
 * Lays out the confirm step as a full-size, top-aligned column: a fixed 60 dp gap, then
 * ConfirmFace fed from the UI state's employee details, picture and button flags plus the confirm
 * and capture-again callbacks.
 */
package com.bralatra.kiosk.login.confirmfacedata.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralatra.kiosk.login.confirmfacedata.state.ConfirmFaceDataUIState

@Composable
fun ConfirmFaceDataLandscape(
    uiState: ConfirmFaceDataUIState,
    updateFaceData: () -> Unit,
    captureAgainClicked: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {

        Spacer(modifier = Modifier.height(60.dp))
        // Arguments are positional, so their order must match ConfirmFace's parameter list.
        ConfirmFace(
            uiState.employeeDetails,
            uiState.displayPicture,
            uiState.showCaptureAgain,
            uiState.enabledConfirm,
            updateFaceData,
            captureAgainClicked
        )

    }
}
