package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bralatra.kiosk.login.R

/**
 * From the admin's web login to the no-privilege screen; the key is the argument name the
 * destination reads.
 */
data class ActionWebviewToPrivilegeInfoFragment(val isFromAdminLogin: Boolean = false) : NavDirections {
    override val actionId: Int = R.id.actionWebviewToPrivilegeInfoFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isFromAdminLogin", this.isFromAdminLogin)
            return result
        }
}
