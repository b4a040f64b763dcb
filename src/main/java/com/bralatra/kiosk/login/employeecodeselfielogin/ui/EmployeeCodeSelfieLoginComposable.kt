/*
 * Draws the face mask overlay from the view model's UI state, redrawing when
 * isSelfieCapturedSuccessfully changes; collection pauses while the lifecycle is below STARTED.
 */
package com.bralatra.kiosk.login.employeecodeselfielogin.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.bralatra.kiosk.login.employeecodeselfielogin.viewmodel.EmployeeCodeSelfieLoginViewModel
import com.bralatra.xhr.core.ui.components.kiosk.DrawMask

@Composable
internal fun EmployeeSelfieFaceMask(viewModel: EmployeeCodeSelfieLoginViewModel) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    DrawMask(uiState.value.isSelfieCapturedSuccessfully)
}
