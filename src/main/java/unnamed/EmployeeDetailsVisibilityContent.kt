package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.bralatra.kiosk.hr.employeedetails.state.EmployeeDetailsUIState
import com.bralatra.kiosk.hr.employeedetails.ui.EmployeeDetailsLandscape

/**
 * Shows the landscape employee details, forwarding each of its callbacks together with the
 * current state.
 */
@Composable
fun AnimatedVisibilityScope.EmployeeDetailsVisibilityContent(
    state: EmployeeDetailsUIState,
    onEvent: (Any?, EmployeeDetailsUIState) -> Unit,
) {
    // Each callback pairs its event with the state captured when this was composed.
    EmployeeDetailsLandscape(state) { onEvent(it, state) }
}
