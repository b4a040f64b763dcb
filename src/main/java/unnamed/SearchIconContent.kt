/*
 * Shows a small checked-mark image with the description "Search" as animated-visibility content. A
 * single shared object is enough because it keeps no state.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bralatra.kiosk.hr.R

object SearchIconContent : @Composable AnimatedVisibilityScope.() -> Unit {
  @Composable
  override fun invoke(scope: AnimatedVisibilityScope) {
    // The icon is fixed at 15dp with 8dp of end padding. Accessibility services read its content
    // description aloud.
    Image(
      painter = painterResource(id = R.drawable.features_kiosk_hr_ic_checked),
      contentDescription = "Search",
      modifier = Modifier
        .padding(end = 8.dp)
        .size(15.dp)
    )
  }
}
