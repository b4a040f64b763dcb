/*
 * Lays out the clock-in screen inside the app scaffold, with a date header on top and a body that
 * cross-fades between a shimmer placeholder and the real landscape layout, depending on
 * state.isLoading. The body passes the camera preview, the boolean event callback and the back
 * handler through unchanged. The one callback built here dispatches CancelAutoExit to the view
 * model.
 */
package unnamed

import androidx.camera.view.PreviewView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import com.bralatra.kiosk.attendance.clockin.action.ClockInEvents
import com.bralatra.kiosk.attendance.clockin.state.ClockInState
import com.bralatra.kiosk.attendance.clockin.ui.ClockInLandscape
import com.bralatra.kiosk.attendance.clockin.ui.ClockInLandscapeHeader
import com.bralatra.kiosk.attendance.clockin.ui.ClockInShimmer
import com.bralatra.kiosk.attendance.clockin.viewmodel.ClockInViewModel
import com.bralatra.xhr.core.ui.kiosk.ui.AppScaffold

@Composable
fun ClockInScreenContent(
    state: ClockInState,
    previewView: PreviewView?,
    onEvent: (Boolean) -> Unit,
    onBack: () -> Unit,
    viewModel: ClockInViewModel
) {
    AppScaffold(
        viewModel,
        topBar = { ClockInLandscapeHeader(state.getDisplayDate) },
        content = {
            // Loading animation on initial load
            AnimatedVisibility(
                visible = state.isLoading, enter = fadeIn(), exit = fadeOut()
            ) { ClockInShimmer() }

            // Once loaded render the actual content
            AnimatedVisibility(
                visible = !state.isLoading, enter = fadeIn(), exit = fadeOut()
            ) {
                // The two AnimatedVisibility blocks use opposite conditions, so only one is shown
                // once a fade ends, though both can be drawn while it runs.
                ClockInLandscape(
                    state, previewView, onEvent, { viewModel.dispatchEvent(ClockInEvents.CancelAutoExit) }, onBack
                )
            }
        }
    )
}
