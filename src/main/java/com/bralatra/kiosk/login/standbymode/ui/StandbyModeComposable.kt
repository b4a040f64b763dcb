/*
 * Draws a full-screen stand-by image with a faded tap-to-unlock hint near the bottom edge. A tap
 * anywhere on the layout calls the callback with true.
 */
package com.bralatra.kiosk.login.standbymode.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.bralatra.kiosk.login.R
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors

@Composable
fun StandByMode(moveToCamera: (Boolean) -> Unit) {
    val colors = MaterialTheme.colors
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .clickable(onClick = { moveToCamera.invoke(true) })
    ) {
        val (tapToUnlockText) = createRefs()
        // FillBounds stretches the background to the full size, ignoring its aspect ratio.
        Image(
            modifier = Modifier
                .fillMaxSize(),
            painter = painterResource(id = R.drawable.features_kiosk_login_screen_saver_bg),
            contentDescription = "",
            contentScale = ContentScale.FillBounds
        )
        // Linking both start and end to the parent centres the text horizontally, and the bottom
        // padding lifts it 50dp off the edge.
        Text(
            modifier = Modifier
                .padding(bottom = 50.dp)
                .constrainAs(tapToUnlockText) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            text = stringResource(id = R.string.features_kiosk_login_tap_to_unlock),
            style = MaterialTheme.typography.titleLarge.copy(color = colors.primaryTextColor.copy(alpha = 0.4f))
        )
    }
}
