/*
 * Builds NavDirections for the two routes out of the face registration reminder, and both carry
 * the employee id. Only the face registration route also takes isOnboardingFlow, which is false
 * when a caller omits it.
 */
package com.bralatra.kiosk.login.faceregistrationreminder.ui

import androidx.navigation.NavDirections
import unnamed.ActionFaceRegistrationReminderToFaceRegistrationFragment
import unnamed.ActionFaceRegistrationReminderToLoginCodeFragment

class FaceRegistrationReminderFragmentDirections {
    companion object {
        fun actionFaceRegistrationReminderToFaceRegistrationFragment(
            employeeId: Int,
            isOnboardingFlow: Boolean = false,
        ): NavDirections =
            ActionFaceRegistrationReminderToFaceRegistrationFragment(employeeId, isOnboardingFlow)

        fun actionFaceRegistrationReminderToLoginCodeFragment(employeeId: Int): NavDirections =
            ActionFaceRegistrationReminderToLoginCodeFragment(employeeId)
    }
}
