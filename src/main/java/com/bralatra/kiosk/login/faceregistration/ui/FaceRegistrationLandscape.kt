/*
 * Draws the landscape face registration screen. FaceProgress measures the state's display message,
 * loads the success and arrow icons, and starts an endlessly reversing arrow animation. It hands
 * all of these with the state to FaceRegistrationDrawer, which is the onDraw of a full-size
 * canvas. FaceRegistrationLandscape stacks that canvas under a cancel button, a start-capture
 * control and a camera switch control, passing its three callbacks to them unchanged.
 */
package com.bralatra.kiosk.login.faceregistration.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import com.bralatra.kiosk.login.R
import com.bralatra.kiosk.login.facelogin.ui.StartCapturingFace
import com.bralatra.kiosk.login.faceregistration.state.FaceRegistrationState
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors
import com.bralatra.xhr.core.ui.components.kiosk.SecondaryButtonWithIcon
import com.bralatra.xhr.core.ui.components.kiosk.SwitchCamera
import unnamed.FaceRegistrationDrawer

@Composable
fun FaceProgress(uiState: FaceRegistrationState) {

    val kioskColors = MaterialTheme.colors

    val textMeasure = rememberTextMeasurer()

    // The message resource is chosen by the state, so the text follows the registration progress.
    val text = stringResource(uiState.getDisplayMessage())

    val textStyle = MaterialTheme.typography.headlineSmall.copy(color = kioskColors.white)

    // Measurement is keyed on the text only, so it is redone when the message changes rather than
    // on every recomposition; the style is not part of the key.
    val textLayoutResult = remember(text) {
        textMeasure.measure(text, textStyle)
    }
    val greenGradient = kioskColors.successGreenColor
    val greenCheck = painterResource(R.drawable.features_kiosk_login_ic_success)
    val arrowRight = painterResource(R.drawable.features_kiosk_login_arrow_right_rounded)
    val arrowLeft = painterResource(R.drawable.features_kiosk_login_arrow_left_rounded)


    val infiniteTransition = rememberInfiniteTransition("ArrowInfiniteAnimation")
    // The value runs from 1 to 30 over 1000 ms with FastOutSlowIn easing, then back from 30 to 1,
    // repeating forever. The State object itself, not its current value, is passed on.
    val arrowAnimationValue = infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 30f,
        animationSpec = infiniteRepeatable(
            tween(1000, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "ArrowTranslationValue"
    )
    // Everything visible in the progress view is painted through this single drawer, which is
    // built from the values prepared above.
    Canvas(
        modifier = Modifier.fillMaxSize(), onDraw = FaceRegistrationDrawer(
            textMeasure,
            text,
            textStyle,
            textLayoutResult,
            greenCheck,
            uiState,
            greenGradient,
            arrowRight,
            arrowLeft,
            arrowAnimationValue
        )
    )
}

@Composable
fun FaceRegistrationLandscape(
    uiState: FaceRegistrationState,
    switchCamera: () -> Unit,
    startCapture: () -> Unit,
    cancelClicked: () -> Unit
) {
    // Box children are placed in order, so the buttons added after FaceProgress sit above its
    // canvas.
    Box(modifier = Modifier.fillMaxSize()) {
        FaceProgress(uiState = uiState)
        // The cancel button is pinned to the top-start corner with 20 dp padding and a 40 dp
        // height.
        SecondaryButtonWithIcon(
            text = stringResource(R.string.features_kiosk_login_cancel),
            icon = com.bralatra.xhr.core.designsystem.R.drawable.ic_cancel,
            onClick = { cancelClicked() },
            modifier = Modifier
                .padding(20.dp)
                .height(40.dp)
                .align(Alignment.TopStart)
        )
        // The start control is shown only while uiState.startCapture is false and disappears once
        // capturing has begun.
        if (!uiState.startCapture)
            StartCapturingFace(
                startCapture = startCapture
            )
        // The switch-camera control is shown in every state, including during capture.
        SwitchCamera(
            switchCamera = switchCamera
        )
    }
}
