/*
 * Compose views for kiosk info dialogs: a spinner with a message, a success view for clocking in,
 * and a general success view, plus a wrapper that shows the view chosen for a dialog's type. Each
 * view reads MaterialTheme.colors once and draws its text in primaryTextColor. The wrapper puts
 * the chosen view inside DialogBackground, so every dialog of this kind shares the same card.
 */
package com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bralatra.xhr.core.designsystem.kiosk.extention.MultiDevicePreview
import com.bralatra.xhr.core.designsystem.kiosk.resource.KioskTheme
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors
import com.bralatra.xhr.core.ui.R
import com.bralatra.xhr.core.ui.components.kiosk.DialogBackground

@MultiDevicePreview
@Composable
fun Preview() {
    KioskTheme {
    }
}

@Composable
fun ProgressDialogView(message: String) {
    // Read once here so that every Text in the row uses the same theme color set.
    val colors = MaterialTheme.colors

    // With SpaceBetween and only the spinner, spacer and text as children, the 20.dp Spacer still
    // keeps a fixed gap even when the row is no wider than its content.
    Row(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 30.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No progress value is given, so the indicator spins without end for as long as the dialog
        // is shown.
        CircularProgressIndicator(modifier = Modifier.size(30.dp))
        Spacer(modifier = Modifier.width(20.dp))
        Text(
            text = message, style = MaterialTheme.typography.bodyMedium.copy(
                color = colors.primaryTextColor, fontSize = 18.sp
            )
        )
    }
}

@Composable
fun SuccessClockingDialogView(name: String, time: String) {
    val colors = MaterialTheme.colors

    Column(
        modifier = Modifier.padding(horizontal = 40.dp, vertical = 35.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.core_ui_ic_success),
            contentDescription = "Success",
            modifier = Modifier.size(60.dp)
        )
        Spacer(modifier = Modifier.height(20.dp))
        // The name is passed as a format argument, so the string resource decides where it appears
        // in the greeting.
        Text(
            text = stringResource(R.string.core_ui_label_welcome_name, name),
            style = MaterialTheme.typography.headlineMedium.copy(
                color = colors.primaryTextColor
            )
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The time is shown exactly as the caller formatted it; nothing here parses or localizes
        // it.
        Text(
            text = stringResource(R.string.core_ui_label_clocked_in_timing, time),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = colors.primaryTextColor, fontSize = 24.sp
            )
        )
    }
}

@Composable
fun SuccessDialogView(message: String) {
    val colors = MaterialTheme.colors

    Column(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 30.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This is the same success icon as in the clocking view, at 32.dp instead of 60.dp, to
        // suit a single line of text.
        Image(
            painter = painterResource(R.drawable.core_ui_ic_success),
            contentDescription = "Success",
            modifier = Modifier.size(32.dp)
        )
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = message, style = MaterialTheme.typography.bodyMedium.copy(
                color = colors.primaryTextColor, fontSize = 18.sp
            )
        )
    }
}

/**
 * The dialog's card, holding the view that InfoDialogContent picks for the dialog's type.
 */
@Composable
fun InfoKioskContent(dialog: InfoKioskDialog) {
    DialogBackground {
        // The value returned by InfoDialogContent is invoked with the current composer and 0, so
        // the view picked for dialogType is composed inside DialogBackground.
        InfoDialogContent(dialog.dialogType).invoke(currentComposer, 0)
    }
}
