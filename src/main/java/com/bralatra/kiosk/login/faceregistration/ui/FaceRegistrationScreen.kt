package com.bralatra.kiosk.login.faceregistration.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bralatra.kiosk.login.faceregistration.viewmodel.FaceRegistrationViewModel
import com.bralatra.xhr.core.ui.components.kiosk.Orientation
import com.bralatra.kiosk.login.faceregistration.state.FaceRegistrationState
import com.bralatra.xhr.core.ui.kiosk.ui.AppScaffold

@Composable
internal fun FaceRegistrationScreen(
    viewModel: FaceRegistrationViewModel,
    switchCamera: () -> Unit,
    startCapture: () -> Unit,
    cancelClicked: () -> Unit

) {

    // Collection pauses while the lifecycle is below STARTED, so no updates arrive in the
    // background.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value

    // Only the landscape slot is used; the portrait one is left empty.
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

/**
 * The registration screen in the view model's scaffold (its loader and messages): the face
 * progress over the camera preview, with cancel, start and switch-camera buttons.
 */
@Composable
internal fun ScreenContent(
    viewModel: FaceRegistrationViewModel,
    uiState: FaceRegistrationState,
    switchCamera: () -> Unit,
    startCapture: () -> Unit,
    cancelClicked: () -> Unit
) {
    AppScaffold(viewModel = viewModel, transparentBackground = true) {
        FaceRegistrationLandscape(uiState, switchCamera, startCapture, cancelClicked)
    }
}
