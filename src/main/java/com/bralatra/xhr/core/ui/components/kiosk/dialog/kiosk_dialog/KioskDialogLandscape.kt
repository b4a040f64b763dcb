/*
 * Passes the dialog fragment's fields through KioskDialogContent into KioskDialogLandscape.
 * KioskDialogLandscape wraps ColumnButtonDialogContent in DialogBackground, passing along the
 * theme colors, the texts, both button types and the click callbacks.
 */
package com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors
import com.bralatra.xhr.core.ui.components.kiosk.DialogBackground
import unnamed.ColumnButtonDialogContent

@Composable
fun KioskDialogLandscape(
    header: String,
    content: String,
    primaryButton: KioskDialogButtonType,
    secondaryButton: KioskDialogButtonType,
    primaryButtonClick: () -> Unit,
    secondaryButtonClick: () -> Unit,
) {
    // Read once here and handed to ColumnButtonDialogContent as a parameter.
    val colors = MaterialTheme.colors
    DialogBackground {
        ColumnButtonDialogContent(
            colors = colors,
            title = header,
            message = content,
            primaryButtonType = primaryButton,
            secondaryOnClick = secondaryButtonClick,
            secondaryButtonType = secondaryButton,
            primaryOnClick = primaryButtonClick
        )
    }
}

/**
 * The dialog's buttons run its actions and close it, unless the action returns false.
 */
@Composable
fun KioskDialog.KioskDialogContent() {
    KioskDialogLandscape(
        header = header,
        content = content,
        primaryButton = primaryButton,
        secondaryButton = secondaryButton,
        primaryButtonClick = { if (primaryAction?.invoke() != false) dismissAllowingStateLoss() },
        secondaryButtonClick = { if (secondaryAction?.invoke() != false) dismissAllowingStateLoss() }
    )
}
