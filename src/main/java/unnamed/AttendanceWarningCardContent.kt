/*
 * Draws a padded, centred warning row: an outlined warning icon, a 10 dp gap, then a string
 * resource in small body text tinted with the injected kiosk text colour.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.bralatra.kiosk.attendance.R
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors.KioskColors

internal class AttendanceWarningCardContent(
    private val colors: KioskColors,
) {

    @Composable
    fun ColumnScope.Content() {
        // Padding surrounds the whole row: 12 dp on each side and 8 dp above and below.
        Box(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.features_kiosk_attendance_ic_warning_outlined),
                    contentDescription = "Warning",
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = stringResource(id = R.string.features_kiosk_attendance_cant_login_right_now),
                    style = MaterialTheme.typography.bodySmall.copy(color = colors.primaryTextColor),
                )
            }
        }
    }

}
