package com.bralatra.kiosk.attendance.attendanceadjustment.ui

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.bralatra.kiosk.attendance.R
import com.bralatra.kiosk.attendance.attendanceadjustment.action.AttendanceAdjustmentEvent
import com.bralatra.kiosk.attendance.attendanceadjustment.action.AttendanceAdjustmentIntent
import com.bralatra.kiosk.attendance.utils.composable.showTimerPickerDialog
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoDialogTypes
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoKioskDialogBuilder
import com.bralatra.xhr.core.ui.extensions.navigateUpCompact

/**
 * The regularise screen's compose content: each user action becomes the view model's event; the
 * logs are updated for the employee of the navigation arguments, marked by the authenticated one.
 */
@Composable
fun AttendanceAdjustmentContent(fragment: AttendanceAdjustmentFragment) {
    val viewModel = fragment.viewModel
    AttendanceRegulariseScreen(
        viewModel = viewModel,
        onCancel = { fragment.findNavController().navigateUpCompact() },
        onAddClicked = { viewModel.dispatchEvent(AttendanceAdjustmentEvent.AddNewEntry) },
        onRemoveEntry = { pairId -> viewModel.dispatchEvent(AttendanceAdjustmentEvent.RemoveEntry(pairId)) },
        onEntryClicked = { pairId, punchStatus ->
            viewModel.dispatchEvent(AttendanceAdjustmentEvent.OnEntryClicked(pairId, punchStatus))
        },
        updateLog = {
            viewModel.dispatchEvent(
                AttendanceAdjustmentEvent.RegulariseAttendance(
                    fragment.args.employeeId,
                    fragment.sharedViewModel.authenticatedEmployeeId
                )
            )
        }
    )
}

/**
 * Carries out the view model's intents on the regularise screen: the time picker for a tapped
 * swipe, the progress and success dialogs while the logs are updated, and leaving the screen.
 */
class AttendanceAdjustmentIntentObserver(
    private val fragment: AttendanceAdjustmentFragment
) : (AttendanceAdjustmentIntent) -> Unit {

    override fun invoke(intent: AttendanceAdjustmentIntent) {
        when (intent) {
            is AttendanceAdjustmentIntent.GetTimeEntry -> {
                fragment.showTimerPickerDialog(
                    intent.defaultTime,
                    fragment.getString(
                        if (intent.punchStatus == AttendancePunchStatus.In) R.string.features_kiosk_attendance_clock_in
                        else R.string.features_kiosk_attendance_clock_out
                    )
                ) { time ->
                    fragment.viewModel.dispatchEvent(
                        AttendanceAdjustmentEvent.ModifyInOutTime(intent.pairId, intent.punchStatus, time)
                    )
                }
            }

            AttendanceAdjustmentIntent.ShowAdjustingProgress -> {
                fragment.infoDialog = InfoKioskDialogBuilder.showDialog(
                    fragment.parentFragmentManager,
                    InfoDialogTypes.LoadingDialog(fragment.getString(R.string.features_kiosk_attendance_updating_logs))
                )
            }

            // Always follows ShowAdjustingProgress, so the progress dialog is the one shown.
            AttendanceAdjustmentIntent.DismissProgress -> fragment.infoDialog.dismiss()

            AttendanceAdjustmentIntent.ShowSuccessDialog -> {
                fragment.infoDialog = InfoKioskDialogBuilder.showDialog(
                    fragment.parentFragmentManager,
                    InfoDialogTypes.SuccessDialog(fragment.getString(R.string.features_kiosk_attendance_attendance_regularised))
                )
            }

            // Follows ShowSuccessDialog: the success dialog closes with the screen.
            AttendanceAdjustmentIntent.RedirectFurther -> {
                fragment.infoDialog.dismiss()
                fragment.findNavController().navigateUpCompact()
            }
        }
    }
}
