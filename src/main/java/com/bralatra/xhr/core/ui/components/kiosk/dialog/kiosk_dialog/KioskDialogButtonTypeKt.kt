/*
 * Maps each button type to theme colors. None is transparent for both background and text, so it
 * draws nothing visible. TextOnly has a transparent background with the primary text color. Error
 * has a filled error background with the error text color. Both functions only read theme values,
 * which is why they are ReadOnlyComposable.
 */
@file:JvmName("KioskDialogButtonTypeKt")

package com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors

@Composable
@ReadOnlyComposable
fun KioskDialogButtonType.getBackgroundColor(): Color {
    // The when is exhaustive over the sealed class, so adding a button type fails to compile until
    // it has a branch here and in getTextColor.
    return when (this) {
        KioskDialogButtonType.None -> {
            MaterialTheme.colors.transparent
        }

        is KioskDialogButtonType.TextOnly -> {
            MaterialTheme.colors.transparent
        }

        is KioskDialogButtonType.Error -> {
            MaterialTheme.colors.errorButtonColor
        }
    }
}

@Composable
@ReadOnlyComposable
fun KioskDialogButtonType.getTextColor(): Color {
    return when (this) {
        KioskDialogButtonType.None -> {
            MaterialTheme.colors.transparent
        }

        is KioskDialogButtonType.TextOnly -> {
            MaterialTheme.colors.material.primary
        }

        is KioskDialogButtonType.Error -> {
            MaterialTheme.colors.errorColor
        }
    }
}
