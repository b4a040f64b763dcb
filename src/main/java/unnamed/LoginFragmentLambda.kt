/*
 * Wraps one of four actions on a login fragment as a no-argument function. Mode 0 finishes the
 * activity affinity, modes 1 and 2 return a ConnectionLiveData or the default view-model factory,
 * and any other mode triggers a login click.
 */
package unnamed

import com.bralatra.kiosk.login.adminlogin.ui.KioskLoginFragment
import com.bralatra.xhr.core.common.connection.ConnectionLiveData

class LoginFragmentLambda(private val fragment: KioskLoginFragment, private val mode: Int) : () -> Any {



    override fun invoke(): Any {
        return when(mode) {
            0 -> {
                fragment.requireActivity().finishAffinity()
                Unit
            }
            1 -> {
                ConnectionLiveData(fragment.requireContext())
            }
            2 -> {
                fragment.defaultViewModelProviderFactory
            }
            else -> {
                fragment.onLoginClicked()
                Unit
            }
        }
    }
}
