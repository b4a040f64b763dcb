/*
 * Builds the attendance log screen: the toolbar, the row of the 30-day range, then a header of
 * column titles over a lazy list of day rows. State flows down from the caller, and taps flow back
 * up. The date arrows become a DateRageChanged event on the view model. Menu opening, closing and
 * option choices go out through the optionClicked, openPopUpClicked and closePopUp callbacks.
 * Which day's menu is open is held outside as popupMenuOpenDayId, and each row compares it with
 * its own id.
 */
package com.bralatra.kiosk.attendance.attendancelog.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bralatra.kiosk.attendance.R
import com.bralatra.kiosk.attendance.attendancelog.state.AttendanceLogState
import com.bralatra.kiosk.attendance.attendancelog.state.DateDetails
import com.bralatra.kiosk.attendance.attendancelog.viewmodel.AttendanceLogViewModel
import com.bralatra.kiosk.attendance.attendancelog.action.AttendanceLogEvents
import com.bralatra.kiosk.attendance.utils.attendancelog.AttendancePopUpOptions
import com.bralatra.kiosk.attendance.utils.attendancelog.displayEffectiveTime
import com.bralatra.kiosk.attendance.utils.attendancelog.displayInTime
import com.bralatra.kiosk.attendance.utils.attendancelog.displayLogDate
import com.bralatra.kiosk.attendance.utils.attendancelog.displayOutTime
import com.bralatra.kiosk.attendance.utils.attendancelog.displayStatus
import com.bralatra.kiosk.attendance.utils.attendancelog.getDisplayStatusTextColor
import com.bralatra.kiosk.attendance.utils.attendancelog.showClockingTimings
import com.bralatra.kiosk.attendance.utils.composable.GetInTime
import com.bralatra.kiosk.attendance.utils.composable.GetOutTime
import com.bralatra.xhr.core.common.utils.format
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors.KioskColors
import com.bralatra.xhr.core.model.attendance.domain.AttendanceLogDetails
import com.bralatra.xhr.core.ui.components.kiosk.ListDivider
import com.bralatra.xhr.core.ui.components.kiosk.ToolBar
import com.bralatra.xhr.core.ui.kiosk.ui.AppScaffold
import unnamed.AttendanceLogListBuilder
import unnamed.OkHttpResumeCallback
import unnamed.PopUpOptionAction

/**
 * The log screen: a title bar (with a back arrow when the employee details screen is below), the
 * 30-day range with its arrows, then the list or its shimmer.
 */
@Composable
fun AttendanceLogScreenContent(
    viewModel: AttendanceLogViewModel,
    showBackButton: Boolean,
    onBackPressed: () -> Unit,
    state: AttendanceLogState,
    optionClicked: (AttendancePopUpOptions, AttendanceLogDetails) -> Unit,
    openPopUpClicked: (String) -> Unit,
    closePopUp: () -> Unit
) {
    AppScaffold(
        viewModel,
        topBar = {
            ToolBar(
                title = stringResource(R.string.features_kiosk_hr_attendance_log),
                showBackButton = showBackButton,
                onBackClick = onBackPressed
            )
        }
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Only the direction is sent to the view model: true for the forward arrow, false for
            // the back arrow.
            AttendanceLogDateRange(state.dateDetails) { isNextClicked ->
                viewModel.dispatchEvent(AttendanceLogEvents.DateRageChanged(isNextClicked))
            }
            // The pop-up callbacks are passed through unchanged, so the screen itself keeps no
            // menu state.
            AttendanceLogLandscape(state, optionClicked, openPopUpClicked, closePopUp)
        }
    }
}

/**
 * "Last 30 days" and the range shown, between the arrows that move it back or forward by 30 days.
 * A disabled arrow is drawn at half opacity and takes no clicks.
 */
@Composable
fun AttendanceLogDateRange(dateDetails: DateDetails, onDateRangeChanged: (isNextClicked: Boolean) -> Unit) {
    val colors = MaterialTheme.colors
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With weight 1 this title takes all the width the arrows and range text leave, which
        // pushes them to the row's end.
        Text(
            stringResource(dateDetails.dateToShow),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleSmall.copy(color = colors.primaryTextColor)
        )
        // Clicks are governed only by isPreviousEnabled, while previousIconAlpha changes only the
        // look, so the two fields must agree for the arrow to look as it behaves.
        Image(
            painter = painterResource(R.drawable.features_kiosk_attendance_ic_arrow_back),
            contentDescription = "Previous",
            modifier = Modifier
                .size(24.dp)
                .alpha(dateDetails.previousIconAlpha)
                .clickable(enabled = dateDetails.isPreviousEnabled) { onDateRangeChanged(false) }
        )
        Spacer(modifier = Modifier.width(12.dp))
        // The range string resource takes the start and end as its two format arguments, in that
        // order.
        Text(
            stringResource(
                R.string.features_kiosk_attendance_display_date_range,
                dateDetails.displayRangeStart,
                dateDetails.displayRangeEnd
            ),
            style = MaterialTheme.typography.bodySmall.copy(color = colors.primaryTextColor)
        )
        Spacer(modifier = Modifier.width(12.dp))
        // Mirrors the back arrow, with nextIconAlpha and isNextEnabled, and reports true.
        Image(
            painter = painterResource(R.drawable.features_kiosk_attendance_ic_arrow_forward),
            contentDescription = "Next",
            modifier = Modifier
                .size(24.dp)
                .alpha(dateDetails.nextIconAlpha)
                .clickable(enabled = dateDetails.isNextEnabled) { onDateRangeChanged(true) }
        )
    }
}

/**
 * The column titles over the days of the range.
 */
@Composable
fun AttendanceLogs(
    attendanceDetails: List<AttendanceLogDetails>,
    popupMenuOpenDayId: String,
    popUpOptions: Map<String, List<AttendancePopUpOptions>>,
    optionClicked: (AttendancePopUpOptions, AttendanceLogDetails) -> Unit,
    openPopUpClicked: (String) -> Unit,
    closePopUp: () -> Unit
) {
    val colors = MaterialTheme.colors
    Column(modifier = Modifier.fillMaxSize()) {
        // Uses the same 20dp side padding and five equal weights as each day row, so the titles
        // sit over their cells. For example, a 1024dp wide row leaves (1024 - 40 - 24) / 5 = 192dp
        // for each column.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.boxFillColor)
                .height(48.dp)
                .padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AttendanceLogColumnTitle(R.string.features_kiosk_attendance_date)
            AttendanceLogColumnTitle(R.string.features_kiosk_attendance_status)
            AttendanceLogColumnTitle(R.string.features_kiosk_attendance_clock_in_time)
            AttendanceLogColumnTitle(R.string.features_kiosk_attendance_clock_out_time)
            AttendanceLogColumnTitle(R.string.features_kiosk_attendance_hours_worked)
            // Matches the 24dp menu box at the end of each day row, so the last title stays over
            // the hours column.
            Spacer(modifier = Modifier.width(24.dp))
        }
        AttendanceLogList(attendanceDetails, popupMenuOpenDayId, popUpOptions, optionClicked, openPopUpClicked, closePopUp)
    }
}

/**
 * Declared on RowScope so that weight(1f) is available, which gives each title the same share as a
 * row cell.
 */
@Composable
private fun RowScope.AttendanceLogColumnTitle(title: Int) {
    Text(
        stringResource(title),
        modifier = Modifier.weight(1f),
        style = MaterialTheme.typography.titleSmall.copy(color = MaterialTheme.colors.primaryTextColor)
    )
}

@Composable
fun AttendanceLogList(
    attendanceDetails: List<AttendanceLogDetails>,
    popupMenuOpenDayId: String,
    popUpOptions: Map<String, List<AttendancePopUpOptions>>,
    optionClicked: (AttendancePopUpOptions, AttendanceLogDetails) -> Unit,
    openPopUpClicked: (String) -> Unit,
    closePopUp: () -> Unit
) {
    val colors = MaterialTheme.colors
    // The builder takes the callbacks in the order openPopUpClicked, closePopUp, optionClicked,
    // which differs from this function's parameters and matches AttendanceLogItemContent's
    // constructor.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        content = AttendanceLogListBuilder(
            attendanceDetails,
            colors,
            popupMenuOpenDayId,
            popUpOptions,
            openPopUpClicked,
            closePopUp,
            optionClicked
        )
    )
}

/**
 * One row of the list, for the day at the given index of [attendanceDetails].
 */
class AttendanceLogItemContent(
    val attendanceDetails: List<AttendanceLogDetails>,
    val color: KioskColors,
    val popupMenuOpenDayId: String,
    val popUpOptions: Map<String, List<AttendancePopUpOptions>>,
    val openPopUpClicked: (String) -> Unit,
    val closePopUp: () -> Unit,
    val optionClicked: (AttendancePopUpOptions, AttendanceLogDetails) -> Unit
) {
    /**
     * The index must lie within attendanceDetails, otherwise the list lookup throws
     * IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        AttendanceLogItem(
            attendanceDetails[index],
            color,
            popupMenuOpenDayId,
            popUpOptions,
            openPopUpClicked,
            closePopUp,
            optionClicked
        )
    }
}

/**
 * A day: its date, status, first in and last out (when the day has timings), effective hours and
 * the three-dot menu with the options the view model found for that day (none: no menu).
 */
@Composable
fun AttendanceLogItem(
    details: AttendanceLogDetails,
    colors: KioskColors,
    popupMenuOpenDayId: String,
    popUpOptions: Map<String, List<AttendancePopUpOptions>>,
    openPopUpClicked: (String) -> Unit,
    closePopUp: () -> Unit,
    optionClicked: (AttendancePopUpOptions, AttendanceLogDetails) -> Unit
) {
    // displayStatus needs a Context to produce its text.
    val context = LocalContext.current
    // The view model keys each day's options by this same pattern.
    val options = popUpOptions[details.logDate.format("dd MM YYYY")] ?: emptyList()
    Column {
        // The padding, the weights and the trailing 24dp box mirror the header row, so every cell
        // lines up under its title.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                details.displayLogDate,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodySmall.copy(color = colors.primaryTextColor)
            )
            Text(
                details.displayStatus(context),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodySmall.copy(color = details.getDisplayStatusTextColor())
            )
            // The Box keeps its weighted width even when a day has no timings, so the later
            // columns do not shift left.
            Box(modifier = Modifier.weight(1f)) {
                if (details.showClockingTimings) GetInTime(details.displayInTime)
            }
            Box(modifier = Modifier.weight(1f)) {
                if (details.showClockingTimings) GetOutTime(details.displayOutTime)
            }
            Text(
                details.displayEffectiveTime,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodySmall.copy(color = colors.primaryTextColor)
            )
            // The box is always 24dp wide, even with no icon, which keeps the rows aligned. It
            // also serves as the parent the dropdown opens against.
            Box(modifier = Modifier.width(24.dp)) {
                // A day with no options shows no icon, so its menu cannot be opened by a tap.
                if (options.isNotEmpty()) {
                    Image(
                        painter = painterResource(R.drawable.features_kiosk_attendance_ic_three_dot),
                        contentDescription = "ActionMenu",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable { openPopUpClicked(details.id) }
                    )
                }
                // Options are looked up by formatted date, but the menu opens by day id: it is
                // expanded only while popupMenuOpenDayId equals details.id, and any dismissal
                // calls closePopUp.
                DropdownMenu(
                    modifier = Modifier.background(colors.boxFillColor),
                    expanded = popupMenuOpenDayId == details.id,
                    onDismissRequest = closePopUp
                ) {
                    // Adds one menu entry for each option, in the order the list for that day
                    // holds them.
                    for (option in options) {
                        // Each click handler is a PopUpOptionAction built from the option and
                        // closePopUp, with an OkHttpResumeCallback that holds optionClicked and
                        // this day.
                        DropdownMenuItem(
                            text = {
                                Text(
                                    stringResource(option.title),
                                    style = MaterialTheme.typography.bodySmall.copy(color = colors.primaryTextColor)
                                )
                            },
                            onClick = PopUpOptionAction(OkHttpResumeCallback(0, optionClicked, details), option, closePopUp, 0)
                        )
                    }
                }
            }
        }
        // Draws a divider under every day row, in the border colour.
        ListDivider(color = colors.boxBorderColor)
    }
}
