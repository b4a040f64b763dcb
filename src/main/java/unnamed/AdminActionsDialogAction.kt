/*
 * Callback that runs kiosk deactivation in two steps. With variant 0 it shows a confirmation
 * dialog whose primary button is a new instance of this class with variant 1. With variant 1 it
 * sends DeactivateKiosk to the fragment's admin action view model.
 */
package unnamed

import com.bralatra.kiosk.hr.R
import com.bralatra.kiosk.hr.adminaction.action.AdminActionEvents
import com.bralatra.kiosk.hr.adminaction.ui.AdminActionsFragment
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogBuilder
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogButtonType

class AdminActionsDialogAction(val fragment: AdminActionsFragment, val variant: Int) : Function0<Boolean> {
    override fun invoke(): Boolean {
        if (variant != 0) {
            // This branch runs from the dialog's primary action built below, so the event is sent
            // only after the user confirms.
            fragment.adminActionViewModel.dispatchEvent(AdminActionEvents.DeactivateKiosk)
        } else {
            // Asks for confirmation before deactivating the kiosk.
            KioskDialogBuilder.getKioskDialog(
                fragment.getChildFragmentManager(),
                fragment.getString(R.string.features_kiosk_hr_deactivate_device),
                fragment.getString(R.string.features_kiosk_hr_deactivate_description),
                KioskDialogButtonType.Error(fragment.getString(R.string.features_kiosk_hr_deactivate)),
                KioskDialogButtonType.TextOnly(fragment.getString(R.string.features_kiosk_hr_cancel)),
                primaryAction = AdminActionsDialogAction(fragment, 1)
            )
        }
        // Returns true for both variants; the cancel button gets no action here.
        return true
    }
}
