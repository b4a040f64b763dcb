package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout

// Full-size, semi-transparent black overlay laid out with a ConstraintLayout.
internal val animatedConstraintContent: @Composable AnimatedVisibilityScope.() -> Unit = {
  ConstraintLayout(
    modifier = Modifier
      .fillMaxSize()
      .background(Color.Black.copy(alpha = 0.4f))
  ) {
  }
}
