/*
 * Holds the inputs for an admin-actions screen and picks the layout from kind: 0 renders
 * AdminActionsList and any other value renders AdminActionsLandscape. Both receive the same action
 * list, flags and click callback unchanged.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.bralatra.kiosk.hr.adminaction.ui.AdminActionsLandscape
import com.bralatra.kiosk.hr.adminaction.ui.AdminActionsList

class AdminActionsContent(
    val flags: Int,
    val kind: Int,
    val adminActions: List<Any>,
    val onActionsClicked: (Any) -> Unit,
) {
    @Composable
    fun Content() {
        when (kind) {
            0 ->
                AdminActionsList(
                    adminActions = adminActions,
                    flags = flags,
                    onActionsClicked = onActionsClicked,
                )

            else ->
                AdminActionsLandscape(
                    adminActions = adminActions,
                    flags = flags,
                    onActionsClicked = onActionsClicked,
                )
        }
    }
}
