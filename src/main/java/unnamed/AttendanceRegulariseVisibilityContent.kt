/*
 * Renders the landscape attendance-regularisation screen from a held UI state and a set of
 * callbacks. It reads the current state on each call and hands it, with the callbacks, to the
 * screen.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.bralatra.kiosk.attendance.attendanceadjustment.state.AttendanceAdjustmentUIState
import com.bralatra.kiosk.attendance.attendanceadjustment.ui.AttendanceRegulariseLandscape

class AttendanceRegulariseVisibilityContent(
    val uiState: State<AttendanceAdjustmentUIState>,
    val onDismiss: () -> Unit,
    val onCancel: () -> Unit,
    val onItemSelected: (Any?) -> Unit,
    val onSubmit: (
        attendanceRegularisationId: Int,
        message: String,
    ) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
    ) {
        // Reading the State's value inside the composable subscribes this call to it, so the call
        // recomposes whenever a new AttendanceAdjustmentUIState is set.
        val state = uiState.value
        // Arguments are passed by position in an order that differs from the constructor: dismiss,
        // item selection, submit, then cancel.
        AttendanceRegulariseLandscape(
            state,
            onDismiss,
            onItemSelected,
            onSubmit,
            onCancel,
        )
    }
}
