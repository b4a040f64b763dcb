/*
 * Draws a row of dot indicators, one per page, and highlights the dot whose index equals
 * currentPage. PageIndicator lays out the spaced row and puts each dot in its own box.
 * PageIndicatorView animates each dot's color and diameter toward its selected or unselected
 * target over animationDuration milliseconds, then paints it as a filled circle.
 */
package com.bralatra.xhr.login.utils

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun PageIndicator(
    pages: Int,
    modifier: Modifier = Modifier,
    currentPage: Int = 0,
    activeColor: Color = Color(0xFF3E6383),
    inactiveColor: Color = Color.LightGray, // Inactive state color
    inactiveSize: Dp = 10.dp,
    activeSize: Dp = 10.dp,
    dotSpacing: Dp = 8.dp,
    animationDuration: Int = 300,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dotSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Indices run from 0 until pages. With pages 3 and currentPage 1, only the middle dot is
        // selected. A currentPage outside that range selects none, and zero or negative pages
        // draws nothing.
        repeat(pages) { index ->
            Box(
                modifier = Modifier.size(activeSize),
                contentAlignment = Alignment.Center,
            ) {
                // Each slot is a fixed activeSize box, so the row's width stays the same while the
                // dot inside grows or shrinks.
                PageIndicatorView(
                    modifier = Modifier.align(Alignment.Center),
                    selected = index == currentPage,
                    activeColor = activeColor,
                    inactiveColor = inactiveColor,
                    inactiveSize = inactiveSize,
                    activeSize = activeSize,
                    animationDuration = animationDuration
                )
            }
        }
    }
}

@Composable
fun PageIndicatorView(
    selected: Boolean,
    activeColor: Color,
    inactiveColor: Color,
    inactiveSize: Dp,
    activeSize: Dp,
    animationDuration: Int,
    modifier: Modifier = Modifier
) {
    // When selected flips, both animations continue from their current values, so a mid-animation
    // page change does not jump.
    val color by animateColorAsState(
        targetValue = if (selected) activeColor else inactiveColor,
        animationSpec = tween(durationMillis = animationDuration),
        label = "animateColorAsState"
    )

    val size by animateDpAsState(
        targetValue = if (selected) activeSize else inactiveSize,
        animationSpec = tween(durationMillis = animationDuration),
        label = "animateDpAsState"
    )

    Canvas(
        modifier = modifier.size(size, size)
    ) {
        // The radius is half the animated size, so the circle fills the square canvas; at 10 dp
        // the radius is 5 dp in pixels.
        drawCircle(color, radius = size.toPx() / 2)
    }
}
