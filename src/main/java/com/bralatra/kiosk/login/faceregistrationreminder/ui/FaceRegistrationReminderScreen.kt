/*
 * Entry composable for the reminder screen: it passes both click callbacks to Orientation, whose
 * landscape slot draws FaceRegistrationReminderScreenLandscape. MeTimePreviewScreen renders the
 * same screen inside KioskTheme with no-op callbacks for previews.
 */
package com.bralatra.kiosk.login.faceregistrationreminder.ui

import androidx.compose.runtime.Composable
import com.bralatra.xhr.core.designsystem.kiosk.extention.MultiDevicePreview
import com.bralatra.xhr.core.designsystem.kiosk.resource.KioskTheme
import com.bralatra.xhr.core.ui.components.kiosk.Orientation

@Composable
fun FaceRegistrationReminderScreen(
    onAddFaceClicked: () -> Unit,
    onRemindMeLaterClicked: () -> Unit,
) {
    // The second slot is an empty lambda, so only the landscape content renders anything.
    Orientation(landscapeContent = {
        FaceRegistrationReminderScreenLandscape(onAddFaceClicked, onRemindMeLaterClicked)
    }, {})
}

@MultiDevicePreview
@Composable
fun MeTimePreviewScreen() {
    KioskTheme {
        FaceRegistrationReminderScreen(
            onAddFaceClicked = {},
            onRemindMeLaterClicked = {},
        )
    }
}
