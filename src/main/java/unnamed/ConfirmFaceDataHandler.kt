package unnamed

import androidx.navigation.fragment.findNavController
import com.bralatra.kiosk.login.R
import com.bralatra.kiosk.login.confirmfacedata.action.ConfirmFaceDataEvents
import com.bralatra.kiosk.login.confirmfacedata.action.ConfirmFaceDataIntent
import com.bralatra.kiosk.login.confirmfacedata.ui.ConfirmFaceDataFragment
import com.bralatra.xhr.core.navigation.KioskAuthDirections
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoDialogTypes
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoKioskDialogBuilder
import com.bralatra.xhr.core.ui.extensions.navigateCompactUriWithAnim
import com.bralatra.xhr.core.ui.extensions.popBackStackCompact
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedIntent

/**
 * Event handler for `ConfirmFaceDataFragment`, selected by [kind].
 *
 * Kind 0 handles a [ConfirmFaceDataIntent]:
 * - [ConfirmFaceDataIntent.ShowAddFaceProgress]/[ConfirmFaceDataIntent.ShowSuccessDialog] — shows
 *   the loading or success info dialog (text varies based on `isFaceUpdate`), respectively.
 * - [ConfirmFaceDataIntent.DismissProgress] — dismisses the open info dialog.
 * - [ConfirmFaceDataIntent.RedirectFurther] — dismisses the dialog and navigates: in the onboarding
 *   flow pops to the login onboarding graph and then deep-links to the login-code screen with the
 *   employee id; otherwise pops the kiosk face registration graph (inclusive).
 *
 * Any other kind handles a [KioskSharedIntent], dispatching
 * [ConfirmFaceDataEvents.UpdateNetworkState] on [KioskSharedIntent.InternetStateChanged].
 *
 * @param fragment The owning [ConfirmFaceDataFragment], used for its fragment manager, strings,
 * the info dialog and its arguments.
 * @param kind Selects which kind of event is handled.
 */
class ConfirmFaceDataHandler(
    private val fragment: ConfirmFaceDataFragment,
    private val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Kind 0 expects a ConfirmFaceDataIntent and every other kind expects a KioskSharedIntent. A
     * mismatch throws ClassCastException.
     */
    override fun invoke(intent: Any?) {
        when (kind) {
            0 -> {
                when (val action = intent as ConfirmFaceDataIntent) {
                    is ConfirmFaceDataIntent.ShowAddFaceProgress -> {
                        // The new dialog replaces the stored reference without dismissing any
                        // earlier one, so a later dismissal closes only the most recent dialog.
                        fragment.infoDialog =
                            InfoKioskDialogBuilder.showDialog(
                                fragment.parentFragmentManager,
                                InfoDialogTypes.LoadingDialog(fragment.getString(if (action.isFaceUpdate) R.string.features_kiosk_login_updating_face_data else R.string.features_kiosk_login_adding_face_data))
                            )
                    }

                    ConfirmFaceDataIntent.DismissProgress -> {
                        // When no dialog has been shown, nothing happens. The reference is kept
                        // after dismissal.
                        fragment.infoDialog?.dismiss()
                    }

                    is ConfirmFaceDataIntent.ShowSuccessDialog -> {
                        fragment.infoDialog =
                            InfoKioskDialogBuilder.showDialog(
                                fragment.parentFragmentManager,
                                InfoDialogTypes.SuccessDialog(
                                    fragment.getString(
                                        if (action.isFaceUpdate) R.string.features_kiosk_login_face_data_updated_successfully else R.string.features_kiosk_login_face_data_added_successfully
                                    )
                                )
                            )
                    }

                    ConfirmFaceDataIntent.RedirectFurther -> {
                        // The dialog is closed before any navigation so it doesn't stay over the
                        // next screen.
                        fragment.infoDialog?.dismiss()
                        if (fragment.navArgs.isOnboardingFlow) {
                            // The pop is not inclusive, so the onboarding graph stays and becomes
                            // the top. The login-code screen is then pushed over it with the
                            // employee id.
                            fragment.findNavController()
                                .popBackStackCompact(R.id.kiosk_login_onboarding_graph, false)
                            fragment.findNavController().navigateCompactUriWithAnim(
                                KioskAuthDirections.getLoginCodeDeepLink(fragment.navArgs.employeeId)
                            )
                        } else {
                            // The pop is inclusive, so the registration graph itself is removed
                            // and the destination beneath it shows.
                            fragment.findNavController()
                                .popBackStackCompact(R.id.kiosk_face_registration_nav_graph, true)
                        }
                    }
                }
            }

            else -> {
                val sharedIntent = intent as KioskSharedIntent
                // Every other shared intent is ignored.
                if (sharedIntent is KioskSharedIntent.InternetStateChanged) {
                    fragment.viewModel.dispatchEvent(
                        ConfirmFaceDataEvents.UpdateNetworkState(
                            sharedIntent.isNetworkAvailable
                        )
                    )
                }
            }
        }
    }
}
