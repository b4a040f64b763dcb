package unnamed

import com.bralatra.kiosk.attendance.clockin.action.ClockInEvents
import com.bralatra.kiosk.attendance.clockin.ui.ClockInFragment
import com.bralatra.xhr.core.ui.extensions.moveToSettingsScreen

/**
 * The clock-in screen's small callbacks; [kind] picks one: 0 gives the fragment (for GpsUtils),
 * 1 is the minute tick, 2 is the camera pop-up's settings button (opens the app's settings and
 * lets the dialog close).
 */
class ClockInFragmentCallback<R>(val fragment: ClockInFragment, val kind: Int) : () -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R {
        return when (kind) {
            0 -> fragment
            1 -> fragment.clockInViewModel.dispatchEvent(ClockInEvents.MinuteChangeObserved)
            else -> {
                fragment.requireContext().moveToSettingsScreen()
                true
            }
        } as R
    }
}
