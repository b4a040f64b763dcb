/*
 * Lays out the attendance log for landscape screens. It switches between a shimmer placeholder and
 * the log list using the state's loading flag, and passes every callback straight through to the
 * list unchanged.
 */
package com.bralatra.kiosk.attendance.attendancelog.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bralatra.kiosk.attendance.attendancelog.state.AttendanceLogState
import com.bralatra.kiosk.attendance.utils.attendancelog.AttendancePopUpOptions
import com.bralatra.xhr.core.model.attendance.domain.AttendanceLogDetails

@Composable
fun AttendanceLogLandscape(
    state: AttendanceLogState,
    optionClicked: (AttendancePopUpOptions, AttendanceLogDetails) -> Unit,
    openPopUpClicked: (String) -> Unit,
    closePopUp: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top
    ) {
        // Both AnimatedVisibility blocks read the same flag with opposite conditions, so exactly
        // one is visible at a time and a change in loading cross-fades instead of snapping.
        AnimatedVisibility(visible = state.isLoading, enter = fadeIn(), exit = fadeOut()) {

            AttendanceLogShimmer()
        }

        AnimatedVisibility(visible = !state.isLoading, enter = fadeIn(), exit = fadeOut()) {
            // Which day's menu is open and which options it shows come from state, so the list
            // only reports clicks through the callbacks and the state holder decides the result.
            AttendanceLogs(
                state.attendanceDetails,
                state.popupMenuOpenDayId,
                state.popUpOptions,
                optionClicked, openPopUpClicked, closePopUp,
            )
        }
    }
}
