/*
 * Creates a ComposeView that hosts the given composable content and disposes that composition when
 * the view tree's lifecycle owner is destroyed.
 */
package com.bralatra.xhr.core.designsystem.kiosk.extention

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

fun Context.createKioskComposeView(
    content: @Composable () -> Unit
): ComposeView {
    return ComposeView(this)
        .apply {
            setComposeContent {
                content()
            }
        }
}

fun ComposeView.setComposeContent(content: @Composable () -> Unit) {
    // The strategy is set before setContent, so the first composition already follows it.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent { content() }
}
