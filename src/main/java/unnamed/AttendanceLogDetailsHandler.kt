/*
 * A callback object that, depending on its kind, handles one of three inputs for an attendance log
 * details fragment. Kind 0 reacts to a chosen pop-up option, kind 1 stores updated log details on
 * the fragment, and any other kind forwards a Boolean to the fragment's view model as the pop-up
 * state. The value is cast without a check, so the caller must pass the type that matches the
 * kind. A mismatch throws ClassCastException.
 */
package unnamed

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.bralatra.kiosk.attendance.attendacelogdetails.action.AttendanceLogDetailsEvents
import com.bralatra.kiosk.attendance.attendacelogdetails.action.AttendanceLogDetailsIntent
import com.bralatra.kiosk.attendance.attendacelogdetails.ui.AttendanceLogDetailsFragment
import com.bralatra.kiosk.attendance.attendacelogdetails.ui.AttendanceLogDetailsFragmentDirections
import com.bralatra.kiosk.attendance.markattendance.action.MarkAttendanceEvent
import com.bralatra.kiosk.attendance.utils.attendancelog.AttendancePopUpOptions
import com.bralatra.xhr.core.ui.extensions.navigateCompactWithAnim

class AttendanceLogDetailsHandler(
    private val fragment: AttendanceLogDetailsFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
            when (kind) {
                0 -> {
                    // Options other than MarkPresent and RegulariseLogs fall into the else branch
                    // and do nothing.
                    val options = value as AttendancePopUpOptions
                    when (options) {
                        // Sends the fragment's current logDetails, which kind 1 replaces on
                        // UpdateLogDetails.
                        AttendancePopUpOptions.MarkPresent ->
                            fragment.markAttendanceViewModel.dispatchEvent(
                                MarkAttendanceEvent.MarkEmployeeAttendance(true, fragment.logDetails),
                            )

                        AttendancePopUpOptions.RegulariseLogs -> {
                            val controller: NavController = fragment.findNavController()
                            // The employee id and log date come from this fragment's navigation
                            // arguments, so the regularise screen opens for the same employee and
                            // day.
                            val args = fragment.navArgs
                            controller.navigateCompactWithAnim(
                                AttendanceLogDetailsFragmentDirections.actionAttendanceLogDetailsToRegulariseFragment(
                                    args.employeeId,
                                    args.logDate,
                                ),
                            )
                        }

                        else -> Unit
                    }
                }

                // The replaced logDetails is what a later MarkPresent sends.
                1 -> {
                    val intent = value as AttendanceLogDetailsIntent
                    when (intent) {
                        is AttendanceLogDetailsIntent.UpdateLogDetails ->
                            fragment.logDetails = intent.attendanceDetail
                    }
                }

                else -> fragment.viewModel
                    .dispatchEvent(AttendanceLogDetailsEvents.UpdatePopUpState(value as Boolean))
    }
    }
}
