/*
 * Connects the view model to the confirm screen: the state flow is collected into Compose state,
 * and each new value recomposes ScreenContent, which places the header and the landscape body
 * inside AppScaffold.
 */
package com.bralatra.kiosk.login.confirmfacedata.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bralatra.kiosk.login.confirmfacedata.state.ConfirmFaceDataUIState
import com.bralatra.kiosk.login.confirmfacedata.viewmodel.ConfirmFaceDataViewModel
import com.bralatra.xhr.core.ui.components.kiosk.Orientation
import com.bralatra.xhr.core.ui.kiosk.ui.AppScaffold

@Composable
fun ConfirmFaceDataScreen(
    viewModel: ConfirmFaceDataViewModel,
    captureAgain: () -> Unit,
    updateFaceData: () -> Unit,
    cancelClicked: () -> Unit

) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // screen shows the last value collected until it resumes.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Only the first lambda renders anything; the second slot gets an empty lambda.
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

/**
 * The confirm screen in the view model's scaffold (its loader and messages): the header with its
 * cancel button over the captured face and the employee's details.
 */
@Composable
fun ScreenContent(
    viewModel: ConfirmFaceDataViewModel,
    uiState: ConfirmFaceDataUIState,
    cancelClicked: () -> Unit,
    updateFaceData: () -> Unit,
    captureAgain: () -> Unit
) {
    // The cancel callback goes only to the header, the other two only to the body.
    AppScaffold(
        viewModel = viewModel,
        topBar = { ConfirmFaceHeader(uiState.header, cancelClicked) },
        content = { ConfirmFaceDataLandscape(uiState, updateFaceData, captureAgain) }
    )
}
