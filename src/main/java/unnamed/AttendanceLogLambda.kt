/*
 * Holds the arguments of an attendance log composable call and replays that call when Compose
 * invokes it with a composer, so the same UI can be redrawn on recomposition. The stored [changed]
 * value, not the incoming changedFlags, supplies the flags.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt

import com.bralatra.kiosk.attendance.attendancelog.ui.AttendanceLogComposableKt

/**
 * Recomposition lambda for the attendance log composables; [kind] 0 renders the list, otherwise the logs.
 */
class AttendanceLogLambda(
    val attendanceDetails: List<*>,
    val popupMenuOpenDayId: String,
    val popUpOptions: Map<*, *>,
    val optionClicked: Function2<*, *, *>,
    val openPopUpClicked: Function1<*, *>,
    val closePopUp: Function0<*>,
    val changed: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // Only kind 0 selects AttendanceLogList; every other value, such as 1 or 7, falls through
        // to AttendanceLogs.
        when (kind) {
            0 -> {
                AttendanceLogComposableKt.AttendanceLogList(attendanceDetails, popupMenuOpenDayId, popUpOptions, optionClicked, openPopUpClicked, closePopUp, composer, RecomposeScopeImplKt.updateChangedFlags(changed or 1))
            }
            else -> {
                AttendanceLogComposableKt.AttendanceLogs(attendanceDetails, popupMenuOpenDayId, popUpOptions, optionClicked, openPopUpClicked, closePopUp, composer, RecomposeScopeImplKt.updateChangedFlags(changed or 1))
            }
        }
    }
}
