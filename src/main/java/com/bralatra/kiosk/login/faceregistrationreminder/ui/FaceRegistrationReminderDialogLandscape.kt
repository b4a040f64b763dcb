/*
 * Wraps the shared AddEmployeeFaceContent in a DialogBackground and passes it the theme colors and
 * both callbacks unchanged. AddEmployeeFaceContent(...) returns a composable lambda, and the
 * trailing () invokes that lambda at once inside the background.
 */
package com.bralatra.kiosk.login.faceregistrationreminder.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import unnamed.AddEmployeeFaceContent
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors
import com.bralatra.xhr.core.ui.components.kiosk.DialogBackground

@Composable
fun FaceRegistrationReminderDialogLandscape(
    addFace: () -> Unit,
    skip: () -> Unit,
) {
    val colors = MaterialTheme.colors
    DialogBackground(content = {
        AddEmployeeFaceContent(colors, addFace, skip)()
    })
}
