/*
 * Describes the navigation step to face registration for one employee; arguments builds a new
 * Bundle from the two properties on every read.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bralatra.kiosk.login.R

/**
 * From the face-registration reminder to the face registration of the given employee.
 */
data class ActionFaceRegistrationReminderToFaceRegistrationFragment(
    val employeeId: Int,
    val isOnboardingFlow: Boolean = false,
) : NavDirections {
    override val actionId: Int = R.id.actionFaceRegistrationReminderToFaceRegistrationFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("employeeId", this.employeeId)
            // The flag is written even when left at its default false, so the destination always
            // finds the key.
            result.putBoolean("isOnboardingFlow", this.isOnboardingFlow)
            return result
        }
}
