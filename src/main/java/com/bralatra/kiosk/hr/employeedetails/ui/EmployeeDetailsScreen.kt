/*
 * Hosts the employee details screen by collecting the view model's UI state and handing it to a
 * scaffold whose toolbar has a back button. Each state update recomposes the content. The content
 * shows the shimmer while isLoading is true and the landscape details otherwise.
 */
package com.bralatra.kiosk.hr.employeedetails.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bralatra.kiosk.hr.employeedetails.state.EmployeeDetailsUIState
import com.bralatra.kiosk.hr.employeedetails.state.EmployeeProfileActions
import com.bralatra.kiosk.hr.employeedetails.viewmodel.EmployeeDetailsViewModel
import com.bralatra.xhr.core.ui.components.kiosk.Orientation
import com.bralatra.xhr.core.ui.components.kiosk.ToolBar
import com.bralatra.xhr.core.ui.kiosk.ui.AppScaffold

@Composable
fun EmployeeDetailsScreen(
    viewModel: EmployeeDetailsViewModel,
    onBackPressed: () -> Unit,
    onActionClicked: (EmployeeProfileActions, Int) -> Unit
) {

    // Collection pauses while the lifecycle is below started, and each new emitted state triggers
    // recomposition.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    Orientation({
        DashboardContent(
            viewModel,
            onBackPressed,
            uiState,
            onActionClicked
        )
    }, {
    })

}

/**
 * The details screen's frame: a toolbar with back, then the shimmer while loading or the employee
 * and their actions.
 */
@Composable
internal fun DashboardContent(
    viewModel: EmployeeDetailsViewModel,
    onBackPressed: () -> Unit,
    uiState: EmployeeDetailsUIState,
    onActionClicked: (EmployeeProfileActions, Int) -> Unit
) {
    AppScaffold(
        viewModel = viewModel,
        topBar = { ToolBar(showBackButton = true, onBackClick = onBackPressed) }
    ) {
        if (uiState.isLoading) {
            EmployeeDetailsLandscapeShimmer()
        } else {
            // Each tap is paired with the employee ID from the same state, so a tap while showing
            // employee 42 calls onActionClicked(action, 42).
            EmployeeDetailsLandscape(uiState) { onActionClicked(it, uiState.employeeData.employeeId) }
        }
    }
}
