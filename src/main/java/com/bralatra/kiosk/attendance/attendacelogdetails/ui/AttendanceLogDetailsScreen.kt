package com.bralatra.kiosk.attendance.attendacelogdetails.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.bralatra.kiosk.attendance.attendacelogdetails.viewmodel.AttendanceLogDetailsViewModel
import com.bralatra.kiosk.attendance.utils.attendancelog.AttendancePopUpOptions
import com.bralatra.xhr.core.ui.components.kiosk.Orientation

@Composable
fun AttendanceLogDetailsScreen(
    viewModel: AttendanceLogDetailsViewModel,
    optionClicked: (AttendancePopUpOptions) -> Unit,
    onBackPressed: () -> Unit,
    updatePopUpState: (Boolean) -> Unit,
    onRegulariseClicked: () -> Unit,
    privateStorageAccountUrl: String
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates pause in the background and each new value recomposes this screen.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // updatePopUpState is handed on under the name dismissDialog.
    Orientation(
        landscapeContent = {
            AttendanceLogDetailsScreenContent(
                viewModel = viewModel,
                optionClicked = optionClicked,
                dismissDialog = updatePopUpState,
                onBackPressed = onBackPressed,
                state = state,
                onRegulariseClicked = onRegulariseClicked,
                privateStorageAccountUrl = privateStorageAccountUrl
            )
        },
        portraitContent = {}
    )
}
