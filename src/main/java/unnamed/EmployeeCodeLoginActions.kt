/*
 * Runs one of four actions on the login fragment, picked by action, and returns a value so it can
 * act as a no-argument lambda. Action 0 returns the fragment itself. Action 1 shows a text-only
 * dialog on the child fragment manager with the supervisor-contact title, forgot-login description
 * and an okay button. Action 2 navigates up. Any other value asks the shared view model to
 * redirect to admin login. Every branch except 0 returns Unit.
 */
package unnamed

import androidx.navigation.fragment.findNavController
import com.bralatra.kiosk.login.R
import com.bralatra.kiosk.login.codelogin.ui.EmployeeCodeLoginFragment
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogBuilder
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogButtonType
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedEvents

/**
 * Actions on [EmployeeCodeLoginFragment], chosen by [action].
 */
class EmployeeCodeLoginActions(
    private val fragment: EmployeeCodeLoginFragment,
    private val action: Int,
) : () -> Any {
    override fun invoke(): Any {
        with(fragment) {
            when (action) {
                0 -> return this
                1 -> {
                    KioskDialogBuilder.getKioskDialog(
                        childFragmentManager,
                        getString(R.string.features_kiosk_login_contact_supervisor),
                        getString(R.string.features_kiosk_login_forgot_login_description),
                        KioskDialogButtonType.TextOnly(getString(R.string.features_kiosk_login_okay)),
                    )
                }
                2 -> findNavController().navigateUp()
                else -> kioskSharedViewModel.dispatchEvent(
                    KioskSharedEvents.RedirectToAdminLoginActivity(false),
                )
            }
        }
        return Unit
    }
}
