/*
 * Routes a two-argument callback to one of several handlers chosen by the kind fixed at
 * construction. Each handler casts owner and both arguments to the types its screen expects, then
 * either dispatches an event to a view model or navigates with the owner's NavController. Location
 * handlers unpack latitude and longitude and pass the address on unchanged, while PIN handlers
 * forward the text and its index. A kind that does not match its owner or its arguments fails at
 * the first cast with a ClassCastException.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Rect
import android.location.Address
import android.location.Location
import androidx.navigation.fragment.findNavController
import com.bralatra.facerecognition.overlay.BoundingBoxOverlay
import com.bralatra.facerecognition.ui.BaseFaceAuthFragment
import com.bralatra.kiosk.attendance.attendanceadjustment.action.AttendanceAdjustmentEvent
import com.bralatra.kiosk.attendance.attendanceadjustment.ui.AttendanceAdjustmentFragment
import com.bralatra.kiosk.attendance.attendancelog.ui.AttendanceLogFragment
import com.bralatra.kiosk.attendance.attendancelog.ui.AttendanceLogFragmentArgs
import com.bralatra.kiosk.attendance.attendancelog.ui.AttendanceLogFragmentDirections
import com.bralatra.kiosk.attendance.clockin.action.ClockInEvents
import com.bralatra.kiosk.attendance.clockin.ui.ClockInFragment
import com.bralatra.kiosk.attendance.markattendance.action.MarkAttendanceEvent
import com.bralatra.kiosk.attendance.utils.attendancelog.AttendancePopUpOptions
import com.bralatra.kiosk.hr.employeedetails.state.EmployeeProfileActions
import com.bralatra.kiosk.hr.employeedetails.ui.EmployeeDetailsFragment
import com.bralatra.kiosk.login.codelogin.action.EmployeeCodeLoginEvents
import com.bralatra.kiosk.login.codelogin.ui.EmployeeCodeLoginFragment
import com.bralatra.kiosk.login.codelogin.viewmodel.EmployeeCodeLoginViewModel
import com.bralatra.kiosk.login.confirmfacedata.action.ConfirmFaceDataEvents
import com.bralatra.kiosk.login.confirmfacedata.ui.ConfirmFaceDataFragment
import com.bralatra.kiosk.login.facelogin.action.FaceLoginEvents
import com.bralatra.kiosk.login.facelogin.ui.FaceLoginFragment
import com.bralatra.kiosk.login.kioskactivation.action.KioskActivationEvents
import com.bralatra.kiosk.login.kioskactivation.ui.KioskActivationFragment
import com.bralatra.kiosk.login.kioskactivation.viewmodel.KioskActivationViewModel
import com.bralatra.xhr.core.common.utils.format
import com.bralatra.xhr.core.model.attendance.domain.AttendanceLogDetails
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import com.bralatra.xhr.core.navigation.KioskAttendanceDirection
import com.bralatra.xhr.core.navigation.KioskAuthDirections
import com.bralatra.xhr.core.ui.extensions.navigateCompactUriWithAnim
import com.bralatra.xhr.core.ui.extensions.navigateCompactWithAnim
import kotlin.jvm.functions.Function2

/**
 * Two-argument callback shared by several screens; [kind] selects which screen's
 * handling runs against [owner].
 */
class CallbackDispatcher(
    val owner: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p0: Any?, p1: Any?): Any? {
        // Kinds 0 through 9 are matched explicitly; any other value, negative or above 9, lands in
        // the else branch and is treated as a PIN change for the kiosk activation view model.
        when (kind) {
            0 -> {
                // The clicked row's position and its punch status are wrapped into a single
                // entry-clicked event; nothing is read back from the view model.
                val position = p0 as Int
                val punchStatus = p1 as AttendancePunchStatus
                val fragment = owner as AttendanceAdjustmentFragment
                fragment.viewModel.dispatchEvent(AttendanceAdjustmentEvent.OnEntryClicked(position, punchStatus))
            }
            1 -> {
                // The popup option picks one of three paths, and the log details carry the date
                // that both navigation paths need.
                val action = p0 as AttendancePopUpOptions
                val details = p1 as AttendanceLogDetails
                val fragment = owner as AttendanceLogFragment
                when (action) {
                    // The employee id comes from the fragment's lazily held navigation arguments,
                    // cast to AttendanceLogFragmentArgs. The log date is formatted with the same
                    // pattern as the regularise path, so both destinations receive it in one form.
                    AttendancePopUpOptions.ViewDetails -> fragment.findNavController().navigateCompactWithAnim(
                        AttendanceLogFragmentDirections.actionAttendanceLogToLogDetails(
                            (fragment.argsLazy.value as AttendanceLogFragmentArgs).employeeId,
                            details.logDate.format("yyyy-MM-dd'T'HH:mm:ss")
                        )
                    )
                    // Mark present stays on this screen: it sends the details with a true flag to
                    // the mark-attendance view model instead of navigating.
                    AttendancePopUpOptions.MarkPresent -> fragment.markAttendanceViewModel
                        .dispatchEvent(MarkAttendanceEvent.MarkEmployeeAttendance(true, details))
                    AttendancePopUpOptions.RegulariseLogs -> fragment.findNavController().navigateCompactWithAnim(
                        AttendanceLogFragmentDirections.actionAttendanceLogToRegulariseFragment(
                            (fragment.argsLazy.value as AttendanceLogFragmentArgs).employeeId,
                            details.logDate.format("yyyy-MM-dd'T'HH:mm:ss")
                        )
                    )
                }
            }
            2 -> {
                // The bitmap supplies only its width and height here, while the face rectangles
                // are handed to the overlay as they arrive.
                val bitmap = p0 as Bitmap
                val detectedFaces = p1 as ArrayList<Rect>
                val fragment = owner as BaseFaceAuthFragment
                // boundingBox() may return null, and every later access uses a safe call, so when
                // no overlay exists the frame is dropped without error.
                val overlay: BoundingBoxOverlay? = fragment.boundingBox()
                // frame dimensions are only taken from the first frame
                if (overlay != null && !overlay.areDimsInit) {
                    fragment.boundingBox()?.frameHeight = bitmap.height
                    fragment.boundingBox()?.frameWidth = bitmap.width
                }
                // Rectangles are set on each call, including the first, after the frame size has
                // been recorded.
                fragment.boundingBox()?.setBoundingBox(detectedFaces)
            }
            3 -> {
                // The location must be non-null, but the address may be null and is passed through
                // as it is.
                val location = p0 as Location
                val address = p1 as Address?
                val fragment = owner as ClockInFragment
                fragment.viewModel.dispatchEvent(
                    ClockInEvents.UpdateLocation(location.latitude, location.longitude, address)
                )
            }
            4 -> {
                // Same unpacking as the clock-in branch, but the event goes to the
                // confirm-face-data view model.
                val location = p0 as Location
                val address = p1 as Address?
                val fragment = owner as ConfirmFaceDataFragment
                fragment.viewModel.dispatchEvent(
                    ConfirmFaceDataEvents.UpdateLocation(location.latitude, location.longitude, address)
                )
            }
            5 -> {
                val location = p0 as Location
                // Here the view model is reached through the fragment's lazy holder and cast to
                // EmployeeCodeLoginViewModel, so the owner is the fragment, not the view model.
                val address = p1 as Address?
                val fragment = owner as EmployeeCodeLoginFragment
                (fragment.viewModelLazy.value as EmployeeCodeLoginViewModel).dispatchEvent(
                    EmployeeCodeLoginEvents.UpdateLocation(location.latitude, location.longitude, address)
                )
            }
            6 -> {
                // In this branch the owner is the view model itself; the entered text and its
                // position in the PIN are forwarded unchanged.
                val value = p0 as String
                val index = p1 as Int
                val viewModel = owner as EmployeeCodeLoginViewModel
                viewModel.dispatchEvent(EmployeeCodeLoginEvents.OnPinChanged(value, index))
            }
            7 -> {
                val action = p0 as EmployeeProfileActions
                // The Int argument is cast but not used; the cast still throws if something other
                // than an Int is passed.
                p1 as Int
                val fragment = owner as EmployeeDetailsFragment
                when (action) {
                    // Adding and updating facial data open the same face-registration deep link
                    // for the employee in the fragment's nav arguments.
                    EmployeeProfileActions.AddFacialData,
                    EmployeeProfileActions.UpdateFacialData -> fragment.findNavController().navigateCompactUriWithAnim(
                        KioskAuthDirections.getFaceRegistrationDeepLink(fragment.navArgs.employeeId)
                    )
                    // Login code opens a dialog with plain navigate, without the animation helper,
                    // and reads the display name from the view model's current UI state at the
                    // moment of the click.
                    EmployeeProfileActions.ShowLoginCode -> fragment.findNavController().navigate(
                        KioskAuthDirections.getViewEmployeeCodeDialogFragmentDeeplink(
                            fragment.navArgs.employeeId,
                            fragment.viewModel.uiState.value.employeeData.displayName
                        )
                    )
                    // Attendance opens the attendance log through a deep link built from the same
                    // employee id.
                    EmployeeProfileActions.EmployeeAttendance -> fragment.findNavController().navigateCompactUriWithAnim(
                        KioskAttendanceDirection.getAttendanceLogFragmentDeepLink(fragment.navArgs.employeeId)
                    )
                }
            }
            8 -> {
                val location = p0 as Location
                val address = p1 as Address?
                val fragment = owner as FaceLoginFragment
                fragment.viewModel.dispatchEvent(
                    FaceLoginEvents.UpdateLocation(location.latitude, location.longitude, address)
                )
            }
            9 -> {
                // Kiosk activation follows the code-login pattern, with the view model taken from
                // the fragment's lazy holder.
                val location = p0 as Location
                val address = p1 as Address?
                val fragment = owner as KioskActivationFragment
                (fragment.viewModelLazy.value as KioskActivationViewModel).dispatchEvent(
                    KioskActivationEvents.UpdateLocation(location.latitude, location.longitude, address)
                )
            }
            else -> {
                // The fallback branch mirrors kind 6 but targets KioskActivationViewModel.
                val value = p0 as String
                val index = p1 as Int
                val viewModel = owner as KioskActivationViewModel
                viewModel.dispatchEvent(KioskActivationEvents.OnPinChanged(value, index))
            }
        }
        // Every branch ends here, so the callback always returns Unit whatever the kind.
        return Unit
    }
}
