/*
 * Lays out the clock-in result screen as one column: the clock detail from [ClockInState] sits
 * above an auto-logout section, which gets the logout callback.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralatra.kiosk.attendance.clockin.state.ClockInState
import com.bralatra.kiosk.attendance.clockin.ui.AutoLogoutOut
import com.bralatra.kiosk.attendance.clockin.ui.ClockInOutSuccess

@Composable
internal fun ClockInScreenContent(
    clockInState: ClockInState,
    onAutoLogout: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(bottom = 110.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives the success view all the height the auto-logout section leaves, so that
        // section stays at the bottom, just above the 110.dp padding.
        Box(modifier = Modifier.weight(1f)) {
            val clockData = clockInState.clockInDetail
            ClockInOutSuccess(clockData)
        }
        val autoLogoutDetails = clockInState.autoExitDetails
        AutoLogoutOut(autoLogoutDetails, onAutoLogout)
    }
}
