/*
 * Draws an animated loading placeholder: a diagonal five-stop gradient in the theme's shimmer
 * colour slides across a box clipped to rounded corners. An infinite transition drives one float,
 * and each recomposition rebuilds the brush from that value. The box's size comes entirely from
 * the caller's modifier, while width and height only shape the gradient band.
 */
package com.bralatra.xhr.core.ui.compose

import android.animation.ObjectAnimator
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.core.util.Pools

import com.bralatra.xhr.core.designsystem.kiosk.resource.colors

const val DefaultDurationMillis = 650
const val DefaultShimmerDropOff = 0.5f
val DefaultShimmerIntensity = 0f.coerceIn(0f, 1f)
const val DefaultShimmerTilt = 20f
private val shimmerPool = Pools.SimplePool<ObjectAnimator>(2)

@Composable
fun ShimmerEffect(
    modifier: Modifier,
    width: Int = 500,
    height: Float = 270f,
    durationMillis: Int = 1200,
    cornerRadius: Int = 20
) {
    // Alpha rises to full opacity at the middle stop and falls back, so the brightest streak sits
    // at the band's centre.
    val shimmerColors = listOf(
        MaterialTheme.colors.shimmerColor.copy(alpha = 0.3f),
        MaterialTheme.colors.shimmerColor.copy(alpha = 0.4f),
        MaterialTheme.colors.shimmerColor.copy(alpha = 1f),
        MaterialTheme.colors.shimmerColor.copy(alpha = 0.5f),
        MaterialTheme.colors.shimmerColor.copy(alpha = 0.3f),
    )

    val transition = rememberInfiniteTransition(label = "")
    // With the defaults (1200 ms, width 500), the value runs linearly from 0 to 1700 over 1200 ms,
    // then jumps back to 0 and repeats.
    val translateAnimation = transition.animateFloat(
        initialValue = 0f,
        targetValue = (durationMillis + width).toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis, easing = LinearEasing
            ), repeatMode = RepeatMode.Restart
        ),
        label = "Shimmer loading animation"
    )

    // The gradient spans x from value minus width to value: at 0 it runs from -500 to 0, starting
    // off the left edge, and at 1700 it runs from 1200 to 1700.
    val brush = Brush.linearGradient(
        colors = shimmerColors,
        start = Offset(translateAnimation.value - width, 0f),
        end = Offset(translateAnimation.value, height)
    )

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
    ) {
        // The Spacer fills the Box, so the gradient covers the modified area, and the earlier clip
        // trims it to rounded corners.
        Spacer(
            modifier = Modifier
                .matchParentSize()
                .background(brush)
        )
    }
}
