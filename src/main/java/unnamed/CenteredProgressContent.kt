package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Animated visibility content showing a `CircularProgressIndicator` with padding and a 40dp
 * height and width, centered in a full-width Box.
 */
val CenteredProgressContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The padding comes before the size, so the indicator stays 40dp and the whole box is 60dp
        // wide (40 + 2×10) and 80dp tall (40 + 2×20).
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center).padding(horizontal = 10.dp, vertical = 20.dp).height(40.dp).width(40.dp)
        )
    }
}
