/*
 * Face login composables read the view model's UI state and render content only in landscape,
 * since both pass an empty portrait slot.
 */
package com.bralatra.kiosk.login.facelogin.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bralatra.kiosk.login.facelogin.viewmodel.FaceLoginViewModel
import com.bralatra.xhr.core.ui.components.kiosk.Orientation

@Composable
fun ComposeOverlayScreen(
    viewModel: FaceLoginViewModel,
    switchCamera: () -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates made while the screen is in the background appear only once it returns.
    val state = viewModel.uiState.collectAsStateWithLifecycle().value
    Orientation(
        landscapeContent = {
            FaceLoginComposeLandscape(
                state,
                switchCamera = switchCamera
            )
        }, portraitContent = {}
    )
}

@Composable
fun UseLoginCode(
    viewModel: FaceLoginViewModel,
    onClickGoToLoginCode: () -> Unit,
    onClickTryAgain: () -> Unit
) {
    val state = viewModel.uiState.collectAsStateWithLifecycle().value
    // Portrait passes an empty lambda, so nothing is shown there; the button's enabled state
    // follows the login code state's showLoginCodeOption.
    Orientation(
        landscapeContent = {
            UseLoginCodeLandscape(
                state.loginCodeState.showLoginCodeOption,
                onClickGoToLoginCode = onClickGoToLoginCode,
                onClickTryAgain = onClickTryAgain
            )
        }, portraitContent = {}
    )
}
