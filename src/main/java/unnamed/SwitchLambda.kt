package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.bralatra.kiosk.hr.adminaction.ui.`ComposableSingletons$AdminActionsComposableKt`
import com.bralatra.kiosk.hr.employeedetails.ui.`ComposableSingletons$EmployeeDetailsComposableKt`
import com.bralatra.xhr.core.model.attendance.domain.AttendanceLogDetails

/**
 * Function whose body is selected by [kind]:
 * - `0` -> adds three grid items with the admin actions content
 * - `1` -> returns the id of an [AttendanceLogDetails]
 * - `4` -> adds three grid items with the employee details content
 * - else -> does nothing
 *
 * @param kind Selects which body to run.
 */
class SwitchLambda(private val kind: Int) : Function1<Any?, Any?> {
    /**
     * Kinds 0 and 4 add items and return Unit, and kind 1 returns the id. Any other kind ignores
     * the argument and returns Unit.
     */
    override fun invoke(objects: Any?): Any? {
        return when (kind) {
            0 -> {
                val input = objects as LazyGridScope
                // This adds three fixed items, and every one is rendered by the same singleton
                // lambda.
                input.items(
                    3,
                    itemContent = `ComposableSingletons$AdminActionsComposableKt`.`lambda-1`
                )
                Unit
            }

            1 -> {
                (objects as AttendanceLogDetails).id
            }

            4 -> {
                val input = objects as LazyGridScope
                input.items(
                    3,
                    itemContent = `ComposableSingletons$EmployeeDetailsComposableKt`.`lambda-1`
                )
                Unit
            }

            else -> {
                Unit
            }
        }
    }
}
