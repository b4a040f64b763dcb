/*
 * Draws the face-login overlay and the buttons shown around it. LoginFaceMask turns the status in
 * FaceLoginUIState into a ring, a centred status line and, once the status is Success, a rotated
 * success icon with a bold prompt. StartCapturingFace and UseLoginCodeButton only forward clicks
 * to callbacks from the caller. The only state kept here is the remembered layout of the status
 * text.
 */
package com.bralatra.kiosk.login.facelogin.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp

import com.bralatra.kiosk.login.R
import com.bralatra.kiosk.login.facelogin.state.FaceLoginStatus
import com.bralatra.kiosk.login.facelogin.state.FaceLoginUIState
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors
import com.bralatra.xhr.core.ui.components.kiosk.PrimaryButton
import com.bralatra.xhr.core.ui.components.kiosk.SecondaryButton

@Composable
fun LoginFaceMask(
    uiState: FaceLoginUIState,
) {
  val colors = MaterialTheme.colors
  val textMeasure = rememberTextMeasurer()
  // The message is a string resource id held by the status, so the text changes whenever the
  // status changes.
  val faceStatus = stringResource(uiState.faceRecognisingStatus.message)
  val statusTextStyle = MaterialTheme.typography.headlineSmall.copy(color = colors.white)
  // Status text layout is only re-measured when the message changes
  val faceLoginTextResult =
      remember(faceStatus) {
        // The measured width is used only to centre the line: on a 1000 px wide canvas, 300 px of
        // text starts at x = (1000 - 300) / 2 = 350.
        textMeasure.measure(
            faceStatus,
            statusTextStyle,
        )
      }
  // Colours and the painter are read here because composable calls cannot run inside the Canvas
  // draw lambda.
  val successColor = colors.successGreenColor
  val errorColor = colors.notRecognisedColor
  val successIcon = painterResource(id = R.drawable.features_kiosk_login_ic_success)

  Canvas(
      modifier = Modifier.fillMaxSize(),
      onDraw = {
        val circleRadius = 250f
        drawCircle(
            color =
                if (uiState.faceRecognisingStatus == FaceLoginStatus.Success) successColor
                else errorColor,
            radius = circleRadius,
            center = center,
            style = Stroke(width = 1f),
        )

        drawText(
            textMeasure,
            faceStatus,
            style = statusTextStyle,
            topLeft = Offset((size.width - faceLoginTextResult.size.width) / 2f, 20f),
        )
        if (uiState.faceRecognisingStatus == FaceLoginStatus.Success) {
          // The icon and prompt draw only once the face is recognised; the icon is 130 px square.
          val iconSize = 130f
          // Both coordinates are replaced, so faceCenter is always (500, 100) px whatever the
          // canvas size.
          val faceCenter = center.copy(x = 500f, y = 100f)
          // (500 - 80, 100 - 260) gives an icon top-left of (420, -160).
          val iconTopLeft = faceCenter.minus(Offset(80f, 260f))
          // Compose turns clockwise here, so the unrotated top-left (420, -160), which is (-80,
          // -260) from the pivot, lands at (760, 20).
          rotate(90f, pivot = faceCenter) {
            translate(left = iconTopLeft.x, top = iconTopLeft.y) {
              with(successIcon) { draw(Size(iconSize, iconSize)) }
            }
          }

          // The prompt is placed 80 px left of and 120 px above faceCenter, in the success colour
          // and bold.
          drawText(
              textMeasure,
              text = "Stay Steady.",
              topLeft = Offset(faceCenter.x - 80f, faceCenter.y - 120f),
              style =
                  statusTextStyle.copy(
                      color = successColor,
                      fontWeight = FontWeight.Bold,
                  ),
          )
        }
      },
  )
}

@Composable
fun BoxScope.StartCapturingFace(startCapture: () -> Unit) {
    // The BoxScope receiver supplies align, so this button must be placed inside a Box, where it
    // sits at the bottom centre.
    PrimaryButton(
        modifier = Modifier
            .padding(bottom = 30.dp)
            .height(40.dp)
            .align(Alignment.BottomCenter),
        text = stringResource(R.string.features_kiosk_login_start_capture),
        onClick = startCapture,
    )
}

@Composable
fun UseLoginCodeButton(visible: Boolean, onClickGoToLoginCode: () -> Unit, onClickTryAgain: () -> Unit) {
    // When visible is false, nothing is emitted and neither callback can fire.
    if (visible) {
        // The row takes 55% of the parent width, and the equal weights split what is left after
        // the spacer evenly between the two buttons.
        Row(modifier = Modifier.fillMaxWidth(0.55f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            SecondaryButton(
                text = stringResource(R.string.features_kiosk_login_try_again),
                onClick = onClickTryAgain,
                modifier = Modifier.weight(1f)
            )
            Spacer(Modifier.width(16.dp))
            PrimaryButton(
                text = stringResource(R.string.features_kiosk_login_use_login_code),
                onClick = onClickGoToLoginCode,
                modifier = Modifier.weight(1f)
            )
        }
    }

}
