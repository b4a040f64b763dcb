/*
 * Kiosk button composables that all pass through BaseButton, which draws a Material 3 Button with
 * an optional leading icon and a click debounce. A tap sets the remembered clickable flag to false
 * and runs the caller's handler. The LaunchedEffect keyed on that flag then waits DEBOUNCE_TIME
 * and sets it back. The Primary and Secondary variants only choose theme colors, and the icon
 * versions also load a drawable resource into a painter.
 */
package com.bralatra.xhr.core.ui.components.kiosk

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.bralatra.xhr.core.designsystem.kiosk.resource.colors

import kotlinx.coroutines.delay

/**
 * Milliseconds passed to delay, so a value of 500 allows at most one handled click per half second
 * per button.
 */
const val DEBOUNCE_TIME = 500L

@Composable
fun BaseButton(
    modifier: Modifier,
    style: TextStyle? = MaterialTheme.typography.titleSmall,
    text: String,
    shape: Shape = RoundedCornerShape(8.dp),
    containerColor: Color,
    contentColor: Color,
    enabled: Boolean = true,
    painter: Painter? = null,
    onClick: () -> Unit
) {
    // Debounce: after a click the button stays unclickable for DEBOUNCE_TIME
    var clickable by remember { mutableStateOf(true) }
    // Keyed on clickable, so every change restarts the effect: false waits and then resets, while
    // true does nothing. Leaving composition cancels a pending wait.
    LaunchedEffect(clickable) {
        if (!clickable) {
            delay(DEBOUNCE_TIME)
            clickable = true
        }
    }
    // Disabled colors match the normal ones, so the debounce pause shows no visual change; only
    // enabled = false dims the button, through alpha 0.5.
    Button(
        onClick = {
            if (clickable) {
                // The flag is checked and cleared inside onClick because the Button's enabled only
                // turns false after recomposition, so taps that arrive before then are still
                // dropped here.
                clickable = false
                onClick.invoke()
            }
        },
        modifier = modifier.alpha(if (enabled) 1f else 0.5f),
        enabled = enabled && clickable,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = containerColor,
            disabledContentColor = contentColor
        )
    ) {
        // The icon and its 8 dp gap appear only when a painter is given.
        painter?.let {
            Icon(painter = it, contentDescription = null, tint = contentColor)
            Spacer(Modifier.width(8.dp))
        }
        // A null style falls back to the ambient text style.
        Text(text = text, style = style ?: LocalTextStyle.current, color = contentColor)
    }
}

@Composable
fun PrimaryButton(
    modifier: Modifier,
    text: String,
    containerColor: Color? = null,
    contentColor: Color? = null,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    val primaryColor = MaterialTheme.colors.material.primary
    val secondaryColor = MaterialTheme.colors.white
    // Null overrides fall back to theme primary and white; for example, passing only
    // containerColor still keeps white content.
    val finalContainerColor = containerColor ?: primaryColor
    val finalContentColor = contentColor ?: secondaryColor
    BaseButton(
        modifier = modifier,
        text = text,
        containerColor = finalContainerColor,
        contentColor = finalContentColor,
        enabled = enabled
    ) {
        onClick()
    }
}

@Composable
fun PrimaryButtonWithIcon(
    modifier: Modifier,
    text: String,
    icon: Int,
    onClick: () -> Unit
) {
    // There is no enabled parameter, so BaseButton's default keeps this button enabled, apart from
    // the debounce.
    BaseButton(
        modifier = modifier,
        text = text,
        containerColor = MaterialTheme.colors.material.primary,
        contentColor = MaterialTheme.colors.white,
        painter = painterResource(icon)
    ) {
        onClick()
    }
}

@Composable
fun SecondaryButton(
    modifier: Modifier,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Light primary background with primary-colored text, the same pair the icon variant below
    // uses.
    BaseButton(
        modifier = modifier,
        text = text,
        containerColor = MaterialTheme.colors.primaryLightBg,
        contentColor = MaterialTheme.colors.material.primary,
        enabled = enabled
    ) {
        onClick.invoke()
    }
}

@Composable
fun SecondaryButtonWithIcon(
    modifier: Modifier,
    text: String,
    icon: Int,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    BaseButton(
        modifier = modifier,
        text = text,
        containerColor = MaterialTheme.colors.primaryLightBg,
        contentColor = MaterialTheme.colors.material.primary,
        enabled = enabled,
        painter = painterResource(icon)
    ) {
        onClick()
    }
}
