/*
 * Lays out the guide's landscape content as one centred column: an illustration, a title, a
 * description, then two full-width buttons. The column acts only through its two callbacks. The
 * primary button runs action alone. The secondary button runs updateShowFaceDataDialog and then
 * action, so the preference is written before the dialog is told to close.
 */
package com.bralatra.kiosk.login.faceregistrationreminder.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
fun FaceRegistrationGuideLandscape(action: () -> Unit, updateShowFaceDataDialog: () -> Unit) {
    // The theme colours are read once here and applied as the primary text colour of both text
    // blocks.
    val colors = MaterialTheme.colors
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The contentDescription is null, so accessibility services treat the illustration as
        // decorative and skip it.
        Image(
            painter = painterResource(R.drawable.features_kiosk_login_face_match),
            contentDescription = null
        )
        Spacer(Modifier.height(30.dp))
        // The title keeps the headlineSmall style but fixes its size at 24sp, whatever size the
        // theme sets.
        Text(
            text = stringResource(R.string.features_kiosk_login_set_up_face_data),
            style = MaterialTheme.typography.headlineSmall.copy(
                color = colors.primaryTextColor,
                fontSize = 24.sp
            )
        )
        Spacer(Modifier.height(30.dp))
        // Centre alignment sits in the style because the description can wrap onto several lines.
        // Line height is passed to Text on its own.
        Text(
            text = stringResource(R.string.features_kiosk_login_set_up_face_data_des),
            style = MaterialTheme.typography.bodySmall.copy(
                color = colors.primaryTextColor,
                textAlign = TextAlign.Center
            ),
            lineHeight = 24.sp
        )
        Spacer(Modifier.height(40.dp))
        // This runs only action, which closes the dialog and leaves the stored preference
        // unchanged.
        PrimaryButton(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.features_kiosk_login_get_started),
            onClick = { action() }
        )
        Spacer(Modifier.height(8.dp))
        // The preference write comes first and the dismissal second, so one tap does both.
        SecondaryButton(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.features_kiosk_login_dont_show_again),
            onClick = {
                updateShowFaceDataDialog()
                action()
            }
        )
    }
}
