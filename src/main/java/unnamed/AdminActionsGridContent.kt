package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors.KioskColors

/**
 * Renders each of [adminActions] as a grid item, invoking [onActionsClicked] with the item on click.
 */
internal fun LazyGridScope.adminActionsListItems(
    adminActions: List<AdminActionDefault>,
    onActionsClicked: (item: AdminActionDefault) -> Unit,
    color: KioskColors,
) {
    // No key is given, so items are keyed by position.
    items(adminActions) { item ->
        AdminActionsListItemsDefault(item, onActionsClicked, color)
    }
}
