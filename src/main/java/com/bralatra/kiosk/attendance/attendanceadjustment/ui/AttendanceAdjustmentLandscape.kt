/*
 * Lays out the landscape attendance regularisation screen from an AttendanceAdjustmentUIState.
 * AttendanceRegulariseLandscape picks between an empty view and AdjustmentContent.
 * AdjustmentContent stacks gross and effective hours, then the non-adjustment entries, an add
 * button, and the adjustment entries in a scrolling column, with an update button below it.
 * RegulariseAttendanceToolBarLandscape draws the header with a cancel icon and a date title. These
 * functions hold no state of their own: every user action goes out through the callbacks the
 * caller passes in.
 */
package com.bralatra.kiosk.attendance.attendanceadjustment.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bralatra.kiosk.attendance.R
import com.bralatra.kiosk.attendance.attendanceadjustment.state.AttendanceAdjustmentUIState
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import com.bralatra.xhr.core.ui.components.kiosk.PrimaryButton

/**
 * Declared on ColumnScope so it can use weight and emit several children into the caller's Column;
 * the scrolling area and the update button end up as siblings there.
 */
@Composable
fun ColumnScope.AdjustmentContent(
    uiState: AttendanceAdjustmentUIState,
    onAddClicked: () -> Unit,
    onRemoveEntry: (index: Int) -> (Unit),
    onEntryClicked: (index: Int, punchStatus: AttendancePunchStatus) -> (Unit),
    updateLog: () -> (Unit)
){
    val scrollState = rememberScrollState()
    // weight(1f) gives the scrolling column only the height left after the spacer and button
    // below, so the button stays on screen however many entries there are.
    Column(
        modifier = Modifier
            .weight(1f)
            .fillMaxWidth()
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AttendanceRegulariseHours(grossHours = uiState.grossHours, effectiveHours = uiState.effectiveHours)
        Spacer(modifier = Modifier.height(30.dp))
        // Both entry lists get the same onRemoveEntry and onEntryClicked; the lambda forwards only
        // the index and punch status, so the callback receives nothing else telling which list the
        // entry came from.
        AdjustmentEntries(
            uiState.nonAdjustmentEntries,
            uiState.hasFullAccess,
            onRemoveEntry,
            { index: Int, punchStatus: AttendancePunchStatus ->
                onEntryClicked(index, punchStatus)
            }
        )
        Spacer(modifier = Modifier.height(30.dp))
        // Add button sits between the two lists, and hasFullAccess is passed to it as to the entry
        // lists.
        AddButton(uiState.hasFullAccess, onAddClicked)
        Spacer(modifier = Modifier.height(20.dp))
        // Adjustment entries follow the add button, in the same scroll area as the non-adjustment
        // ones.
        AdjustmentEntries(
            uiState.adjustmentEntries,
            uiState.hasFullAccess,
            onRemoveEntry,
            { index: Int, punchStatus: AttendancePunchStatus ->
                onEntryClicked(index, punchStatus)
            }
        )
    }
    Spacer(modifier = Modifier.height(30.dp))
    // The update button is outside the scrolling column and is enabled only while
    // uiState.enableUpdate is true; it takes 40% of the available width.
    PrimaryButton(modifier = Modifier
        .height(45.dp)
        .fillMaxWidth(0.4f), text = stringResource(R.string.features_kiosk_attendance_update_logs), enabled = uiState.enableUpdate) {
        updateLog()
    }
}

/**
 * Fills the screen with 30dp vertical padding and centres its content both ways.
 */
@Composable
fun AttendanceRegulariseLandscape(
    uiState: AttendanceAdjustmentUIState,
    onAddClicked: () -> Unit,
    onRemoveEntry: (index: Int) -> (Unit),
    onEntryClicked: (index: Int, punchStatus: AttendancePunchStatus) -> (Unit),
    updateLog: () -> (Unit)
){
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = 30.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When showEmptyEntries is true, only the empty view with its add action is shown; hours,
        // entries and the update button are not drawn.
        if (uiState.showEmptyEntries) {
            NoClockInOutEntry(uiState.hasFullAccess, onAddClicked)
        } else {
            AdjustmentContent(
                uiState,
                onAddClicked,
                onRemoveEntry,
                onEntryClicked,
                updateLog
            )
        }
    }
}

/**
 * Toolbar row 64dp tall with a tinted cancel icon and the regularise title.
 */
@Composable
fun RegulariseAttendanceToolBarLandscape(
    displayDate: String,
    onCancel: () -> Unit,
){
    val colors = MaterialTheme.colors
    Row(
        modifier = Modifier
            .height(64.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(30.dp))
        Image(
            painter = painterResource(com.bralatra.xhr.core.designsystem.R.drawable.ic_cancel),
            contentDescription = "Back",
            modifier = Modifier
                .size(24.dp)
                .clickable { onCancel() },
            colorFilter = ColorFilter.tint(colors.primaryTextColor)
        )
        // The title string takes displayDate as its format argument and is centred within the
        // width it is given.
        Text(
            text = stringResource(R.string.features_kiosk_attendance_regularise, displayDate),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.titleSmall.copy(
                color = colors.primaryTextColor,
                fontSize = 18.sp,
                textAlign = TextAlign.Center
            ),
        )
        Spacer(modifier = Modifier.width(60.dp))
    }
}
