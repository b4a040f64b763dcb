/*
 * Draws the location-permission dialog body: a 64dp icon, a title and a description explaining why
 * location is needed, then a right-aligned continue button. Colors come from the kiosk colors
 * extension on MaterialTheme. The button calls the dialog's onCancel rather than any confirm
 * handler.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors.KioskColors
import com.bralatra.xhr.core.ui.R
import com.bralatra.xhr.core.ui.components.kiosk.PrimaryButton
import com.bralatra.xhr.core.ui.components.kiosk.dialog.KioskLocationPermissionDialog

@Composable
fun LocationPermissionContent(dialog: KioskLocationPermissionDialog) {
    val colors: KioskColors = MaterialTheme.colors
    // With no size modifier the column wraps its content, so SpaceBetween adds no gaps unless the
    // parent forces extra height. The spacers set the actual spacing.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Image(
            painter = painterResource(id = R.drawable.core_ui_ic_eye_lock),
            contentDescription = null, // Content description is not necessary for decorative images
            modifier = Modifier.size(64.dp)
        )

        Spacer(modifier = Modifier.height(16.dp))
        // The title keeps titleLarge's font but overrides its color and its size to 24sp.
        Text(
            stringResource(R.string.core_ui_label_why_need_location),
            modifier = Modifier
                .fillMaxWidth(),
            style = MaterialTheme.typography.titleLarge.copy(
                color = colors.primaryTextColor,
                fontSize = 24.sp
            )
        )

        Spacer(Modifier.height(16.dp))

        // The explicit lineHeight takes precedence over the style's, giving 24sp lines for the
        // bodySmall text.
        Text(
            stringResource(R.string.core_ui_label_why_need_location_description),
            lineHeight = 24.sp,
            modifier = Modifier
                .fillMaxWidth(),
            style = MaterialTheme.typography.bodySmall.copy(
                color = colors.primaryTextColor,
            )
        )

        Spacer(Modifier.height(24.dp))

        // Arrangement.End pushes the single button to the right edge of the full-width row.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // A transparent container with primary-colored content makes this look like a text
            // button. Its width wraps the label and its height is fixed at 40dp.
            PrimaryButton(
                modifier = Modifier
                    .wrapContentWidth()
                    .height(40.dp),
                text = stringResource(id = R.string.core_ui_continue),
                containerColor = MaterialTheme.colors.transparent,
                contentColor = MaterialTheme.colors.material.primary,
                onClick = {
                    dialog.onCancel()
                }
            )
        }
    }
}
