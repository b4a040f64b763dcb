/*
 * Builds the kiosk prompt that asks for an employee face to be added: a centred column with an
 * illustration, a heading, a description and two full-width buttons. The colours and both click
 * callbacks are fixed when the object is built. Calling the object as a composable function draws
 * the layout, so the call must happen inside a composition. The buttons hold no state and only
 * pass taps to the supplied lambdas.
 */
package unnamed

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bralatra.kiosk.login.R
import com.bralatra.kiosk.login.faceregistrationreminder.ui.EmployeeFaceIcon
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors.KioskColors
import com.bralatra.xhr.core.ui.components.kiosk.PrimaryButton
import com.bralatra.xhr.core.ui.components.kiosk.SecondaryButton

class AddEmployeeFaceContent(
    private val kioskColors: KioskColors,
    private val onAddFaceClicked: () -> Unit,
    private val onSkipClicked: () -> Unit
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The illustration takes 80% of the column's width, which is measured after the 20 dp
            // padding, so it scales with the screen instead of using a fixed size.
            EmployeeFaceIcon(
                modifier = Modifier
                    .fillMaxWidth(.8f)
            )

            // The heading overrides the theme's font size to 24 sp but sets the line height to 23
            // sp, slightly below the font size, so wrapped heading lines sit close together.
            Text(
                text = stringResource(R.string.features_kiosk_login_add_employee_face),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                style = MaterialTheme.typography.headlineSmall.copy(
                    color = kioskColors.primaryTextColor,
                    fontSize = 24.sp,
                    textAlign = TextAlign.Center
                ),
                lineHeight = 23.sp
            )

            // Unlike the heading, this text has no fillMaxWidth, so it is only as wide as its
            // content and is centred by the column's horizontal alignment.
            Text(
                text = stringResource(R.string.features_kiosk_login_add_employee_face_description),
                modifier = Modifier
                    .padding(10.dp),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = kioskColors.primaryTextColor,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                )
            )

            Spacer(modifier = Modifier.height(15.dp))

            // Both buttons are 45 dp tall and full width, with 15 dp spacers around them, so the
            // primary action sits directly above skip.
            PrimaryButton(
                modifier = Modifier
                    .height(45.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.features_kiosk_login_add_face),
                onClick = onAddFaceClicked
            )

            Spacer(modifier = Modifier.height(15.dp))

            SecondaryButton(
                modifier = Modifier
                    .height(45.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.features_kiosk_login_skip),
                onClick = onSkipClicked
            )
        }
    }
}
