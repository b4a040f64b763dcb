/*
 * Holds the clock-in button as a composable for an AnimatedVisibilityScope. The button is 45 dp
 * high and 40 percent of the available width.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.bralatra.kiosk.attendance.R
import com.bralatra.xhr.core.ui.components.kiosk.PrimaryButton

class ClockInButtonContent(
    private val enabled: Boolean,
    private val onClick: (Boolean) -> Unit
) {
    /**
     * onClick is wrapped in a BooleanCallbackInvoker built with 2 and remembered with onClick as
     * the key, so the wrapper is rebuilt only when onClick changes.
     */
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        PrimaryButton(
            modifier = Modifier
                .height(45.dp)
                .fillMaxWidth(0.4f),
            text = stringResource(
                id = R.string.features_kiosk_attendance_clock_in
            ),
            enabled = enabled,
            onClick = remember(onClick) { BooleanCallbackInvoker(onClick, 2) },
        )
    }
}
