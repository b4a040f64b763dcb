/*
 * Lays out the landscape body of an attendance day as one centered, full-size column: gross and
 * effective hours, then regularisation entries, then a bordered card with an info header and the
 * clock entries grouped by premise. The card appears only when the day has clock entries. All data
 * comes from the passed AttendanceLogDetailsState, and no state is kept here, so a new state from
 * the caller redraws the whole body. privateStorageAccountUrl passes unchanged to the
 * regularisation entries and to the premise list.
 */
package com.bralatra.kiosk.attendance.attendacelogdetails.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.bralatra.kiosk.attendance.attendacelogdetails.state.AttendanceLogDetailsState
import com.bralatra.kiosk.attendance.utils.attendancelog.displayEffectiveTime
import com.bralatra.kiosk.attendance.utils.attendancelog.displayGrossTime
import com.bralatra.kiosk.attendance.utils.attendancelog.getClockEntries
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors

@Composable
fun AttendanceLogDetailsLandscape(
    state: AttendanceLogDetailsState,
    onRegulariseClicked: () -> Unit,
    privateStorageAccountUrl: String,
) {
    // Read once from the theme; only boxBorderColor is used below, for the card outline.
    val colors = MaterialTheme.colors
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(50.dp))
        AttendanceHours(
            grossHours = state.attendanceDetails.displayGrossTime,
            effectiveHours = state.attendanceDetails.displayEffectiveTime
        )
        Spacer(modifier = Modifier.height(35.dp))
        RegularisationEntries(state, privateStorageAccountUrl)
        // With no clock entries the whole card is skipped, and the header's Regularise action goes
        // with it. The regularisation entries above still render. getClockEntries is read here and
        // again for the premise list.
        if (state.attendanceDetails.getClockEntries.isNotEmpty()) {
            // Modifier order matters. fillMaxWidth(0.8f) sizes the box before padding, so the
            // outlined area is 80% of the parent width minus 40dp. The clip uses the same
            // top-rounded shape as the border, so children cannot draw past the rounded corners.
            // The bottom corners stay square.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(fraction = 0.8f)
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                    .clip(
                        RoundedCornerShape(
                            topStart = 8.dp,
                            topEnd = 8.dp
                        )
                    )
                    .border(
                        border = BorderStroke(width = 1.dp, color = colors.boxBorderColor),
                        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                    ),
                verticalArrangement = Arrangement.Top
            ) {
                // Whether the header offers regularising comes from state.canAdjustAttendance, and
                // its click is forwarded as given.
                InfoHeader(
                    logDetails = state.attendanceDetails,
                    canRegularise = state.canAdjustAttendance,
                    onRegulariseClicked = onRegulariseClicked
                )
                // imageBaseUrl and privateStorageAccountUrl travel together to the entry rows,
                // which receive both addresses.
                AttendanceLogDetailsByPremise(
                    premiseEntries = state.attendanceDetails.getClockEntries,
                    imageBaseUrl = state.imageBaseUrl,
                    privateStorageAccountUrl = privateStorageAccountUrl
                )
            }
        }
    }
}
