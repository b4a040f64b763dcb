package unnamed

import androidx.camera.view.PreviewView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import com.bralatra.kiosk.attendance.clockin.state.ClockInState
import com.bralatra.kiosk.attendance.clockin.viewmodel.ClockInViewModel
import com.bralatra.xhr.core.ui.kiosk.ui.AppScaffold

@Composable
fun ClockInScreenContent(
    state: ClockInState,
    previewView: PreviewView,
    onEvent: (ClockInEvent) -> Unit,
    onBack: () -> Unit,
    viewModel: ClockInViewModel
) {
    // The two blocks use opposite visibility, so only one stays shown once settled. While
    // isLoading changes, both can be on screen for a moment as one fades out and the other fades
    // in.
    AppScaffold(
        viewModel,
        topBar = { ClockInTopBar(state) },
        content = {
            // Loading animation on initial load
            AnimatedVisibility(
                visible = state.isLoading, enter = fadeIn(), exit = fadeOut()
            ) { ClockInScreenLoading() }

            // Once loaded render the actual content
            AnimatedVisibility(
                visible = !state.isLoading, enter = fadeIn(), exit = fadeOut()
            ) { ClockInLandscapeContent(state, previewView, onEvent, onBack, viewModel) }
        }
    )
}
