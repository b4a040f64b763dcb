/*
 * Composable content lambda for an animated-visibility block that shows the landscape admin action
 * list: it reads the actions from uiState and passes them, with index and a cached selection
 * handler, to AdminActionsLandscape.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.bralatra.kiosk.hr.adminaction.state.AdminActionOptions
import com.bralatra.kiosk.hr.adminaction.state.AdminActionUIState
import com.bralatra.kiosk.hr.adminaction.ui.AdminActionsLandscape

class AdminActionsLandscapeContent(
    val uiState:AdminActionUIState,
    val index:Int,
    val onActionSelected: (AdminActionOptions) -> Unit
):Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
 override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val adminActions: List<AdminActionOptions> = uiState.adminActions
        composer.startReplaceableGroup(1075525494)
        // Remembers the selection callback until onActionSelected changes.
        val isChanged = composer.changed(onActionSelected)
        var selectionHandler = composer.rememberedValue()
        // A new handler is built on first composition, when the slot still holds Composer.Empty,
        // or when onActionSelected differs from last time; otherwise the same lambda instance is
        // reused, so AdminActionsLandscape keeps getting the same argument.
        if (isChanged || selectionHandler == Composer.Empty) {
            selectionHandler = { action: AdminActionOptions -> onActionSelected(action) }
            composer.updateRememberedValue(selectionHandler)
        }
        @Suppress("UNCHECKED_CAST")
        val handler = selectionHandler as (AdminActionOptions) -> Unit
        composer.endReplaceableGroup()
        AdminActionsLandscape(
            adminActions,
            index,
            handler,
            composer,
            8,
        )
    }
}
