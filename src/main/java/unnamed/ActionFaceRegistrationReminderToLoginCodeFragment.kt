package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bralatra.kiosk.login.R

/**
 * From the face-registration reminder ("set up later") to the employee's own login code.
 */
data class ActionFaceRegistrationReminderToLoginCodeFragment(val employeeId: Int) : NavDirections {
    override val actionId: Int = R.id.actionFaceRegistrationReminderToLoginCodeFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("employeeId", this.employeeId)
            return result
        }
}
