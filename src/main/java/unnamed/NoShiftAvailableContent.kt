/*
 * Shows the no-shift message inside an animated-visibility block. It uses a Box that takes its
 * weighted share, weight 1, of the enclosing Column's height and pins the message to the bottom
 * center.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bralatra.kiosk.attendance.clockin.ui.NoShiftAvailable

class NoShiftAvailableContent(
    val columnScope: ColumnScope,
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        Box(
            contentAlignment = Alignment.BottomCenter,
            modifier = with(columnScope) { Modifier.weight(1f) },
        ) {
            NoShiftAvailable()
        }
    }
}
