/*
 * Builds the clock-in screen body from one ClockInState, inside an animated visibility container.
 * isSelfieRequired picks between two layouts. Both layouts get the same profile, clock-in detail,
 * shift time, punch status and enabled flag from the state. Only the non-selfie layout places a
 * shift error area beneath the content, which the state's displayShiftError shows and hides.
 */
package unnamed

import androidx.camera.view.PreviewView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralatra.kiosk.attendance.clockin.state.ClockInState
import com.bralatra.kiosk.attendance.clockin.ui.ClockInOutContent
import com.bralatra.kiosk.attendance.clockin.ui.SelfieClockInOutContent

/**
 * Lays out the clock-in column. The selfie branch also takes the camera preview and the camera
 * switch. The other branch adds its own animated shift error below the content.
 */
class ClockInAnimatedContent(
    val clockInState: ClockInState,
    val previewView: PreviewView?,
    val onClockInClick: (Boolean) -> Unit,
    val onCancel: () -> Unit
) {

    @Composable
    operator fun invoke(container: AnimatedVisibilityScope) {
        // The 10 dp bottom padding applies to the whole column in both branches, so it sits below
        // the shift error area as well.
        Column(
            modifier = Modifier.padding(bottom = (10.0f).dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (clockInState.isSelfieRequired) {
                // The enabled argument is true only when a shift time exists and
                // enabledClockInOrOut holds, so a null shiftTime disables clocking in or out
                // whatever the other flag says.
                SelfieClockInOutContent(
                    clockInState.profileDetails,
                    clockInState.clockInDetail,
                    clockInState.shiftTime,
                    clockInState.clockInDetail.punchStatus,
                    clockInState.shiftTime.shiftTime != null && clockInState.enabledClockInOrOut,
                    clockInState.displayShiftError,
                    previewView,
                    onClockInClick,
                    onCancel
                )
            } else {
                ClockInOutContent(
                    clockInState.profileDetails,
                    clockInState.clockInDetail,
                    clockInState.shiftTime,
                    clockInState.clockInDetail.punchStatus,
                    clockInState.shiftTime.shiftTime != null && clockInState.enabledClockInOrOut,
                    onClockInClick
                )
                // weight(1f) gives the error area the Column's leftover height after the content,
                // and the 40 dp bottom padding is added inside the column's own 10 dp.
                val modifier = Modifier.weight(1.0f).padding(bottom = (40.0f).dp)
                // Inside a Column, AnimatedVisibility expands and collapses the area as well as
                // fading it, so the content above does not jump when the error toggles.
                AnimatedVisibility(clockInState.displayShiftError, modifier) {
                    // The outer ColumnScope is passed explicitly because inside the
                    // AnimatedVisibility block the nearest receiver is the animation scope, not
                    // the column.
                    with(NoShiftAvailableContent(this@Column)) { Content() }
                }
            }
        }
    }
}
