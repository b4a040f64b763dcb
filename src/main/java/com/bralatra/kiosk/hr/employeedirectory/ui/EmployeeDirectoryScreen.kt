package com.bralatra.kiosk.hr.employeedirectory.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bralatra.kiosk.hr.employeedirectory.state.EmployeeData
import com.bralatra.kiosk.hr.employeedirectory.state.EmployeeFilterOptions
import com.bralatra.kiosk.hr.employeedirectory.state.EmployeeTabOptions
import com.bralatra.kiosk.hr.employeedirectory.viewmodel.EmployeeDirectoryViewModel
import com.bralatra.xhr.core.ui.components.kiosk.Orientation

/**
 * A thin wrapper whose only state is the view model's collected UI state.
 */
@Composable
fun EmployeeDirectoryScreen(
    viewModel: EmployeeDirectoryViewModel,
    enabled: Boolean,
    imageUrl: String,
    privateStorageAccountUrl: String,
    searchEmployee: (String) -> Unit,
    onEmployeeClicked: (EmployeeData) -> Unit,
    onTabSelected: (EmployeeTabOptions) -> Unit,
    onOptionSelected: (EmployeeFilterOptions) -> Unit,
    onBackPressed: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, and each new UI state recomposes
    // this screen.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Callbacks and URLs are forwarded unchanged, and the collected state is passed alongside the
    // view model itself.
    Orientation(
        landscapeContent = {
            EmployeeDirectoryScreenContent2(
                viewModel = viewModel,
                enabled = enabled,
                onBackPressed = onBackPressed,
                searchEmployee = searchEmployee,
                onEmployeeClicked = onEmployeeClicked,
                onTabSelected = onTabSelected,
                onOptionSelected = onOptionSelected,
                imageUrl = imageUrl,
                privateStorageAccountUrl = privateStorageAccountUrl,
                state = state
            )
        },
        portraitContent = {}
    )

}
