/*
 * Hands the guide's callbacks to the landscape layout, which fills Orientation's first content
 * slot. The second slot is empty, so it draws nothing. The preview shows only an empty KioskTheme.
 */
package com.bralatra.kiosk.login.faceregistrationreminder.ui

import androidx.compose.runtime.Composable
import com.bralatra.xhr.core.designsystem.kiosk.extention.MultiDevicePreview
import com.bralatra.xhr.core.designsystem.kiosk.resource.KioskTheme
import com.bralatra.xhr.core.ui.components.kiosk.Orientation

@Composable
fun FaceRegistrationGuideScreen(action: () -> Unit, updateShowFaceDataDialog: () -> Unit) {
    Orientation(
        { FaceRegistrationGuideLandscape(action, updateShowFaceDataDialog) },
        { }
    )
}

@Composable
@MultiDevicePreview
fun SetUpPreviewScreen() {
    KioskTheme {  }
}
