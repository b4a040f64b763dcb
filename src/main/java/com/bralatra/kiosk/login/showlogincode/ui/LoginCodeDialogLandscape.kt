/*
 * Puts the login-code content inside the shared dialog background and builds its greeting from the
 * employee's name; a themed preview renders it across several devices.
 */
package com.bralatra.kiosk.login.showlogincode.ui

import androidx.compose.runtime.Composable
import com.bralatra.kiosk.login.showlogincode.state.LoginCodeState
import com.bralatra.xhr.core.designsystem.kiosk.extention.MultiDevicePreview
import com.bralatra.xhr.core.designsystem.kiosk.resource.KioskTheme
import com.bralatra.xhr.core.ui.components.kiosk.DialogBackground

@Composable
fun LoginCodeDialogLandscape(
    employeeName: String,
    state: LoginCodeState,
    onDismiss: () -> Unit
) {
    // The greeting is "Hi " plus the name, so the preview's "Alex" shows "Hi Alex".
    DialogBackground {
        LoginCodeComposable(
            greetingText = "Hi $employeeName",
            onDismiss = onDismiss,
            state = state
        )
    }
}

@MultiDevicePreview
@Composable
fun LoginCodeDialogLandscapePreview() {
    // KioskTheme supplies the colors and typography that the inner composables read from
    // MaterialTheme.
    KioskTheme {
        LoginCodeDialogLandscape("Alex", state = LoginCodeState(), {})
    }
}
