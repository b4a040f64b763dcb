/*
 * Shows a profile avatar of a given size on a light, primary-tinted background. When the URL is
 * blank, or when Coil fails to load it, the initial is drawn centred in the theme's primary colour
 * instead. Otherwise the loaded image is cropped to fill a circle.
 */
package com.bralatra.xhr.core.ui.components.kiosk

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.SubcomposeAsyncImage
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors

@Composable
fun ProfilePicture(
    profileUrl: String, initial:String, size: Dp = 64.dp, textSize: TextUnit = 18.sp,
) {
    val materialColors = MaterialTheme.colors
    Box(
        modifier = Modifier
            .background(materialColors.primaryLightBg, RoundedCornerShape(size))
            .size(size),
    ) {
        // isBlank treats empty and whitespace-only URLs alike and skips the image request
        // entirely.
        if(profileUrl.isBlank()) {
            TextImage(initial,textSize)
        } else {
            SubcomposeAsyncImage(
                model = profileUrl,
                contentDescription = "ProfileImage",
                modifier = Modifier
                    .size(size).clip(CircleShape),
                contentScale = ContentScale.Crop,
                error = {
                    TextImage(initial,textSize)
                }
            )
        }
    }
}

@Composable
private fun BoxScope.TextImage(initial: String, fontSize: TextUnit) {
    val materialColors = MaterialTheme.colors
    Text(
        modifier = Modifier.align(Alignment.Center),
        text = initial,
        style = MaterialTheme.typography.titleMedium.copy(
            color = materialColors.material.primary,
            fontSize = fontSize,
            textAlign = TextAlign.Center
        )
    )
}
