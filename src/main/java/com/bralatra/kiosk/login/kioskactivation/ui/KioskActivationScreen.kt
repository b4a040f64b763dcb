/*
 * Connects the kiosk activation view model to its screen. KioskActivationScreen collects the
 * activation and logout state flows and hands them, with the logout callback, to DashboardContent.
 * DashboardContent stacks the tool bar over the landscape key entry and turns each PIN callback
 * into a KioskActivationEvents value sent through dispatchEvent.
 */
package com.bralatra.kiosk.login.kioskactivation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.collectAsState
import com.bralatra.kiosk.login.adminlogin.state.KioskLogoutUIState
import com.bralatra.kiosk.login.adminlogin.viewmodel.KioskLogoutViewModel
import com.bralatra.kiosk.login.kioskactivation.action.KioskActivationEvents
import com.bralatra.kiosk.login.kioskactivation.state.KioskActivationUIState
import com.bralatra.kiosk.login.kioskactivation.viewmodel.KioskActivationViewModel
import com.bralatra.xhr.core.ui.components.kiosk.Orientation

@Composable
fun KioskActivationScreen(
    viewModel: KioskActivationViewModel,
    logoutViewModel : KioskLogoutViewModel,
    onLogoutClicked: () -> Unit
) {
    // collectAsState observes the flow, so each new state emitted recomposes the screen with the
    // fresh value.
    val uiState = viewModel.uiState.collectAsState().value
    val logoutUiState = logoutViewModel.uiState.collectAsState().value
    // Orientation gets the dashboard as its first content and an empty lambda as its second.
    Orientation(
        {
            DashboardContent(
                viewModel = viewModel,
                logoutUiState = logoutUiState,
                onLogoutClicked = onLogoutClicked,
                uiState = uiState
            )
        },
        {}
    )
}

/**
 * The activation screen: the tool bar with its logout button over the key entry. Each typed
 * character and each delete on an empty box goes to the view model.
 */
@Composable
fun DashboardContent(
    viewModel: KioskActivationViewModel,
    logoutUiState: KioskLogoutUIState,
    onLogoutClicked: () -> Unit,
    uiState: KioskActivationUIState
) {
    Column(modifier = Modifier.fillMaxSize()) {
        ActivationToolBar(onLogoutClicked)
        // Each edit becomes OnPinChanged with the typed value and box position, and a delete on an
        // empty box becomes OnEmptyDeleteClicked carrying only the position.
        KioskActivationLandscape(
            uiState = uiState,
            onPinChanged = { value, position ->
                viewModel.dispatchEvent(KioskActivationEvents.OnPinChanged(value, position))
            },
            emptyBackPress = { position ->
                viewModel.dispatchEvent(KioskActivationEvents.OnEmptyDeleteClicked(position))
            }
        )
    }
}
