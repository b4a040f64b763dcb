/*
 * Draws one of four pieces of UI from the same five untyped captures, chosen by caseIndex on each
 * composition: two dropdown option lists, the attendance log or the landscape side drawer. Each
 * branch casts data, callback, extra and action to the types its composable expects, so what a
 * field means depends on caseIndex. A capture of the wrong type fails with ClassCastException when
 * its branch runs. For function types, that failure comes when the function is first called.
 */
package unnamed

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.bralatra.kiosk.attendance.attendancelog.state.AttendanceLogState
import com.bralatra.kiosk.attendance.attendancelog.ui.AttendanceLogs
import com.bralatra.kiosk.attendance.utils.attendancelog.AttendancePopUpOptions
import com.bralatra.kiosk.home.state.HomeStateUIState
import com.bralatra.kiosk.home.ui.composable.SideDrawerLandscape
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors.KioskColors

// Content shared by several composables; caseIndex selects which one is drawn.
class AttendanceMenuLambda(
    private val caseIndex: Int,
    private val data: Any,
    private val callback: Any,
    private val extra: Any,
    private val action: Any
) {
    @Composable
    operator fun invoke() {
        // Any caseIndex other than 0, 1 or 2, negative ones included, falls through to the side
        // drawer branch.
        when (caseIndex) {
            0 -> {
                for (option in data as List<AttendancePopUpOptions>) {
                    // Keyed on callback, option and action, the click handler survives
                    // recomposition and is rebuilt only when one of those changes; an empty option
                    // list draws no items.
                    val onOptionClicked = remember(callback, option, action) {
                        PopUpOptionAction(
                            callback = callback as (Any) -> Unit,
                            data = option,
                            action = action as () -> Unit,
                            caseIndex = 0
                        )
                    }

                    DropdownMenuItem(
                        text = { AttendanceOptionItemContent(option, extra as KioskColors)() },
                        onClick = onOptionClicked
                    )
                }
            }

            1 -> {
                for (option in data as List<AttendancePopUpOptions>) {
                    // Same as case 0, except that action is cast to a one-argument function and
                    // each item draws the row content instead of the item content.
                    val onOptionClicked = remember(callback, option, action) {
                        PopUpOptionAction(
                            callback = callback as (Any) -> Unit,
                            data = option,
                            action = action as (Any) -> Unit,
                            caseIndex = 1
                        )
                    }

                    DropdownMenuItem(
                        text = { AttendanceOptionRowContent(option, extra as KioskColors)() },
                        onClick = onOptionClicked
                    )
                }
            }

            2 -> {
                val stateState = data as AttendanceLogState
                AttendanceLogs(
                    stateState.attendanceDetails,
                    stateState.popupMenuOpenDayId,
                    stateState.popUpOptions,
                    extra as (Any, Any) -> Unit,
                    callback as (Any) -> Unit,
                    action as () -> Unit
                )
            }

            else -> {
                // Reading extra's value during composition subscribes this call to the State, so
                // the drawer redraws when the home UI state changes; in this branch data is the
                // exit handler.
                SideDrawerLandscape(
                    uiState = (extra as State<HomeStateUIState>).value,
                    onTabSelected = callback as (Any) -> Unit,
                    syncDataClicked = action as () -> Unit,
                    onExitClicked = data as () -> Unit
                )
            }
        }
    }
}
