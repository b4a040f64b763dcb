/*
 * Animated content lambda that renders the landscape clock-in layout from the given state and
 * camera preview. It passes on the caller's action handler and callback, and adds a ClickAction
 * with variant 6 for the view model.
 */
package unnamed

import androidx.camera.view.PreviewView
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.bralatra.kiosk.attendance.clockin.state.ClockInState
import com.bralatra.kiosk.attendance.clockin.ui.ClockInLandscape
import com.bralatra.kiosk.attendance.clockin.viewmodel.ClockInViewModel

class ClockInLandscapeContent(val state: ClockInState, val preview: PreviewView, val onAction: Function1<Any?, Unit>, val callback: Function0<Unit>, val viewModel: ClockInViewModel) : Function3<AnimatedVisibilityScope, Composer?, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer?,
        flags: Int
    ) {
        // The animation scope and incoming flags are not used; the layout always receives 64 as
        // its changed flags.
        ClockInLandscape(
            state,
            preview, onAction, ClickAction(viewModel, 6), callback, composer, 64
        )
    }
}
