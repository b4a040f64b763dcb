/*
 * Connects EmployeeDirectoryViewModel to the directory UI by collecting its uiState and rendering
 * it through Orientation. Only the landscape branch has content: an optional back toolbar above
 * the landscape layout. The portrait branch is empty. User actions are not handled here but come
 * in as callbacks from the caller.
 */
package com.bralatra.kiosk.hr.employeedirectory.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bralatra.kiosk.hr.employeedirectory.state.EmployeeData
import com.bralatra.kiosk.hr.employeedirectory.state.EmployeeFilterOptions
import com.bralatra.kiosk.hr.employeedirectory.state.EmployeeTabOptions
import com.bralatra.kiosk.hr.employeedirectory.viewmodel.EmployeeDirectoryViewModel
import com.bralatra.xhr.core.ui.components.kiosk.Orientation
import com.bralatra.xhr.core.ui.components.kiosk.ToolBar

@Composable
fun EmployeeDirectoryScreen(
    viewModel: EmployeeDirectoryViewModel,
    showBackButton: Boolean,
    imageUrl: String,
    privateStorageAccountUrl: String,
    searchEmployee: (String) -> Unit,
    onEmployeeClicked: (EmployeeData) -> Unit,
    onTabSelected: (EmployeeTabOptions) -> Unit,
    onOptionSelected: (EmployeeFilterOptions) -> Unit,
    onBackPressed: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // state stops updating in the background, and each new emission recomposes the screen.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Callbacks and URLs are forwarded unchanged with the collected state.
    Orientation(
        landscapeContent = {
            Column {
                // Opened from the admin actions, the directory has a back button to them.
                if (showBackButton) {
                    // Placed first in the Column, the toolbar sits above the directory content,
                    // and a back tap calls onBackPressed.
                    ToolBar(showBackButton = true, onBackClick = onBackPressed)
                }
                EmployeeDirectoryLandscape(
                    state = state,
                    searchEmployee = searchEmployee,
                    onEmployeeClicked = onEmployeeClicked,
                    onTabSelected = onTabSelected,
                    onOptionSelected = onOptionSelected,
                    imageUrl = imageUrl,
                    privateStorageAccountUrl = privateStorageAccountUrl
                )
            }
        },
        portraitContent = {}
    )

}
