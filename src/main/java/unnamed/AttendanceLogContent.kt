package unnamed

import androidx.compose.runtime.Composable
import com.bralatra.kiosk.attendance.attendancelog.action.AttendanceLogEvents
import com.bralatra.kiosk.attendance.attendancelog.ui.AttendanceLogFragment
import com.bralatra.kiosk.attendance.attendancelog.ui.AttendanceLogScreen
import com.bralatra.kiosk.attendance.attendancelog.viewmodel.AttendanceLogViewModel
import com.bralatra.kiosk.attendance.markattendance.action.MarkAttendanceEvent
import com.bralatra.kiosk.attendance.utils.attendancelog.AttendancePopUpOptions
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedIntent

/**
 * The log fragment's compose content: a chosen option opens the day's details, regularises it
 * (both through [handlePopActions], with the day's id as the log date) or asks to mark the
 * employee present; back and closing the pop-up go through [AttendanceLogFragmentAction].
 */
@Composable
fun AttendanceLogFragment.createContent(
    viewModel: AttendanceLogViewModel,
    isEmployeeDetailsFragmentInBackStack: Boolean,
    handlePopActions: (String, Boolean) -> Unit
) {
    AttendanceLogScreen(
        viewModel = viewModel,
        optionClicked = { option, details ->
            when (option) {
                AttendancePopUpOptions.ViewDetails -> handlePopActions(details.id, false)
                AttendancePopUpOptions.MarkPresent -> markAttendanceViewModel
                    .dispatchEvent(MarkAttendanceEvent.MarkEmployeeAttendance(true, details))
                AttendancePopUpOptions.RegulariseLogs -> handlePopActions(details.id, true)
            }
        },
        openPopUpClicked = { viewModel.dispatchEvent(AttendanceLogEvents.OpenPopUp(it)) },
        closePopUp = AttendanceLogFragmentAction(this, 0),
        showBackButton = isEmployeeDetailsFragmentInBackStack,
        onBackPressed = AttendanceLogFragmentAction(this, 1)
    )
}

/**
 * The log fragment's handling of the shared intents: once an employee is authenticated (again),
 * the log and its pop-up options are asked for anew.
 */
fun AttendanceLogFragment.createIntentObserver(intent: KioskSharedIntent) {
    if (intent is KioskSharedIntent.FaceAuthenticated) {
        viewModel.dispatchEvent(
            AttendanceLogEvents.GetAttendanceLog(sharedViewModel.authenticatedEmployeeId, employeeId)
        )
    }
}
