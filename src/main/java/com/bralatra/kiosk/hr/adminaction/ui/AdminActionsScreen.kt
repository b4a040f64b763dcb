/*
 * Shows a shimmer placeholder while the UI state is loading, and the admin action list once it is
 * loaded. When it gets an employee ID, it sends UpdateEmployeeId to the view model, which builds
 * the options and clears the loading flag.
 */
package com.bralatra.kiosk.hr.adminaction.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bralatra.kiosk.hr.adminaction.action.AdminActionEvents
import com.bralatra.kiosk.hr.adminaction.state.AdminActionOptions
import com.bralatra.kiosk.hr.adminaction.viewmodel.AdminActionViewModel
import com.bralatra.xhr.core.ui.components.kiosk.Orientation

@Composable
internal fun AdminActionsScreen(
    viewModel: AdminActionViewModel,
    onActionsClicked: (option: AdminActionOptions) -> Unit,
    employeeId: Int,
    currentLanguage: Int,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    Orientation(
        {
            // Keyed on employeeId, so the event is sent on first composition and again only when
            // the ID changes, not on every recomposition.
            LaunchedEffect(employeeId) {
                viewModel.dispatchEvent(AdminActionEvents.UpdateEmployeeId(employeeId))
            }
            if (uiState.isLoading) {
                AdminActionsLandscapeShimmer()
            } else {
                AdminActionsLandscape(uiState.adminActions, currentLanguage, onActionsClicked)
            }
        },
        {},
    )
}
