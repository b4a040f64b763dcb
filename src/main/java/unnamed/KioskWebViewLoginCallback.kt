/*
 * Routes values from the kiosk web-view login fragment's streams into navigation, shared or logout
 * view-model events and toasts. The mode picks the type the value is cast to. Mode 0 handles
 * employee intents, mode 1 login intents and any other mode logout actions. Each branch reads only
 * the fragment's preferences, lazily held view models, strings and nav controller. Errors in modes
 * 0 and 1 end the same way: a logout-side error event, then an error toast.
 */
package unnamed

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.bralatra.kiosk.login.adminlogin.action.KioskEmployeeViewModelEvents
import com.bralatra.kiosk.login.adminlogin.action.KioskEmployeeViewModelIntent
import com.bralatra.kiosk.login.adminlogin.action.KioskLoginViewModelIntent
import com.bralatra.kiosk.login.adminlogin.action.KioskLogoutEvent
import com.bralatra.kiosk.login.adminlogin.action.LogoutAction
import com.bralatra.kiosk.login.adminlogin.ui.KioskWebViewLoginFragment
import com.bralatra.kiosk.login.adminlogin.ui.KioskWebViewLoginFragmentDirections
import com.bralatra.kiosk.login.adminlogin.viewmodel.KioskEmployeeViewModel
import com.bralatra.kiosk.login.adminlogin.viewmodel.KioskLogoutViewModel
import com.bralatra.xhr.core.ui.extensions.navigateCompactWithAnim
import com.bralatra.xhr.core.ui.extensions.showSuccessOrErrToast
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedEvents
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel

/**
 * Mode 0 handles employee intents, mode 1 login intents and any other mode logout actions.
 */
class KioskWebViewLoginCallback(
    private val fragment: KioskWebViewLoginFragment,
    private val mode: Int,
) : (Any?) -> Unit {
    /**
     * Each branch acts on a few variants and silently ignores the rest; nothing is returned to the
     * caller.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if the value comes from another stream, so
                // each instance must be attached to the source matching its mode.
                val intent = value as KioskEmployeeViewModelIntent
                when (intent) {
                    is KioskEmployeeViewModelIntent.HandleOnLoginSuccess -> {
                        // An activated kiosk goes straight to the home screen through the shared
                        // view model; otherwise the user is first sent to the activation screen.
                        if (fragment.appPreferences.isKioskActivated) {
                            (fragment.sharedViewModelLazy.value as KioskSharedViewModel)
                                .dispatchEvent(KioskSharedEvents.RedirectHomeActivityAfterAdminLogin)
                        } else {
                            val controller = fragment.findNavController()
                            val directions = KioskWebViewLoginFragmentDirections.actionWebviewToKioskActivationFragment()
                            val builder = NavOptions.Builder()
                            builder.setEnterAnim(com.bralatra.xhr.core.ui.R.anim.face_in)
                            // Exit and pop-enter reuse one animation resource, while enter and
                            // pop-exit each get their own.
                            val wait = com.bralatra.xhr.core.ui.R.anim.wait
                            builder.setExitAnim(wait)
                            builder.setPopEnterAnim(wait)
                            builder.setPopExitAnim(com.bralatra.xhr.core.ui.R.anim.face_out)
                            // An inclusive pop-up removes login_fragment and everything above it,
                            // so going back from activation does not land on this login screen
                            // again.
                            builder.setPopUpTo(com.bralatra.kiosk.login.R.id.login_fragment, true)
                            controller.navigateCompactWithAnim(directions, builder.build())
                        }
                    }
                    is KioskEmployeeViewModelIntent.HandleError -> {
                        (fragment.logoutViewModelLazy.value as KioskLogoutViewModel)
                            .dispatchEvent(KioskLogoutEvent.HandleErrorOccurredWhileLoggingIn)
                        // This matches the login-intent error path: the logout view model is told
                        // first, then a failure toast (false) shows the localized message.
                        val message = fragment.getString(com.bralatra.kiosk.login.R.string.features_kiosk_login_error_occurred)
                        fragment.showSuccessOrErrToast(false, message)
                    }
                    else -> Unit
                }
            }
            // Login intents: a role check decides between loading the user's details and denying
            // access.
            1 -> {
                val intent = value as KioskLoginViewModelIntent
                if (intent is KioskLoginViewModelIntent.HandleIfUserHaveRolesToManageKiosk) {
                    // Only users with a kiosk role get their details loaded; all others trigger
                    // the unauthorized-access logout event.
                    if (intent.isKioskRoleAvailable) {
                        (fragment.employeeViewModelLazy.value as KioskEmployeeViewModel)
                            .dispatchEvent(KioskEmployeeViewModelEvents.LoadUserDetails)
                    } else {
                        (fragment.logoutViewModelLazy.value as KioskLogoutViewModel)
                            .dispatchEvent(KioskLogoutEvent.HandleKioskUnAuthorizedAccess)
                    }
                } else if (intent is KioskLoginViewModelIntent.HandleError) {
                    (fragment.logoutViewModelLazy.value as KioskLogoutViewModel)
                        .dispatchEvent(KioskLogoutEvent.HandleErrorOccurredWhileLoggingIn)
                    val message = fragment.getString(com.bralatra.kiosk.login.R.string.features_kiosk_login_error_occurred)
                    fragment.showSuccessOrErrToast(false, message)
                } else if (intent is KioskLoginViewModelIntent.ShowUnAuthorizedScreen) {
                    // This passes true to the privilege-info destination, while the logged-out
                    // case below relies on the direction's default argument.
                    fragment.findNavController().navigateCompactWithAnim(
                        KioskWebViewLoginFragmentDirections.actionWebviewToPrivilegeInfoFragment(true),
                    )
                }
            }
            else -> {
                // Logout actions: a finished logout shows privilege info, and a login-screen
                // request is forwarded to the shared view model.
                val action = value as LogoutAction
                when (action) {
                    LogoutAction.LoggedOut -> {
                        fragment.findNavController().navigateCompactWithAnim(
                            KioskWebViewLoginFragmentDirections.actionWebviewToPrivilegeInfoFragment(),
                        )
                    }
                    is LogoutAction.NavigateToLoginScreen -> {
                        // The flag is copied into the shared event, so the receiver decides
                        // whether a fresh activity is opened.
                        val effect =
                            KioskSharedEvents.RedirectToAdminLoginActivity(
                                action.shouldOpenFreshActivity,
                            )
                        (fragment.sharedViewModelLazy.value as KioskSharedViewModel).dispatchEvent(effect)
                    }
                }
            }
        }
    }
}
