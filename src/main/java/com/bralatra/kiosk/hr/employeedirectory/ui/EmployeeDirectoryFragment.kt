/*
 * Shows the kiosk employee directory as a Compose screen inside a Hilt-injected fragment. On each
 * view creation it first passes the authenticated employee id from the activity-wide shared view
 * model to the screen's own view model. It then builds the screen from the admin-action flag in
 * the navigation arguments, the storage URL in preferences, four callbacks and an up-navigation
 * handler.
 */
package com.bralatra.kiosk.hr.employeedirectory.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bralatra.kiosk.hr.employeedirectory.action.EmployeeDirectoryEvents
import com.bralatra.kiosk.hr.employeedirectory.viewmodel.EmployeeDirectoryViewModel
import com.bralatra.xhr.core.designsystem.kiosk.extention.createKioskComposeView
import com.bralatra.xhr.core.model.getOrgFeaturesData
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.EmployeeDirectoryCallback

@AndroidEntryPoint
class EmployeeDirectoryFragment : Hilt_EmployeeDirectoryFragment() {
    val viewModel by viewModels<EmployeeDirectoryViewModel>()
    /**
     * Scoped to the activity, so it holds the same authenticated employee id that other fragments
     * of this activity see.
     */
    private val sharedViewModel by activityViewModels<KioskSharedViewModel>()
    private val args by navArgs<EmployeeDirectoryFragmentArgs>()

    @Inject
    lateinit var appPreferences: AppPreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Sent before the compose view is created, and sent again each time the view is recreated,
        // since onCreateView runs for every new view.
        viewModel.dispatchEvent(EmployeeDirectoryEvents.UpdateEmployeeId(sharedViewModel.authenticatedEmployeeId))
        return requireContext().createKioskComposeView {
            // Missing org features or a missing URL give an empty storage URL.
            val privateStorageAccountUrl =
                appPreferences.orgFeatures.getOrgFeaturesData()?.privateStorageAccountUrl ?: ""
            EmployeeDirectoryScreen(
                viewModel,
                args.isFromAdminAction,
                viewModel.employeeImageUrl,
                privateStorageAccountUrl,
                EmployeeDirectoryCallback(this, 0),
                EmployeeDirectoryCallback(this, 1),
                EmployeeDirectoryCallback(this, 2),
                EmployeeDirectoryCallback(this, 3),
                onBackPressed = { findNavController().navigateUp() }
            )
        }
    }
}
