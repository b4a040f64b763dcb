/*
 * Scaffold body content that pads the supplied content by the scaffold's inner padding and
 * optionally fills the available size. It then layers a fading overlay over that content.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.bralatra.xhr.core.ui.kiosk.ui.`ComposableSingletons$AppScaffoldComposeKt`

class ScaffoldContent(
    val visibleState: State<Boolean>?,
    val visible: Boolean,
    val fillMaxSize: Boolean,
    val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke(it: PaddingValues) {
        var modifier: Modifier = Modifier.padding(it)
        if (fillMaxSize) {
            modifier = modifier.fillMaxSize()
        }
        Box(modifier = modifier) {
            content.invoke()
        }

        // The overlay shows when either the observed state is true or the fixed flag is set, and a
        // null state falls back to the flag alone. It is drawn after the Box, so it sits above the
        // content.
        AnimatedVisibility(
            visible = visibleState?.value == true || visible,
            enter = fadeIn(),
            exit = fadeOut(),
            content = `ComposableSingletons$AppScaffoldComposeKt`.`lambda-2`,
        )
    }
}
