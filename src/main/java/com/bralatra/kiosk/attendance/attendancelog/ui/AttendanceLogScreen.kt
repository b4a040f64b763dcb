/*
 * Serves as the entry point for the attendance log screen. It collects the view model's UI state
 * and hands it, with the navigation and pop-up callbacks, to the landscape content that
 * Orientation selects.
 */
package com.bralatra.kiosk.attendance.attendancelog.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bralatra.kiosk.attendance.attendancelog.viewmodel.AttendanceLogViewModel
import com.bralatra.kiosk.attendance.utils.attendancelog.AttendancePopUpOptions
import com.bralatra.xhr.core.model.attendance.domain.AttendanceLogDetails
import com.bralatra.xhr.core.ui.components.kiosk.Orientation

@Composable
internal fun AttendanceLogScreen(
    viewModel: AttendanceLogViewModel,
    optionClicked: (AttendancePopUpOptions, AttendanceLogDetails) -> Unit,
    openPopUpClicked: (String) -> Unit,
    closePopUp: () -> Unit,
     showBackButton: Boolean, onBackPressed: () -> Unit
) {
    // Collection follows the lifecycle, so updates are observed only while the screen is at least
    // started, and each new state value recomposes the content below.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    Orientation(landscapeContent = {
        AttendanceLogScreenContent(
            viewModel = viewModel,
            showBackButton = showBackButton,
            onBackPressed = onBackPressed,
            state = state,
            optionClicked = optionClicked,
            openPopUpClicked = openPopUpClicked,
            closePopUp = closePopUp
        )

    }, portraitContent = {

    })
}
