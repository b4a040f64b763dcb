/*
 * Connects the code-login view model to the landscape UI. State is collected in a lifecycle-aware
 * way and passed down, and PIN edits go back to the view model as events. Close, admin login and
 * forgot code are handed to the caller's callbacks instead of the view model.
 */
package com.bralatra.kiosk.login.codelogin.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.bralatra.kiosk.login.codelogin.action.EmployeeCodeLoginEvents
import com.bralatra.kiosk.login.codelogin.state.LoginCodeUIState
import com.bralatra.kiosk.login.codelogin.viewmodel.EmployeeCodeLoginViewModel
import com.bralatra.xhr.core.ui.components.kiosk.Orientation

@Composable
fun EmployeeLoginCodeScreen(
    viewModel: EmployeeCodeLoginViewModel,
    onForgotCodeClicked: () -> Unit,
    onBackPressed:()->Unit,
    onAdminLoginClicked: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, and each new LoginCodeUIState
    // recomposes the content.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    Orientation(
        landscapeContent = {
            ScreenContent(viewModel, onBackPressed, onAdminLoginClicked, state, onForgotCodeClicked)
        },
        portraitContent = {
        }
    )
}

/**
 * The code-login screen: the top bar (close, admin login) over the code entry. Each typed digit
 * and each delete on an empty box goes to the view model.
 */
@Composable
fun ScreenContent(
    viewModel: EmployeeCodeLoginViewModel,
    onBackPressed: () -> Unit,
    onAdminLoginClicked: () -> Unit,
    state: LoginCodeUIState,
    onForgotCodeClicked: () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // state.showCloseIcon is passed through to TopBar together with the two callbacks,
        // unchanged.
        TopBar(state.showCloseIcon, onBackPressed, onAdminLoginClicked)
        // Each lambda wraps the raw callback arguments in an event, so the view model receives the
        // same position index that the PIN box reported.
        LoginCodeLandscape(
            uiState = state,
            showForgotCode = onForgotCodeClicked,
            onPinChanged = { value, position ->
                viewModel.dispatchEvent(EmployeeCodeLoginEvents.OnPinChanged(value, position))
            },
            emptyBackPress = { position ->
                viewModel.dispatchEvent(EmployeeCodeLoginEvents.OnEmptyDeleteClicked(position))
            }
        )
    }
}
