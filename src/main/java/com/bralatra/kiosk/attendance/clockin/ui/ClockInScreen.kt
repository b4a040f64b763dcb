/*
 * Builds the clock-in screen by handing Orientation two composable lambdas: the real content, and
 * ClockInShimmer as a placeholder.
 */
package com.bralatra.kiosk.attendance.clockin.ui

import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import com.bralatra.kiosk.attendance.clockin.state.ClockInState
import com.bralatra.kiosk.attendance.clockin.viewmodel.ClockInViewModel
import com.bralatra.xhr.core.ui.components.kiosk.Orientation
import unnamed.ClockInScreenContent

@Composable
fun ClockInScreen(viewModel: ClockInViewModel, state: ClockInState, view: PreviewView?, clockIn: (isIN: Boolean) -> Unit, switchCamera: () -> Unit) {
    // State, the nullable preview view and both callbacks pass through unchanged, with viewModel
    // moved to the last argument.
    Orientation(
        { ClockInScreenContent(state, view, clockIn, switchCamera, viewModel) },
        { ClockInShimmer() }
    )
}
