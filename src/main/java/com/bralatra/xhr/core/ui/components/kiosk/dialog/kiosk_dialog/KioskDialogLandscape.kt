package com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors
import com.bralatra.xhr.core.ui.components.kiosk.DialogBackground

@Composable
fun KioskDialogLandscape(
    header: String,
    content: String,
    primaryButton: KioskDialogButtonType,
    secondaryButton: KioskDialogButtonType,
    primaryButtonClick: () -> Unit,
    secondaryButtonClick: () -> Unit,
) {
    // Colors are read once here in composable scope and passed down explicitly as c.
    val colors = MaterialTheme.colors
    DialogBackground {
        // Arguments are named, so their order need not match the parameter order.
        ColumnButtonDialogContent(
            c = colors,
            header = header,
            content = content,
            primaryButton = primaryButton,
            secondaryButtonClick = secondaryButtonClick,
            secondaryButton = secondaryButton,
            primaryButtonClick = primaryButtonClick
        )
    }
}
