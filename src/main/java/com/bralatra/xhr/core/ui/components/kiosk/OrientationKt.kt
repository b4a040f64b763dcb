/*
 * Picks one of two composable slots from the current configuration's orientation: landscape
 * renders the first, and any other value, including undefined, renders the second.
 */
@file:JvmName("OrientationKt")

package com.bralatra.xhr.core.ui.components.kiosk

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

@Composable
fun Orientation(landscapeContent: @Composable () -> Unit, portraitContent: @Composable () -> Unit) {
    val orientation = LocalConfiguration.current.orientation
    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
        landscapeContent()
    } else {
        portraitContent()
    }
}
