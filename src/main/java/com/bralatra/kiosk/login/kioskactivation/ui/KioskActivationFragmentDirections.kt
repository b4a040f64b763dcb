/*
 * Factory methods build the three navigation actions that lead out of kiosk activation. The login
 * and face registration reminder actions carry only their action ids, while the login code action
 * passes the employee id into ShowLoginCodeDirections.
 */
package com.bralatra.kiosk.login.kioskactivation.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bralatra.kiosk.login.R
import unnamed.ShowLoginCodeDirections

class KioskActivationFragmentDirections {
    companion object {
        fun actionKioskActivationToLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionKioskActivationToLoginFragment)

        fun actionKioskActivationToFaceRegistrationReminderFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionKioskActivationToFaceRegistrationReminderFragment)

        fun actionKioskActivationToShowLoginCodeFragment(employeeId: Int): NavDirections =
            ShowLoginCodeDirections(employeeId)
    }
}
