/*
 * Stores one composable's argument, callback and changed flags with a type selector, so a single
 * (Composer, Int) -> Unit object can call any of ten kiosk composables. When invoked, it chooses
 * the composable by type, casts the stored argument and callback back to the types that composable
 * takes, and passes the caller's Composer.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bralatra.kiosk.attendance.attendanceadjustment.ui.RegulariseAttendanceToolBarLandscape
import com.bralatra.kiosk.attendance.clockin.state.AutoExitDetails
import com.bralatra.kiosk.attendance.clockin.ui.AutoLogoutOut
import com.bralatra.kiosk.home.state.HomeStateUIState
import com.bralatra.kiosk.home.ui.composable.HomeDrawer
import com.bralatra.kiosk.hr.employeedetails.state.EmployeeDetailsUIState
import com.bralatra.kiosk.hr.employeedetails.ui.EmployeeDetailsLandscape
import com.bralatra.kiosk.hr.employeedirectory.state.FilterSelectionOptions
import com.bralatra.kiosk.hr.employeedirectory.ui.FilterOption
import com.bralatra.kiosk.login.adminlogin.ui.LoginScreen
import com.bralatra.kiosk.login.adminlogin.viewmodel.KioskLoginViewModel
import com.bralatra.kiosk.login.facelogin.state.FaceLoginUIState
import com.bralatra.kiosk.login.facelogin.ui.FaceLoginComposeLandscape
import com.bralatra.kiosk.login.facelogin.ui.ComposeOverlayScreen
import com.bralatra.kiosk.login.facelogin.viewmodel.FaceLoginViewModel
import com.bralatra.kiosk.login.showlogincode.ui.ShowLoginCodeLandscape
import com.bralatra.kiosk.login.showlogincode.viewmodel.LoginCodeViewModel
import com.bralatra.xhr.core.ui.components.kiosk.Orientation

/**
 * Recomposes one of the kiosk composables, selected by [type], with its captured argument and callback.
 */
class ComposeContentLambda2(
    @JvmField val argument: Any?,
    @JvmField val callback: Function<*>,
    @JvmField val changed: Int,
    @JvmField val type: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The callback casts can't be fully checked at run time because function types are erased, so
     * a wrong lambda shape only fails later, when the composable calls it. The argument casts are
     * checked and throw ClassCastException on a mismatch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // Types 0 to 8 each select one composable, and any other value, negative ones included,
        // falls to Orientation. The incoming flags parameter is ignored: every branch passes the
        // stored changed value with its lowest bit forced on by "or 1", then run through
        // updateChangedFlags.
        when (type) {
            0 -> RegulariseAttendanceToolBarLandscape(argument as String, callback as () -> Unit, composer, updateChangedFlags(changed or 1))
            1 -> AutoLogoutOut(argument as AutoExitDetails, callback as () -> Unit, composer, updateChangedFlags(changed or 1))
            // This callback takes one argument, unlike the zero-argument callbacks of the other
            // numbered branches; branch 6 below is the only other one like it.
            2 -> EmployeeDetailsLandscape(argument as EmployeeDetailsUIState, callback as (Any?) -> Unit, composer, updateChangedFlags(changed or 1))
            3 -> FilterOption(argument as FilterSelectionOptions, callback as () -> Unit, composer, updateChangedFlags(changed or 1))
            4 -> FaceLoginComposeLandscape(argument as FaceLoginUIState, callback as () -> Unit, composer, updateChangedFlags(changed or 1))
            // From here, some branches receive a view model as the argument instead of a UI state
            // object: types 5, 7 and 8.
            5 -> ComposeOverlayScreen(argument as FaceLoginViewModel, callback as () -> Unit, composer, updateChangedFlags(changed or 1))
            6 -> HomeDrawer(argument as HomeStateUIState, callback as (Any?) -> Unit, composer, updateChangedFlags(changed or 1))
            7 -> LoginScreen(argument as KioskLoginViewModel, callback as () -> Unit, composer, updateChangedFlags(changed or 1))
            8 -> ShowLoginCodeLandscape(argument as LoginCodeViewModel, callback as () -> Unit, composer, updateChangedFlags(changed or 1))
            else -> Orientation(argument as @Composable () -> Unit, callback as @Composable () -> Unit, composer, updateChangedFlags(changed or 1))
        }
    }
}
