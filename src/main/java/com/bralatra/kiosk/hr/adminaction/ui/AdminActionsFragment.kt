/*
 * Hosts the admin actions screen as a Compose view inside a Hilt-injected fragment. The
 * fragment-scoped view model drives the screen. The activity-scoped shared view model supplies the
 * authenticated employee id, which is passed to the screen and also sent to the view model once
 * the view exists. Both screen clicks and the view model's intent flow go through
 * AdminActionHandler, built with this fragment and a different integer each time.
 */
package com.bralatra.kiosk.hr.adminaction.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bralatra.kiosk.hr.R
import com.bralatra.kiosk.hr.adminaction.action.AdminActionEvents
import com.bralatra.kiosk.hr.adminaction.viewmodel.AdminActionViewModel
import com.bralatra.xhr.core.designsystem.kiosk.extention.createKioskComposeView
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoKioskDialog
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogBuilder
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogButtonType
import com.bralatra.xhr.core.ui.extensions.observerSharedFlow
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AdminActionHandler

/**
 * The annotation makes Hilt generate Hilt_AdminActionsFragment, the superclass this class extends.
 */
@AndroidEntryPoint
class AdminActionsFragment : Hilt_AdminActionsFragment() {

    /**
     * Lives as long as this fragment and is shared by the composable screen and the events
     * dispatched below.
     */
    internal val adminActionViewModel: AdminActionViewModel by viewModels()
    /**
     * Scoped to the host activity, so its employee id is the one other fragments of that activity
     * also read.
     */
    val kioskSharedViewModel: KioskSharedViewModel by activityViewModels()

    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var infoKioskDialog: InfoKioskDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = requireContext()
        .createKioskComposeView {
            // Language and employee id are read inside the content lambda, so they are taken when
            // the screen composes, not when the view is created.
            AdminActionsScreen(
                adminActionViewModel,
                currentLanguage = getCurrentLanguage(requireContext()),
                // Deactivation first asks through the unsynced-data dialog below; its confirm
                // sends DeactivateKiosk.
                onActionsClicked = AdminActionHandler(this, 1),
                employeeId = kioskSharedViewModel.authenticatedEmployeeId
            )

        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Dispatched before the intent flow is observed, so the view model gets the employee id
        // first.
        adminActionViewModel.dispatchEvent(
            AdminActionEvents.UpdateEmployeeId(
                employeeId = kioskSharedViewModel.authenticatedEmployeeId
            )
        )

        // The deactivation's progress dialog, and the kiosk deactivated.
        observerSharedFlow(adminActionViewModel.intent, onLatest = AdminActionHandler(this, 0))

    }

    // Label of the device's current language; anything other than Arabic falls back to English.
    private fun getCurrentLanguage(context: Context): Int =
        when (context.resources.configuration.locale.language) {
            "en" -> R.string.features_kiosk_hr_english
            "ar" -> R.string.features_kiosk_hr_arabic
            else -> R.string.features_kiosk_hr_english
        }

    /**
     * Shown in the child fragment manager, which ties the dialog to this fragment. The
     * error-styled button dispatches the event, and Cancel is given no action here.
     */
    fun showUnsyncedOfflineDataKioskDialog() {
        KioskDialogBuilder.getKioskDialog(
            childFragmentManager,
            getString(R.string.features_kiosk_hr_unsynced_offline_data),
            getString(R.string.features_kiosk_hr_unsynced_data_description),
            KioskDialogButtonType.Error(getString(R.string.features_kiosk_hr_continue_anyway)),
            KioskDialogButtonType.TextOnly(getString(R.string.features_kiosk_hr_cancel)),
            primaryAction = {
                adminActionViewModel.dispatchEvent(AdminActionEvents.DeactivateKiosk)
                true
            }
        )
    }
}
