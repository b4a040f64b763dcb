/*
 * Draws the inner content of the auto sign-out card: a row with the countdown text and Cancel,
 * then a progress bar. Both read the AutoExitDetails passed in, and Cancel only calls
 * cancelLogout.
 */
package com.bralatra.kiosk.attendance.clockin.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bralatra.kiosk.attendance.R
import com.bralatra.kiosk.attendance.clockin.state.AutoExitDetails
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors.KioskColors

/**
 * The auto-exit card's content: the seconds left before the employee is signed out, a Cancel that
 * keeps them in, and the countdown as a bar.
 */
@Composable
fun AutoLogoutCardContent(colors: KioskColors, cancelLogout: () -> Unit, autoLogoutDetails: AutoExitDetails) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight gives the text all the free width, which keeps Cancel at the row's end.
        // displayTime fills the string's placeholder.
        Text(
            text = stringResource(R.string.features_kiosk_attendance_automatically_sign_out, autoLogoutDetails.displayTime),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodySmall.copy(color = colors.primaryTextColor)
        )
        Text(
            text = stringResource(R.string.features_kiosk_attendance_cancel),
            modifier = Modifier.clickable(onClick = cancelLogout),
            style = MaterialTheme.typography.bodyLarge.copy(color = colors.primaryTextColor)
        )
    }
    // The bar is emitted after the Row at the same level, so the caller's layout decides where it
    // goes. Material3 expects progress as a fraction from 0 to 1, for example 0.25 for a quarter.
    LinearProgressIndicator(
        progress = { autoLogoutDetails.progressValue },
        modifier = Modifier.fillMaxWidth()
    )
}
