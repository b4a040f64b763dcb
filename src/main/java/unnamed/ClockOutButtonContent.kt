/*
 * Draws the clock-out button in the kiosk's error colours and reports presses through the supplied
 * Boolean callback. The enabled flag and colours come from the constructor, so changing them means
 * building a new instance.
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
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors.KioskColors
import com.bralatra.xhr.core.ui.components.kiosk.PrimaryButton

class ClockOutButtonContent(
  private val colors: KioskColors,
  private val enabled: Boolean,
  private val onClick: (Boolean) -> Unit,
) {
  @Composable
  operator fun invoke(scope: AnimatedVisibilityScope) {
    // The button is 45dp tall and takes 40% of the available width. The click wrapper is
    // remembered with onClick as its key, so a new wrapper is made only when the callback itself
    // changes, not on every recomposition.
    PrimaryButton(
      Modifier.height(45.dp).fillMaxWidth(0.4f),
      stringResource(R.string.features_kiosk_attendance_clock_out),
      colors.errorButtonColor,
      colors.errorColor,
      enabled,
      remember(onClick) { BooleanCallbackInvoker(onClick, 3) }
    )
  }
}
