/*
 * Invoking this callback navigates the fragment up through its navigation controller when id is
 * nonzero, and sends the close-pop-up event to the fragment's view model when id is 0.
 */
package unnamed

import androidx.navigation.fragment.findNavController

import com.bralatra.kiosk.attendance.attendancelog.action.AttendanceLogEvents
import com.bralatra.kiosk.attendance.attendancelog.ui.AttendanceLogFragment

class AttendanceLogFragmentAction(@JvmField val fragment: AttendanceLogFragment, @JvmField val id: Int) : () -> Unit {
    override fun invoke() {
        if (id != 0) {
            fragment.findNavController().navigateUp()
        } else {
            fragment.viewModel.dispatchEvent(AttendanceLogEvents.ClosePopUp)
        }

    }
}
