/*
 * Routes callbacks from the admin actions screen to its fragment, acting as one Function1 whose
 * behaviour is fixed by the mode given at construction. In mode 0 it takes AdminActionIntent
 * values: deactivation is forwarded to the shared kiosk view model as an event, and a progress
 * status shows or dismisses a loading dialog kept in the fragment's infoKioskDialog field, so a
 * show has to come before its matching dismiss. Any other mode takes AdminActionOptions picked by
 * the user and either opens the unsynced offline data dialog or navigates to another screen.
 */
package unnamed

import androidx.navigation.fragment.findNavController

import com.bralatra.kiosk.hr.R
import com.bralatra.kiosk.hr.adminaction.action.AdminActionIntent
import com.bralatra.kiosk.hr.adminaction.state.AdminActionOptions
import com.bralatra.kiosk.hr.adminaction.ui.AdminActionsFragment
import com.bralatra.xhr.core.navigation.KioskHrDirections
import com.bralatra.xhr.core.navigation.kioskLanguageSelectionFragmentDeeplink
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoDialogTypes
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoKioskDialogBuilder
import com.bralatra.xhr.core.ui.extensions.navigateCompactUriWithAnim
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedEvents

/**
 * Mode 0 handles [AdminActionIntent]s, any other mode handles selected [AdminActionOptions].
 */
class AdminActionHandler(
    private val fragment: AdminActionsFragment,
    private val mode: Int,
) : Function1<Any?, Unit> {
    /**
     * The argument must have the type that the mode expects; a value of the other type makes the
     * cast fail with a ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val intent = p1 as AdminActionIntent
                when (intent) {
                    AdminActionIntent.KioskDeactivated ->
                        fragment.kioskSharedViewModel.dispatchEvent(KioskSharedEvents.KioskDeactivated)

                    is AdminActionIntent.ProgressStatus -> {
                        if (intent.showDialog) {
                            // The returned dialog is stored on the fragment so that a later
                            // ProgressStatus with showDialog false dismisses this same instance.
                            fragment.infoKioskDialog = InfoKioskDialogBuilder.showDialog(
                                fragment.parentFragmentManager,
                                InfoDialogTypes.LoadingDialog(
                                    fragment.getString(R.string.features_kiosk_hr_deactivating_app)
                                ),
                            )
                        } else {
                            fragment.infoKioskDialog.dismiss()
                        }
                    }
                }
            }

            else -> {
                when (p1 as AdminActionOptions) {
                    AdminActionOptions.DeactivateKiosk -> fragment.showUnsyncedOfflineDataKioskDialog()
                    // The employee directory deep link is built with true and opened through the
                    // animated compact URI navigation, while Language below uses plain navigate.
                    AdminActionOptions.AddEmployeeFace -> fragment.findNavController()
                        .navigateCompactUriWithAnim(KioskHrDirections.getEmployeeDirectoryDeepLink(true))

                    AdminActionOptions.Language ->
                        fragment.findNavController().navigate(kioskLanguageSelectionFragmentDeeplink)
                }
            }
        }
    }

}
