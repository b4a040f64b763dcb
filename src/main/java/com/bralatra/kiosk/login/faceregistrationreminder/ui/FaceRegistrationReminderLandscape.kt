/*
 * Lays out the full-screen landscape reminder as one centered column: an illustration, a title, a
 * centered description and two stacked buttons. The composable keeps no state of its own. The
 * add-face button forwards to onAddFaceClicked and the setup-later button forwards to
 * onRemindMeLaterClicked, so the caller decides what each click does.
 */
package com.bralatra.kiosk.login.faceregistrationreminder.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bralatra.kiosk.login.R
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors
import com.bralatra.xhr.core.ui.components.kiosk.PrimaryButton
import com.bralatra.xhr.core.ui.components.kiosk.SecondaryButton

@Composable
fun FaceRegistrationReminderScreenLandscape(
    onAddFaceClicked: () -> Unit,
    onRemindMeLaterClicked: () -> Unit,
) {
    val colors = MaterialTheme.colors
    // fillMaxSize together with Arrangement.Center centers the whole group vertically. The 40, 30,
    // 40 and 20 dp spacers therefore set only the gaps between items, not any offset from the top.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Image(
            painter = painterResource(id = R.drawable.features_kiosk_login_face_match),
            contentDescription = "Face Recognition",
        )
        Spacer(Modifier.height(40.dp))

        // copy keeps the other attributes of the theme's headlineSmall style and overrides only
        // the color and the font size, which is fixed at 24.sp.
        Text(
            stringResource(R.string.features_kiosk_login_face_login),
            style = MaterialTheme.typography.headlineSmall.copy(color = colors.primaryTextColor, fontSize = 24.sp),
        )
        Spacer(Modifier.height(30.dp))

        // The column centers each child as a block, but TextAlign.Center is still needed so that
        // every wrapped line of the description is centered too.
        Text(
            stringResource(R.string.features_kiosk_login_face_login_desc),
            style = MaterialTheme.typography.bodySmall.copy(color = colors.primaryTextColor, textAlign = TextAlign.Center),
        )
        Spacer(Modifier.height(40.dp))

        // Both buttons share a 45 dp height and 30% of the column's width. On a screen 1000 px
        // wide, for example, each button is 300 px wide.
        PrimaryButton(
            modifier = Modifier
                .height(45.dp)
                .fillMaxWidth(0.3f),
            text = stringResource(R.string.features_kiosk_login_add_face),
            onClick = {
                onAddFaceClicked()
            },
        )
        Spacer(Modifier.height(20.dp))

        SecondaryButton(
            modifier = Modifier
                .height(45.dp)
                .fillMaxWidth(0.3f),
            text = stringResource(R.string.features_kiosk_login_setup_later),
            onClick = {
                onRemindMeLaterClicked()
            },
        )
    }
}
