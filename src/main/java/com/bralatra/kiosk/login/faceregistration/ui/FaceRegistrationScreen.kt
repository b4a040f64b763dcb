package com.bralatra.kiosk.login.faceregistration.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bralatra.kiosk.login.faceregistration.viewmodel.FaceRegistrationViewModel
import com.bralatra.xhr.core.ui.components.kiosk.Orientation
import unnamed.ScreenContent

@Composable
fun FaceRegistrationScreen(
    viewModel: FaceRegistrationViewModel,
    switchCamera: () -> Unit,
    startCapture: () -> Unit,
    cancelClicked: () -> Unit

) {

    // Collection pauses while the lifecycle is below STARTED, so no updates arrive in the
    // background.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value

    // Only the content slot is used; the background is left empty.
    Orientation(
        landscapeContent = {
            ScreenContent(
                viewModel = viewModel,
                uiState = uiState,
                switchCamera = switchCamera,
                startCapture = startCapture,
                cancelClicked = cancelClicked
            )
        },
        portraitContent = {}
    )
}
