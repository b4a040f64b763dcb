/*
 * Shows one employee's details in a Compose screen hosted by a fragment, loads that employee's
 * data once the view exists, and turns profile actions into navigation. The target employee id
 * comes from the navigation arguments. The id of the employee authenticated at the kiosk comes
 * from a view model shared across the activity. Both ids go to the screen's view model in a fetch
 * event. Each action the screen reports is routed to face registration, a login-code dialog or the
 * attendance log, always keyed by the target id.
 */
package com.bralatra.kiosk.hr.employeedetails.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bralatra.kiosk.hr.employeedetails.action.EmployeeDetailsEvents
import com.bralatra.kiosk.hr.employeedetails.state.EmployeeProfileActions
import com.bralatra.kiosk.hr.employeedetails.viewmodel.EmployeeDetailsViewModel
import com.bralatra.xhr.core.designsystem.kiosk.extention.createKioskComposeView
import com.bralatra.xhr.core.navigation.KioskAttendanceDirection
import com.bralatra.xhr.core.navigation.KioskAuthDirections
import com.bralatra.xhr.core.ui.extensions.navigateCompactUriWithAnim
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmployeeDetailsFragment : Hilt_EmployeeDetailsFragment() {

    private val navArgs by navArgs<EmployeeDetailsFragmentArgs>()
    private val employeeViewModel: EmployeeDetailsViewModel by viewModels()
    /**
     * Activity-scoped, so every fragment in the same activity sees this instance and its
     * authenticated employee id.
     */
    private val kioskSharedViewModel by activityViewModels<KioskSharedViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        return requireContext().createKioskComposeView {
            // The second callback parameter is ignored, so only the action itself decides where
            // navigation goes.
            EmployeeDetailsScreen(
                employeeViewModel,
                onBackPressed = { findNavController().navigateUp() },
                onActionClicked = { action, _ -> onActionClicked(action) }
            )
        }
    }

    private fun onActionClicked(action: EmployeeProfileActions) {
        when (action) {
            // Adding and updating facial data share one deep link; the registration screen
            // receives only the employee id, not which action was chosen.
            EmployeeProfileActions.AddFacialData,
            EmployeeProfileActions.UpdateFacialData -> findNavController().navigateCompactUriWithAnim(
                KioskAuthDirections.getFaceRegistrationDeepLink(navArgs.employeeId)
            )
            // The display name is read from the UI state as it stands at click time, so it depends
            // on the fetch having filled employeeData by then.
            EmployeeProfileActions.ShowLoginCode -> findNavController().navigate(
                KioskAuthDirections.getViewEmployeeCodeDialogFragmentDeeplink(
                    navArgs.employeeId,
                    employeeViewModel.uiState.value.employeeData.displayName
                )
            )
            EmployeeProfileActions.EmployeeAttendance -> findNavController().navigateCompactUriWithAnim(
                KioskAttendanceDirection.getAttendanceLogFragmentDeepLink(navArgs.employeeId)
            )
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dispatching here rather than in onCreate re-sends the fetch whenever the view is
        // recreated, for example when returning from the back stack, while the view model itself
        // survives.
        employeeViewModel.dispatchEvent(
            EmployeeDetailsEvents.FetchEmployeeData(
                kioskSharedViewModel.authenticatedEmployeeId, navArgs.employeeId
            )
        )
    }
}
