package com.bralatra.kiosk.login.codelogin.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.bralatra.kiosk.login.codelogin.viewmodel.EmployeeCodeLoginViewModel
import com.bralatra.xhr.core.ui.components.kiosk.Orientation

@Composable
fun EmployeeLoginCodeScreen(
    viewModel: EmployeeCodeLoginViewModel,
    onForgotCodeClicked: () -> Unit,
    onBackPressed:()->Unit,
    onAdminLoginClicked: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, so state updates do not recompose
    // the screen in the background.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    Orientation(
        landscapeContent = {
            ScreenContent(viewModel, onBackPressed, onAdminLoginClicked, state, onForgotCodeClicked)
        },
        portraitContent = {
        }
    )
}
