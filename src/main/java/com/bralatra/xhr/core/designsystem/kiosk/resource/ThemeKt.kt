/*
 * Wraps content in MaterialTheme using kioskTypography and a KioskColors set chosen from the
 * dark-mode and dynamic-color flags. The same set is published through a composition local, and
 * its material property becomes the Material color scheme. Code below a KioskTheme reads the set
 * through MaterialTheme.colors.
 */
package com.bralatra.xhr.core.designsystem.kiosk.resource

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors.DarkColor
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors.KioskColors
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors.LightColor

/**
 * A static local makes a change in the provided value recompose the whole subtree. Its default,
 * LightColor, applies wherever no KioskTheme is above.
 */
private val LocalKioskColors = staticCompositionLocalOf<KioskColors> {
    LightColor()
}

@Composable
fun KioskTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit
) {
    // Dynamic color needs API 31 (S). Below that, dynamicColor = true falls through to the plain
    // DarkColor or LightColor.
    val isDynamicColorAvailable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    val colors: KioskColors = when {
        dynamicColor && isDynamicColorAvailable -> run {
            val context = LocalContext.current
            if (darkTheme) {
                DarkColor().apply {
                    material = dynamicDarkColorScheme(context)
                }
            } else {
                LightColor().apply {
                    material = dynamicLightColorScheme(context)
                }
            }
        }

        darkTheme -> DarkColor()
        else -> LightColor()
    }
    CompositionLocalProvider(LocalKioskColors provides colors) {
        MaterialTheme(
            colorScheme = colors.material,
            typography = kioskTypography,
            content = content
        )
    }
}

/**
 * Returns the KioskColors from the nearest KioskTheme. As a read-only composable it reads the
 * local without its own restart group.
 */
val MaterialTheme.colors: KioskColors
    @Composable
    @ReadOnlyComposable
    get() = LocalKioskColors.current
