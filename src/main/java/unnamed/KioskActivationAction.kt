/*
 * One callable class stands in for several activation-screen callbacks, and actionId chooses the
 * behavior. Action 1 requests the GPS location and dispatches the coordinates and address to the
 * view model. It passes action 2 as the other callback. Action 2 shows a location-access dialog
 * whose primary button runs action 3, which opens the app's system settings page. Id 0 returns the
 * fragment, and ids outside 0 to 3 log out.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.bralatra.kiosk.login.R
import com.bralatra.kiosk.login.adminlogin.action.KioskLogoutEvent
import com.bralatra.kiosk.login.kioskactivation.action.KioskActivationEvents
import com.bralatra.kiosk.login.kioskactivation.ui.KioskActivationFragment
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogBuilder
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogButtonType

// Callback for the activation screen; actionId selects which action runs.
class KioskActivationAction(
    val fragment: KioskActivationFragment,
    val actionId: Int
) : () -> Any {

    /**
     * The return type is Any because the branches return different values: the fragment for 0,
     * true for 3 and Unit otherwise. Each instance is cast to whatever function type its receiver
     * expects.
     */
    override fun invoke(): Any {
        return when (actionId) {
            0 -> fragment
            1 -> {
                // The cast lets the id-2 instance serve where a Unit-returning callback is
                // required, and its invoke does return Unit.
                @Suppress("UNCHECKED_CAST")
                fragment.gpsUtils.getGpsLocation(
                    { location, address ->
                        fragment.viewModel.dispatchEvent(
                            KioskActivationEvents.UpdateLocation(location.latitude, location.longitude, address)
                        )
                    },
                    KioskActivationAction(fragment, 2) as () -> Unit
                )
                Unit
            }
            2 -> {
                // The dialog gets settings and cancel labels, and only the primary button is wired
                // to action 3.
                KioskDialogBuilder.getKioskDialog(
                    fragment.parentFragmentManager,
                    fragment.getString(R.string.allow_location_access),
                    fragment.getString(R.string.allow_location_access_content),
                    KioskDialogButtonType.TextOnly(fragment.getString(R.string.settings)),
                    KioskDialogButtonType.TextOnly(fragment.getString(R.string.cancel)),
                    primaryAction = @Suppress("UNCHECKED_CAST") (KioskActivationAction(fragment, 3) as () -> Boolean)
                )
                Unit
            }
            3 -> {
                // Opens this app's system settings page
                try {
                    val uri = Uri.fromParts(
                        "package",
                        fragment.requireContext().packageName,
                        null
                    )
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri)
                    intent.addFlags(268435456)
                    fragment.startActivity(intent)
                } catch (ex: Exception) {
                }
                // This branch returns true to match the Boolean function type the primary action
                // was cast to.
                true
            }
            else -> {
                // This branch is reached for any id outside 0 to 3, for example actionId 7.
                fragment.logoutViewModel.dispatchEvent(KioskLogoutEvent.Logout)
                Unit
            }
        }
    }
}
