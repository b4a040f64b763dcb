/*
 * Renders the inside of a button row: an optional icon followed by a text label, both centered
 * vertically. The class is itself a composable RowScope lambda, so it can be passed wherever row
 * content is expected, and invoke uses the received scope's align modifier to place each child.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

class ButtonIconTextRowContent(
    val icon: Painter?,
    val textStyle: TextStyle,
    val textColor: Color,
    val label: String,
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        with(scope) {
            // When icon is null, only the label is drawn, with no leading gap.
            if (icon != null) {
                // The 8dp end padding separates the 18dp icon from the label, and the content
                // description is the same string whichever icon is shown.
                Image(
                    painter = icon,
                    contentDescription = "ButtonIcon",
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(18.dp)
                        .align(Alignment.CenterVertically)
                )
            }
            // The copy replaces any color and alignment in textStyle with textColor and centered
            // alignment, keeping its other fields.
            Text(
                text = label,
                modifier = Modifier.align(Alignment.CenterVertically),
                style = textStyle.copy(
                    color = textColor,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}
