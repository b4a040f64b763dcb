package com.bralatra.kiosk.login.confirmfacedata.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bralatra.kiosk.login.confirmfacedata.viewmodel.ConfirmFaceDataViewModel
import com.bralatra.xhr.core.ui.components.kiosk.Orientation

@Composable
fun ConfirmFaceDataScreen(
    viewModel: ConfirmFaceDataViewModel,
    captureAgain: () -> Unit,
    updateFaceData: () -> Unit,
    cancelClicked: () -> Unit

) {
    // Collection pauses while the lifecycle is below STARTED, so no updates arrive off screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Only the first slot renders ScreenContent. The second is given an empty lambda and draws
    // nothing.
    Orientation(
        {
            ScreenContent(
                viewModel = viewModel,
                uiState = uiState,
                cancelClicked = cancelClicked,
                updateFaceData = updateFaceData,
                captureAgain = captureAgain
            )
        },
        {}
    )
}
