/*
 * Hosts the attendance log details inside its fragment. The fragment extension builds the
 * callbacks and the storage address. The screen collects the view model's uiState and, in
 * landscape, shows the date header and the landscape body inside AppScaffold. State flows down
 * from the view model, and user actions go back up only through the passed callbacks. Portrait
 * content is an empty lambda, so this screen draws nothing of its own in portrait.
 */
package com.bralatra.kiosk.attendance.attendacelogdetails.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.bralatra.kiosk.attendance.attendacelogdetails.viewmodel.AttendanceLogDetailsViewModel
import com.bralatra.kiosk.attendance.utils.attendancelog.AttendancePopUpOptions
import com.bralatra.kiosk.attendance.attendacelogdetails.state.AttendanceLogDetailsState
import com.bralatra.xhr.core.model.getOrgFeaturesData
import com.bralatra.xhr.core.ui.components.kiosk.Orientation
import com.bralatra.xhr.core.ui.kiosk.kioskshared.PopAction
import com.bralatra.xhr.core.ui.kiosk.ui.AppScaffold
import unnamed.AttendanceLogDetailsHandler

@Composable
fun AttendanceLogDetailsScreen(
    viewModel: AttendanceLogDetailsViewModel,
    optionClicked: (AttendancePopUpOptions) -> Unit,
    onBackPressed: () -> Unit,
    updatePopUpState: (Boolean) -> Unit,
    onRegulariseClicked: () -> Unit,
    privateStorageAccountUrl: String
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Through
    // the delegate, every new state value recomposes the content that reads it.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    Orientation(
        landscapeContent = {
            AttendanceLogDetailsScreenContent(
                viewModel = viewModel,
                optionClicked = optionClicked,
                updatePopUpState = updatePopUpState,
                onBackPressed = onBackPressed,
                state = state,
                onRegulariseClicked = onRegulariseClicked,
                privateStorageAccountUrl = privateStorageAccountUrl
            )
        },
        portraitContent = {}
    )
}

/**
 * The details screen: the date bar with the "More" options and back, then the day's hours and
 * entries.
 */
@Composable
fun AttendanceLogDetailsScreenContent(
    viewModel: AttendanceLogDetailsViewModel,
    optionClicked: (AttendancePopUpOptions) -> Unit,
    updatePopUpState: (Boolean) -> Unit,
    onBackPressed: () -> Unit,
    state: AttendanceLogDetailsState,
    onRegulariseClicked: () -> Unit,
    privateStorageAccountUrl: String
) {
    // The view model goes to AppScaffold as well as being the source of the state passed in.
    AppScaffold(
        viewModel,
        topBar = {
            AttendanceLogDetailsHeader(
                state.displayDate,
                state.popupState,
                state.popUpOptions,
                optionClicked,
                updatePopUpState,
                onBackPressed
            )
        }
    ) {
        AttendanceLogDetailsLandscape(state, onRegulariseClicked, privateStorageAccountUrl)
    }
}

/**
 * The details fragment's compose content: options, the pop-up state and the fetched day go
 * through [AttendanceLogDetailsHandler]; back pops the screen; the selfie addresses use the
 * organisation's private storage account.
 */
@Composable
fun AttendanceLogDetailsFragment.AttendanceLogDetailsComposable(
    viewModel: AttendanceLogDetailsViewModel,
    handlePopActions: (PopAction) -> Unit,
    onRegulariseLogClicked: () -> Unit
) {
    // Arguments map by position. The handler built with 0 becomes optionClicked, the pop lambda
    // becomes onBackPressed, and the handler built with 2 becomes updatePopUpState. If
    // getOrgFeaturesData() or its privateStorageAccountUrl is null, an empty string is passed.
    AttendanceLogDetailsScreen(
        viewModel,
        AttendanceLogDetailsHandler(this, 0),
        { handlePopActions(PopAction.Pop) },
        AttendanceLogDetailsHandler(this, 2),
        onRegulariseLogClicked,
        viewModel.appPreferences.orgFeatures.getOrgFeaturesData()?.privateStorageAccountUrl ?: ""
    )
}
