/*
 * Supplies a scaffold's body. The content is drawn in a Box padded by the scaffold's PaddingValues
 * and optionally filling the remaining size. After it comes an AnimatedVisibility that fades a
 * fixed composable in and out with visibleState, and a null visibleState keeps it hidden.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.bralatra.xhr.core.common.kiosk.ui.`ComposableSingletons$AppScaffoldComposeKt`

class ScaffoldContentLambda(
    val visibleState: State<Boolean>?,
    val fillMaxSize: Boolean,
    val content: Function2<Composer, Int, Unit>
) : Function3<PaddingValues, Composer, Int, Unit> {

    public override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // Mark the padding as changed or unchanged, then skip when nothing changed
        var dirty = changed
        // Zero in the low three bits means the caller gave no information about padding, so the
        // composer compares it and records 4 for changed or 2 for unchanged.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.changed(padding)) 4 else 2)
        }
        // For example, changed 16 with an equal padding gives dirty 18, and 18 and 0x5b is 18, so
        // the group is skipped when skipping is allowed; any set force bit or changed padding
        // gives another value and recomposes.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            var modifier = Modifier.padding(padding)
            if (fillMaxSize) {
                // fillMaxSize is chained after the padding, so the box fills the space left inside
                // the insets rather than ignoring them.
                modifier = modifier.then(Modifier.Companion.fillMaxSize())
            }
            Box(modifier) {
                content.invoke(composer, 0)
            }
            AnimatedVisibility((visibleState?.value ?: false), Modifier.Companion, fadeIn(), fadeOut(), null, `ComposableSingletons$AppScaffoldComposeKt`.`lambda-2`, composer, 200064, 18)
        }
    }
}
