/*
 * Draws a 30 dp circular progress indicator centred horizontally across the full available width.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ProgressBoxContent {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // `scope` is never read. The Box only fills width, so its height follows the 30 dp
        // indicator.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
            content = {
                CircularProgressIndicator(
                    modifier = Modifier.size(30.dp),
                )
            }
        )
    }
}
