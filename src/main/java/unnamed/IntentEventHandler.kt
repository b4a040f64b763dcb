/*
 * Reacts to events from the kiosk activation screen's view models, with kind choosing how each
 * value is cast. Activation intents either show or dismiss a success dialog kept on the fragment,
 * or navigate onward through the shared animated navigation helper. Both logout actions lead to
 * the login screen. The fragment's infoDialog field is the only state shared between the show and
 * dismiss intents.
 */
package unnamed

import androidx.navigation.fragment.findNavController
import com.bralatra.kiosk.login.R
import com.bralatra.kiosk.login.adminlogin.action.LogoutAction
import com.bralatra.kiosk.login.kioskactivation.action.KioskActivationIntent
import com.bralatra.kiosk.login.kioskactivation.ui.KioskActivationFragment
import com.bralatra.kiosk.login.kioskactivation.ui.KioskActivationFragmentDirections
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoDialogTypes
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoKioskDialogBuilder
import com.bralatra.xhr.core.ui.extensions.navigateCompactWithAnim

/**
 * The activation screen's intents: kind 0 takes the activation view model's intents (the success
 * dialog, then the face-registration reminder or the admin's own login code), any other kind the
 * logout view model's actions (back to the admin login).
 */
class IntentEventHandler(
    private val fragment: KioskActivationFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> when (value as KioskActivationIntent) {
                KioskActivationIntent.ShowSuccessDialog -> {
                    // The built dialog is stored on the fragment so a later DismissSuccessDialog
                    // intent can reach it.
                    fragment.infoDialog = InfoKioskDialogBuilder.showDialog(
                        fragment.parentFragmentManager,
                        InfoDialogTypes.SuccessDialog(
                            fragment.getString(R.string.features_kiosk_login_device_successfully_added)
                        )
                    )
                }

                KioskActivationIntent.DismissSuccessDialog -> {
                    // ?. turns a dismiss with no dialog into a no-op, and clearing the field makes
                    // a repeated dismiss do nothing. dismissAllowingStateLoss still works after
                    // the fragment's state has been saved.
                    fragment.infoDialog?.dismissAllowingStateLoss()
                    fragment.infoDialog = null
                }

                KioskActivationIntent.RedirectToFaceRegistration -> fragment.findNavController().navigateCompactWithAnim(
                    KioskActivationFragmentDirections.actionKioskActivationToFaceRegistrationReminderFragment()
                )

                // The employee id is read from app preferences at navigation time and passed as
                // the destination's argument.
                KioskActivationIntent.RedirectToShowLoginCode -> fragment.findNavController().navigateCompactWithAnim(
                    KioskActivationFragmentDirections.actionKioskActivationToShowLoginCodeFragment(
                        fragment.appPreferences.empId
                    )
                )
            }

            else -> when (value as LogoutAction) {
                // Both actions go to the same login destination, whatever NavigateToLoginScreen
                // carries.
                LogoutAction.LoggedOut,
                is LogoutAction.NavigateToLoginScreen -> fragment.findNavController().navigateCompactWithAnim(
                    KioskActivationFragmentDirections.actionKioskActivationToLoginFragment()
                )
            }
        }
    }
}
