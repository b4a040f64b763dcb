/*
 * Composable lambda that draws a TextImage inside the captured BoxScope from initial and size,
 * passing the captured changed flags with the lowest bit set through updateChangedFlags and
 * ignoring the incoming flags.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bralatra.xhr.core.ui.components.kiosk.TextImage

class ProfileImageLambda(
    val scope: BoxScope,
    val initial: String,
    val size: Long,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        scope.TextImage(
            initial,
            size,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
