/*
 * Captures the employee data, local image path, enabled and visible flags and two callbacks, then
 * renders ConfirmFace by passing them positionally, so the argument order in Content must match
 * ConfirmFace's parameters.
 */
package unnamed

import androidx.compose.runtime.Composable

import com.bralatra.kiosk.login.confirmfacedata.state.EmployeeData
import com.bralatra.kiosk.login.confirmfacedata.ui.ConfirmFace

class ConfirmFaceDataLambda(
    private val state: EmployeeData,
    private val localPath: String,
    private val isEnabled: Boolean,
    private val isVisible: Boolean,
    private val updateFaceData: () -> Unit,
    private val captureAgainClicked: () -> Unit,
) {

    @Composable
    fun Content() {
        ConfirmFace(
            state,
            localPath,
            isEnabled,
            isVisible,
            updateFaceData,
            captureAgainClicked,
        )
    }
}
