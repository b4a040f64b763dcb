/*
 * Kind 0 starts the login helper's auth request. Any other kind dispatches ReadyToLogin to the
 * login view model.
 */
package unnamed

import com.bralatra.kiosk.login.adminlogin.action.KioskLoginEvents
import com.bralatra.kiosk.login.adminlogin.ui.KioskLoginFragment

class KioskLoginRunnable(val fragment: KioskLoginFragment, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> fragment.loginHelper.initializeAuthRequest()
            else -> fragment.loginViewModel.dispatchEvent(KioskLoginEvents.ReadyToLogin)
        }
    }
}
