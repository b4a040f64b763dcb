/*
 * Draws a full-width horizontal rule one dp tall. Its colour comes from the theme's divider colour
 * unless the caller passes another.
 */
package com.bralatra.xhr.core.ui.components.kiosk

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors

@Composable
fun ListDivider(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.dividerColor
) {
    // The width and height modifiers are chained after the caller's modifier, so padding given by
    // the caller applies outside them.
    Divider(modifier = modifier
        .fillMaxWidth()
        .height(1.dp), color = color)
}
