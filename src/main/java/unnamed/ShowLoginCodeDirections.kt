package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bralatra.kiosk.login.R

/**
 * From kiosk activation to the activating admin's own login code.
 */
data class ShowLoginCodeDirections(val employeeId: Int) : NavDirections {
    override val actionId: Int = R.id.actionKioskActivationToShowLoginCodeFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("employeeId", this.employeeId)
            return result
        }
}
