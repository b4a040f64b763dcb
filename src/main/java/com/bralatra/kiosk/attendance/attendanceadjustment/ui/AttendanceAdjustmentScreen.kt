/*
 * Connects AttendanceAdjustmentViewModel to the landscape regularisation layout. It collects the
 * view model's UI state with lifecycle awareness and passes each new state value down with the
 * caller's callbacks. Orientation chooses the content: the landscape branch stacks the toolbar
 * above the regularise body.
 */
package com.bralatra.kiosk.attendance.attendanceadjustment.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.bralatra.kiosk.attendance.attendanceadjustment.viewmodel.AttendanceAdjustmentViewModel
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import com.bralatra.xhr.core.ui.components.kiosk.Orientation

@Composable
fun AttendanceRegulariseScreen(
    viewModel: AttendanceAdjustmentViewModel,
    onCancel: () -> Unit,
    onAddClicked: () -> Unit,
    onRemoveEntry: (index: Int) -> (Unit),
    onEntryClicked: (index: Int, punchStatus: AttendancePunchStatus) -> (Unit),
    updateLog: () -> (Unit)
){
    // collectAsStateWithLifecycle gathers values only while the lifecycle is active, and each new
    // state recomposes both children below.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    Orientation(
        portraitContent = {

        },
        landscapeContent = {
            Column {
                // Toolbar and body read the same state snapshot, so the date title and the entries
                // come from one state value.
                RegulariseAttendanceToolBarLandscape(displayDate = state.displayDate, onCancel = onCancel)
                AttendanceRegulariseLandscape(state, onAddClicked, onRemoveEntry, onEntryClicked, updateLog)
            }
        }
    )
}
