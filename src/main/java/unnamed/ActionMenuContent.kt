/*
 * Draws a right-aligned row with a three-dot icon and a dropdown menu, as the content block of an
 * animated visibility scope. The caller owns the open state: the menu shows only while the
 * captured expanded flag is true. Tapping the icon and dismissing the menu both report through
 * onActionClick, each through its own remembered BooleanCallbackInvoker with selector 0 or 1.
 * MenuItemsContent draws menuItems and gets both callbacks.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bralatra.kiosk.attendance.R
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors.KioskColors

/**
 * invoke never reads the AnimatedVisibilityScope or the Int argument; only the captured fields
 * shape the layout.
 */
class ActionMenuContent(private val colors: KioskColors, private val menuItems: List<Any?>, private val onActionClick: (Boolean) -> Unit, private val onItemClick: (Any) -> Unit, private val expanded: Boolean) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

  override fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) {
    Row(
    	horizontalArrangement = Arrangement.End,
    	verticalAlignment = Alignment.CenterVertically
    	){
    	Icon(
    	painter = painterResource(R.drawable.features_kiosk_attendance_ic_three_dot),
    	contentDescription = "ActionMenu",
    	Modifier.size(24.dp)
    	.clickable(onClick = remember(onActionClick) { BooleanCallbackInvoker(onActionClick, 0) }),
    	tint = colors.greyIconColor
    	)
    	// The menu is laid out inside the same row as its anchor icon.
    	DropdownMenu(
    	modifier = Modifier.background(colors.boxFillColor, RoundedCornerShape(5.dp)),
    	expanded = expanded,
    	onDismissRequest = remember(onActionClick) { BooleanCallbackInvoker(onActionClick, 1) },
    	content = MenuItemsContent(menuItems, onItemClick, onActionClick, colors, 1)
    	)
    	}
  }
}
