/*
 * Builds the login screen from the view model's uiState and passes the landscape layout to
 * Orientation as its first content lambda.
 */
package com.bralatra.kiosk.login.adminlogin.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.bralatra.kiosk.login.adminlogin.viewmodel.KioskLoginViewModel
import com.bralatra.xhr.core.ui.components.kiosk.Orientation

@Composable
fun LoginScreen(
    viewModel: KioskLoginViewModel,
    onLoginClicked:  () -> Unit
)
{

    // Collection pauses while the lifecycle is below STARTED, and reading .value recomposes this
    // screen on each new state.
    val state = viewModel.uiState.collectAsStateWithLifecycle().value

    Orientation(
        {
            KioskLoginLandscape(state = state, onLoginClicked)
        },
        {
        }
    )
}
