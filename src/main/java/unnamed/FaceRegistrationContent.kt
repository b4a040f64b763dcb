/*
 * Shows one of five face registration screens, chosen by screenIndex, and passes the same primary
 * and secondary actions to whichever one is shown.
 */
package unnamed

import androidx.compose.runtime.Composable

import com.bralatra.kiosk.login.faceregistrationreminder.ui.FaceRegistrationGuideLandscape
import com.bralatra.kiosk.login.faceregistrationreminder.ui.FaceRegistrationGuideScreen
import com.bralatra.kiosk.login.faceregistrationreminder.ui.FaceRegistrationReminderDialogLandscape
import com.bralatra.kiosk.login.faceregistrationreminder.ui.FaceRegistrationReminderScreenLandscape
import com.bralatra.kiosk.login.faceregistrationreminder.ui.FaceRegistrationReminderScreen

@Composable
fun FaceRegistrationContent(
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    screenIndex: Int,
) {
    // Indices 0 to 3 pick the guide and reminder variants. Any other value, such as -1 or 7, falls
    // through to FaceRegistrationReminderScreen, so an out-of-range index still shows a screen.
    when (screenIndex) {
        0 -> FaceRegistrationGuideLandscape(primaryAction, secondaryAction)
        1 -> FaceRegistrationGuideScreen(primaryAction, secondaryAction)
        2 -> FaceRegistrationReminderDialogLandscape(primaryAction, secondaryAction)
        3 -> FaceRegistrationReminderScreenLandscape(primaryAction, secondaryAction)
        else -> FaceRegistrationReminderScreen(primaryAction, secondaryAction)
    }
}
