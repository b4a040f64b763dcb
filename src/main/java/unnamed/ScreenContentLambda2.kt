/*
 * Renders one of two composables, chosen by kind. Kind 0 shows the admin actions screen, with
 * first as its view model, second as the click callback and value passed through. Any other kind
 * shows working hours for the clock-in details in first, with second as the horizontal alignment
 * only when bit 1 of flags is clear.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.bralatra.kiosk.attendance.clockin.state.ClockInDetails
import com.bralatra.kiosk.attendance.clockin.ui.WorkingHours
import com.bralatra.kiosk.hr.adminaction.ui.AdminActionsScreen
import com.bralatra.kiosk.hr.adminaction.viewmodel.AdminActionViewModel

/**
 * Recomposes either the admin actions screen or the working hours, chosen by [kind].
 */
class ScreenContentLambda2(
    private val value: Int,
    private val flags: Int,
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : @Composable () -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        when (kind) {
            // value fills the third parameter by position after the two named arguments.
            0 -> AdminActionsScreen(
                viewModel = first as AdminActionViewModel,
                onActionsClicked = second as (Any?) -> Unit,
                value,
            )

            else -> {
                val clockDetails = first as ClockInDetails
                // Bit 1 of the flags marks an alignment left to its default.
                if ((flags and 2) != 0) {
                    WorkingHours(clockDetails)
                } else {
                    // second is cast only on this path, so it may hold anything when the flag bit
                    // is set.
                    WorkingHours(clockDetails, second as Alignment.Horizontal)
                }
            }
        }
    }
}
