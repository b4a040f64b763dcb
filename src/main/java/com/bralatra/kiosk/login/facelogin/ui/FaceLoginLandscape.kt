/*
 * Landscape layouts for face login: a Box stacks the switch-camera control on top of the face
 * mask, and the login code button receives its enabled flag and both callbacks unchanged.
 */
package com.bralatra.kiosk.login.facelogin.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import com.bralatra.kiosk.login.facelogin.state.FaceLoginUIState
import com.bralatra.xhr.core.ui.components.kiosk.SwitchCamera

@Composable
fun FaceLoginComposeLandscape(
    state: FaceLoginUIState,
    switchCamera: () -> Unit
) {
    Box {
        LoginFaceMask(state)
        SwitchCamera(switchCamera)
    }
}

@Composable
fun UseLoginCodeLandscape(
    isEnable: Boolean,
    onClickGoToLoginCode: () -> Unit,
    onClickTryAgain: () -> Unit
) {
    UseLoginCodeButton(isEnable, onClickGoToLoginCode, onClickTryAgain)
}
