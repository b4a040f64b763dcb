/*
 * Draws a full-width, 64dp-tall top bar with 20dp side padding, colored from the kiosk theme's
 * MaterialTheme.colors extension. A non-null content slot replaces the whole default layout.
 * Otherwise a left group holds an optional back icon and the title, and trailingContent sits after
 * that group.
 */
package com.bralatra.xhr.core.ui.components.kiosk

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bralatra.xhr.core.designsystem.R
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors

@Composable
fun ToolBar(
    title: String? = null,
    showBackButton: Boolean = false,
    trailingContent: (@Composable () -> Unit)? = null,
    onBackClick: (() -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
) {
    val colors = MaterialTheme.colors

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(64.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Any content given here wins, so title, showBackButton, onBackClick and trailingContent
        // are then ignored.
        if (content != null) {
            content()
        } else {
            // weight(1f) lets this group take all width left over after trailingContent is
            // measured, which pushes the trailing slot to the right edge.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Show back button if enabled
                if (showBackButton) {
                    // The click only calls onBackClick when it is set, so showBackButton = true
                    // with a null onBackClick shows an icon that does nothing when tapped.
                    Image(
                        painter = painterResource(id = R.drawable.ic_backspace),
                        contentDescription = "Back",
                        modifier = Modifier
                            .size(30.dp)
                            .clickable { onBackClick?.invoke() }
                    )
                    // The 10dp gap is added only together with the icon, so a bar without a back
                    // button starts the title right at the padding.
                    Spacer(modifier = Modifier.width(10.dp))
                }

                // A null title becomes an empty string, so the row keeps its layout with no text.
                Text(
                    text = title.orEmpty(),
                    style = MaterialTheme.typography.titleSmall.copy(
                        color = colors.primaryTextColor, fontSize = 18.sp
                    )
                )
            }

            // Right-aligned content
            trailingContent?.invoke()
        }
    }
}
