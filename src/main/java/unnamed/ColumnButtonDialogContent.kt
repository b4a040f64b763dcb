/*
 * Lays out a kiosk dialog body as a padded column with a title, a message and a right-aligned row
 * of up to two buttons. Text colour comes from the passed KioskColors. Type sizes come from the
 * Material theme typography, with local overrides. Each button is drawn only when its
 * KioskDialogButtonType is not None. Its label, background colour and text colour all come from
 * that type through getBackgroundColor and getTextColor. The click callbacks are handed straight
 * to the buttons and never called here.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors.KioskColors
import com.bralatra.xhr.core.ui.components.kiosk.PrimaryButton
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogButtonType
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.getBackgroundColor
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.getTextColor

@Composable
fun ColumnButtonDialogContent(
    colors: KioskColors,
    title: String,
    message: String,
    primaryButtonType: KioskDialogButtonType,
    primaryOnClick: () -> Unit,
    secondaryButtonType: KioskDialogButtonType,
    secondaryOnClick: () -> Unit,
){
    // The 30dp padding applies on all four sides. SpaceBetween only spreads the children apart
    // when the column is given more height than its content needs; otherwise they stack at their
    // natural spacing.
    Column(
        modifier = Modifier.padding(30.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        Text(
            text = title,
            style = MaterialTheme.typography.titleLarge.copy(
                color = colors.primaryTextColor,
                fontSize = 24.sp
            ),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        )

        // The fixed spacers set the vertical rhythm: 16dp between title and message, and 24dp
        // before the button row.
        Spacer(modifier = Modifier.height(16.dp))

        // Message
        Text(
            text = message,
            style = MaterialTheme.typography.bodySmall.copy(color = colors.primaryTextColor),
            lineHeight = 24.sp
        )

        // This gap stays even when both button types are None, so the dialog keeps 24dp of space
        // below the message with an empty row.
        Spacer(modifier = Modifier.height(24.dp))

        // Buttons
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A None type skips the button entirely, so its onClick is never attached and the
            // callback cannot fire.
            if (primaryButtonType !is KioskDialogButtonType.None)
                PrimaryButton(
                    modifier = Modifier
                        .wrapContentWidth()
                        .height(40.dp),
                    text = primaryButtonType.content,
                    containerColor = primaryButtonType.getBackgroundColor(),
                    contentColor = primaryButtonType.getTextColor(),
                    onClick = primaryOnClick
                )

            // With Arrangement.End both buttons pack to the right edge in call order, primary
            // before secondary. No spacer is inserted here between them.
            if (secondaryButtonType !is KioskDialogButtonType.None)
                PrimaryButton(
                    modifier = Modifier
                        .wrapContentWidth()
                        .height(40.dp),
                    text = secondaryButtonType.content,
                    containerColor = secondaryButtonType.getBackgroundColor(),
                    contentColor = secondaryButtonType.getTextColor(),
                    onClick = secondaryOnClick
                )
        }
    }
}
