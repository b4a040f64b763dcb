/*
 * Draws one of eight screens or drawers from one state object and three callbacks, chosen by
 * caseIndex. Depending on the branch, the state is cast to a UI state or to a view model. The
 * callbacks keep their positions while their roles change: onActionClicked closes a popup,
 * captures again, shows the forgot-code path, switches the camera or starts a sync. A capture of
 * the wrong type for the chosen branch fails with ClassCastException.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.bralatra.kiosk.attendance.attendancelog.state.AttendanceLogState
import com.bralatra.kiosk.attendance.attendancelog.ui.AttendanceLogLandscape
import com.bralatra.kiosk.home.state.HomeStateUIState
import com.bralatra.kiosk.home.ui.composable.DashboardDrawer
import com.bralatra.kiosk.home.ui.composable.SideDrawerLandscape
import com.bralatra.kiosk.home.viewmodel.HomeViewModel
import com.bralatra.kiosk.login.codelogin.state.LoginCodeUIState
import com.bralatra.kiosk.login.codelogin.ui.LoginCodeLandscape
import com.bralatra.kiosk.login.codelogin.ui.EmployeeLoginCodeScreen
import com.bralatra.kiosk.login.codelogin.viewmodel.EmployeeCodeLoginViewModel
import com.bralatra.kiosk.login.confirmfacedata.ui.ConfirmFaceDataScreen
import com.bralatra.kiosk.login.confirmfacedata.viewmodel.ConfirmFaceDataViewModel
import com.bralatra.kiosk.login.faceregistration.state.FaceRegistrationState
import com.bralatra.kiosk.login.faceregistration.ui.FaceRegistrationLandscape
import com.bralatra.kiosk.login.faceregistration.ui.FaceRegistrationScreen
import com.bralatra.kiosk.login.faceregistration.viewmodel.FaceRegistrationViewModel

// Redraws one of several screens with the captured state and callbacks; caseIndex selects the screen.
class ScreenLambda(
    private val caseIndex: Int,
    private val state: Any,
    private val onActionClicked: () -> Unit,
    private val callbackA: Any,
    private val callbackB: Any
) {
    @Composable
    operator fun invoke() = when (caseIndex) {
        // The attendance log takes callbackA as a two-argument option handler and callbackB as the
        // one-argument popup opener.
        0 -> {
            AttendanceLogLandscape(
                state = state as AttendanceLogState,
                optionClicked = callbackA as (Any, Any) -> Unit,
                openPopUpClicked = callbackB as (Any) -> Unit,
                closePopUp = onActionClicked
            )
        }

        1 -> {
            ConfirmFaceDataScreen(
                viewModel = state as ConfirmFaceDataViewModel,
                captureAgain = onActionClicked,
                updateFaceData = callbackA as () -> Unit,
                cancelClicked = callbackB as () -> Unit
            )
        }

        // Cases 2 and 3 pair the landscape login code layout, which is fed a UI state, with the
        // screen fed a view model; cases 4 and 5 do the same for face registration.
        2 -> {
            LoginCodeLandscape(
                uiState = state as LoginCodeUIState,
                showForgotCode = onActionClicked,
                onPinChanged = callbackA as (Any, Any) -> Unit,
                emptyBackPress = callbackB as (Any) -> Unit
            )
        }

        3 -> {
            EmployeeLoginCodeScreen(
                viewModel = state as EmployeeCodeLoginViewModel,
                onForgotCodeClicked = onActionClicked,
                onBackPressed = callbackA as () -> Unit,
                onAdminLoginClicked = callbackB as () -> Unit
            )
        }

        4 -> {
            FaceRegistrationLandscape(
                uiState = state as FaceRegistrationState,
                switchCamera = onActionClicked,
                startCapture = callbackA as () -> Unit,
                cancelClicked = callbackB as () -> Unit
            )
        }

        5 -> {
            FaceRegistrationScreen(
                viewModel = state as FaceRegistrationViewModel,
                switchCamera = onActionClicked,
                startCapture = callbackA as () -> Unit,
                cancelClicked = callbackB as () -> Unit
            )
        }

        6 -> {
            // In both drawer branches callbackB selects a tab and callbackA exits.
            // AttendanceMenuLambda's drawer branch instead takes the tab handler from callback,
            // the exit handler from data and the UI state through a State wrapper.
            SideDrawerLandscape(
                uiState = state as HomeStateUIState,
                onTabSelected = callbackB as (Any) -> Unit,
                syncDataClicked = onActionClicked,
                onExitClicked = callbackA as () -> Unit
            )
        }

        else -> {
            // Any caseIndex not matched above, negative ones included, lands here with state cast
            // to HomeViewModel.
            DashboardDrawer(
                homeViewModel = state as HomeViewModel,
                onTabSelected = callbackB as (Any) -> Unit,
                syncDataClicked = onActionClicked,
                onExitClicked = callbackA as () -> Unit
            )
        }
    }
}
