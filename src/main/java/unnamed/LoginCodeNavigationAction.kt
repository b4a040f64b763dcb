/*
 * Navigation callback for ViewLoginCodeFragment: kind 0 sends a
 * RedirectHomeActivityAfterOnBoarding event, carrying the nav-args employee id, to the shared view
 * model; any other kind calls the fragment's moveToHomeActivity directly.
 */
package unnamed

import com.bralatra.kiosk.login.showlogincode.ui.ViewLoginCodeFragment
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedEvents

class LoginCodeNavigationAction(val fragment: ViewLoginCodeFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.kioskSharedViewModel.dispatchEvent(
                    KioskSharedEvents.RedirectHomeActivityAfterOnBoarding(
                        fragment.navArgs.employeeId
                    )
                )
            }
            else -> fragment.moveToHomeActivity()
        }
    }
}
