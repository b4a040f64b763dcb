/*
 * Wraps caller content in an elevated card with 30 dp rounded corners by default and a container
 * color taken from the kiosk theme colors.
 */
package com.bralatra.xhr.core.ui.components.kiosk

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bralatra.xhr.core.designsystem.kiosk.resource.colors

@Composable
fun DialogBackground(
    modifier: Modifier = Modifier,
    shape: RoundedCornerShape = RoundedCornerShape(30.dp),
    content: @Composable () -> Unit
) {
    val colors = MaterialTheme.colors
    // The 20 dp padding is chained after the caller's modifier, so it lies outside the card
    // surface as a margin rather than around the content.
    ElevatedCard(
        modifier = modifier.then(Modifier.padding(20.dp)),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = colors.themeColor),
        content = {
            content()
        }
    )
}
