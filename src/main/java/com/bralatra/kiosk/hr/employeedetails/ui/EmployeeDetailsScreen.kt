package com.bralatra.kiosk.hr.employeedetails.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bralatra.kiosk.hr.employeedetails.state.EmployeeProfileActions
import com.bralatra.kiosk.hr.employeedetails.viewmodel.EmployeeDetailsViewModel
import com.bralatra.xhr.core.ui.components.kiosk.Orientation

@Composable
fun EmployeeDetailsScreen(
    viewModel: EmployeeDetailsViewModel,
    onBackPressed: () -> Unit,
    onActionClicked: (EmployeeProfileActions, Int) -> Unit
) {

    val employeeDetailsViewModel = viewModel
    // Collection pauses while the lifecycle is below STARTED, so a backgrounded screen does not
    // keep recomposing on state updates.
    val uiState by employeeDetailsViewModel.uiState.collectAsStateWithLifecycle()

    Orientation({
        // Receives both the view model and its collected state.
        DashboardContent(
            employeeDetailsViewModel,
            onBackPressed,
            uiState,
            onActionClicked
        )
    }, {
    })

}
