/*
 * Picks which list composable to show from an integer kind, handing both the same items and click
 * callback.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.bralatra.kiosk.hr.employeedetails.ui.EmployeeActionsList
import com.bralatra.kiosk.hr.employeedirectory.ui.FilterList

class ListContentLambda(
    val kind: Int,
    val items: List<*>,
    val onClick: (Any?) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Kind 0 selects the employee actions list, and every other value falls through to the
        // filter list.
        if (kind == 0) {
            EmployeeActionsList(
                items,
                onClick
            )
        } else {
            FilterList(
                items,
                onClick
            )
        }
    }
}
