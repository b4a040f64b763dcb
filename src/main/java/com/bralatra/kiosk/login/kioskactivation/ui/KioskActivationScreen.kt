package com.bralatra.kiosk.login.kioskactivation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.bralatra.kiosk.login.adminlogin.viewmodel.KioskLogoutViewModel
import com.bralatra.kiosk.login.kioskactivation.viewmodel.KioskActivationViewModel
import com.bralatra.xhr.core.ui.components.kiosk.Orientation

@Composable
fun KioskActivationScreen(
    viewModel: KioskActivationViewModel,
    logoutViewModel : KioskLogoutViewModel,
    onLogoutClicked: () -> Unit
) {
    // Collecting as state recomposes this screen whenever either view model emits a new UI state.
    val uiState = viewModel.uiState.collectAsState().value
    val logoutUiState = logoutViewModel.uiState.collectAsState().value
    // Only the first content lambda draws anything; the second is empty.
    Orientation(
        {
            DashboardContent(
                viewModel = viewModel,
                logoutViewModel = logoutUiState,
                onLogoutClicked = onLogoutClicked,
                uiState = uiState
            )
        },
        {}
    )
}
