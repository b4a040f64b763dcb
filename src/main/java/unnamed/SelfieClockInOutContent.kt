/*
 * Holds a fixed set of profile, clock, shift and punch-status values, plus the camera preview and
 * two callbacks, and draws the selfie clock-in/out composable with them when invoked. Because the
 * references are captured once, drawing different values requires building a new holder.
 */
package unnamed

import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import com.bralatra.kiosk.attendance.clockin.state.ClockInDetails
import com.bralatra.kiosk.attendance.clockin.state.ProfileDetails
import com.bralatra.kiosk.attendance.clockin.state.ShiftDetails
import unnamed.SelfieClockInOutContent
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchType

// Re-invokes SelfieClockInOutContent with the captured arguments.
class SelfieClockInOutContentInvoker(
    private val profileState: ProfileDetails,
    private val clockDetails: ClockInDetails,
    private val shiftDetails: ShiftDetails,
    private val punchStatus: AttendancePunchStatus,
    private val isClockedIn: Boolean,
    private val isCameraActive: Boolean,
    private val previewView: PreviewView?,
    private val onClockInClicked: (AttendancePunchType) -> Unit,
    private val onSwitchCamera: () -> Unit
) {
    /**
     * Must be called inside a composition, because the call emits UI.
     */
    @Composable
    operator fun invoke() {
        SelfieClockInOutContent(
            profileState,
            clockDetails,
            shiftDetails,
            punchStatus,
            isClockedIn,
            isCameraActive,
            previewView,
            onClockInClicked,
            onSwitchCamera
        )
    }
}
