/*
 * Draws a kiosk header that fills its parent: a cancel button with an icon, centred vertically at
 * the start edge, and a title centred across the full width. Both children sit in one Box, so the
 * title overlaps the button's row rather than being laid out beside it. The title colour comes
 * from the given KioskColors, and button clicks go straight to onCancelClick.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.bralatra.xhr.core.designsystem.kiosk.resource.colors.KioskColors
import com.bralatra.xhr.core.ui.components.kiosk.SecondaryButtonWithIcon

internal class CancelTitleContent(
    @StringRes private val titleResId: Int,
    private val kioskColors: KioskColors,
    private val onCancelClick: () -> Unit,
) {

    /**
     * Calling the instance like a function emits the header, so it must run inside a composition
     * because it reads string resources and the theme.
     */
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
                content = {
                    SecondaryButtonWithIcon(
                        modifier = Modifier.height(40.dp),
                        text = stringResource(com.bralatra.kiosk.login.R.string.features_kiosk_login_cancel),
                        icon = com.bralatra.xhr.core.designsystem.R.drawable.ic_cancel,
                        onClick = onCancelClick,
                    )
                },
            )
            // Declared after the Column, so the title is drawn above the button wherever long text
            // reaches it.
            Text(
                text = stringResource(id = titleResId),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                style = MaterialTheme.typography.titleMedium.copy(
                    color = kioskColors.primaryTextColor,
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }
}
