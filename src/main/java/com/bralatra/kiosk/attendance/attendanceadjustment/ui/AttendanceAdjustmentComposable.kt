/*
 * Builds the kiosk attendance-adjustment UI in Jetpack Compose: a gross/effective hours strip,
 * premise-grouped clock-in/clock-out pair rows, an add button and an empty state. Data flows down
 * from AdjustmentEntries, which walks the premises, through AddAdjustmentPairEntries, which emits
 * one GetAdjustmentEntry per pair. Callbacks flow back up. Each row reports only a punch status or
 * a remove tap, and the layer above attaches that row's pairId before calling the caller's
 * handler. The same isEnabled flag is passed down unchanged and gates taps, the remove icon and
 * the add buttons. Several blocks take 60% of the available width so headers, rows, hours strip
 * and add button line up.
 */
package com.bralatra.kiosk.attendance.attendanceadjustment.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.bralatra.kiosk.attendance.R
import com.bralatra.kiosk.attendance.utils.composable.GetInTime
import com.bralatra.kiosk.attendance.utils.composable.GetOutTime
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors
import com.bralatra.xhr.core.model.attendance.domain.ClockEntries
import com.bralatra.xhr.core.model.attendance.domain.PremiseEntries
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import com.bralatra.xhr.core.ui.components.kiosk.SecondaryButtonWithIcon

/**
 * Emits one GetAdjustmentEntry per clock pair, in list order, and emits nothing for an empty list.
 * Each child's lambdas are wrapped here so the caller's handlers receive entry.pairId with every
 * remove or click, while the child itself never sees the id.
 */
@Composable
fun AddAdjustmentPairEntries(
    premiseEntry: PremiseEntries,
    isEnabled: Boolean,
    onRemoveEntry: (pairId: Int) -> Unit,
    onEntryClicked: (pairId: Int, status: AttendancePunchStatus) -> Unit
) {
    premiseEntry.entries.forEach { entry ->
        GetAdjustmentEntry(
            entry = entry,
            isEnabled = isEnabled,
            onRemoveEntry = {
                onRemoveEntry(entry.pairId)
            },
            onEntryClicked = { onEntryClicked(entry.pairId, it) },
        )
    }
}

/**
 * Composable function that displays the "Add" button.
 */
@Composable
fun AddButton(isEnabled: Boolean, onAddClicked: () -> Unit) {
    // Centers the button box horizontally. The 5dp top padding separates it from the last entry
    // row above.
    Row(
        modifier = Modifier
            .padding(top = 5.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Uses the same 0.6f width fraction as the pair rows and the premise header, so the button
        // spans the same width as they do.
        Box(modifier = Modifier.fillMaxWidth(0.6f)) {
            SecondaryButtonWithIcon(
                modifier = Modifier.height(40.dp),
                text = stringResource(id = R.string.features_kiosk_attendance_add),
                icon = com.bralatra.xhr.core.ui.R.drawable.core_ui_ic_add_plus,
                enabled = isEnabled,
                onClick = onAddClicked
            )
        }
    }
}

/**
 * Renders premises in list order. A premise with no pairs is skipped entirely, header included, so
 * a list whose premises are all empty renders nothing. Both callbacks are forwarded unchanged to
 * each premise's pair list.
 */
@Composable
fun AdjustmentEntries(
    entries: List<PremiseEntries>,
    isEnabled: Boolean,
    onRemoveEntry: (pairId: Int) -> Unit,
    onEntryClicked: (pairId: Int, status: AttendancePunchStatus) -> Unit
) {
    val colors = MaterialTheme.colors
    entries.forEach { premise ->
        if (premise.entries.isNotEmpty()) {
            // The header is a fixed 45dp high and padded 12dp top and bottom, which leaves about
            // 21dp of height for the title line.
            val premiseNameModifier = Modifier
                .fillMaxWidth(0.6f)
                .background(colors.boxPremiseFillColor)
                .border(
                    border = BorderStroke(1.dp, colors.boxBorderColor)
                )
                .height(45.dp)
                .padding(start = 24.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
            Text(
                text = premise.premiseName,
                modifier = premiseNameModifier,
                style = MaterialTheme.typography.titleSmall
                    .copy(color = colors.headerLightColor)
            )

            // Fixed gap between the premise header and its first pair row.
            Spacer(modifier = Modifier.height(16.dp))


            AddAdjustmentPairEntries(
                premiseEntry = premise,
                isEnabled = isEnabled,
                onRemoveEntry = onRemoveEntry,
                onEntryClicked = onEntryClicked
            )
        }
    }
}

/**
 * Shows two already-formatted strings as given, with no parsing, so the caller decides their
 * format. The strip is split into two halves of equal weight with a thin divider between them.
 */
@Composable
fun AttendanceRegulariseHours(
    grossHours: String,
    effectiveHours: String,
) {

    val colors = MaterialTheme.colors

    // Compose measures the unweighted divider first. The two 0.5f-weighted boxes then share the
    // remaining width equally inside the 56dp-high rounded fill.
    Row(modifier = Modifier
        .height(56.dp)
        .fillMaxWidth(0.6f)
        .background(
            color = colors.boxFillColor,
            shape = RoundedCornerShape(8.dp)
        ), verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .weight(0.5f)
                .fillMaxHeight()
        ) {
            // The hours string is passed positionally as the item's value argument.
            AttendanceRegulariseHoursItem(
                header = stringResource(id = R.string.features_kiosk_attendance_gross_hours_label),
                grossHours
            )
        }

        // The divider is 25dp tall inside the 56dp row, and CenterVertically places it with about
        // 15.5dp of space above and below.
        VerticalDivider(
            modifier = Modifier
                .height(25.dp)
                .width(1.dp)
                .background(
                    color = colors.dividerColor
                )
        )

        Box(
            modifier = Modifier
                .weight(0.5f)
                .fillMaxHeight()
        ) {
            AttendanceRegulariseHoursItem(
                header = stringResource(id = R.string.features_kiosk_attendance_effective_hours),
                effectiveHours
            )
        }
    }
}

/**
 * Centers the label and value together as one group inside whatever box it fills. The label uses
 * bodySmall in a lighter color and the value uses titleSmall in the primary text color.
 */
@Composable
fun AttendanceRegulariseHoursItem(header: String, value: String) {
    val colors = MaterialTheme.colors

    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = header,
            style = MaterialTheme.typography.bodySmall
                .copy(color = colors.headerLightColor)
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = value,
            style = MaterialTheme.typography.titleSmall
                .copy(color = colors.primaryTextColor)
        )
    }
}

/**
 * Draws one pair as clock-in box, "to" label and clock-out box, with the remove icon anchored
 * beside the row by ConstraintLayout. Either side may be null. Its box still draws with empty
 * text, and taps on it do nothing.
 */
@Composable
fun GetAdjustmentEntry(
    entry: ClockEntries,
    isEnabled: Boolean,
    onRemoveEntry: () -> Unit,
    onEntryClicked: (modifiedPunchStatus: AttendancePunchStatus) -> Unit
) {
    val colors = MaterialTheme.colors

    ConstraintLayout(
        modifier = Modifier
            .padding(bottom = 15.dp)
            .fillMaxWidth(),
    ) {
        val (row, icon) = createRefs() // Reference for different layers

        // Main content in a Row
        Row(
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .constrainAs(row) {
                    // Linking both start and end to the parent centers the 60%-wide row within the
                    // full-width layout.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Clock-In Box
            Column(modifier = Modifier.weight(1f)) {
                val clockIn = entry.clockIn
                // A missing clock-in becomes an empty string, so GetInTime always receives text.
                val clockInTime = clockIn?.displayTime.orEmpty()
                // The border switches to the error color only when isOverlapped is exactly true.
                // Null or false both fall back to the divider color.
                Box(
                    modifier = Modifier
                        .height(56.dp)
                        .border(
                            1.dp,
                            if (entry.clockIn?.isOverlapped == true) colors.errorColor else colors.dividerColor,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clickable {
                            // The modifier stays clickable while disabled. This check inside the
                            // lambda is what drops the tap.
                            if (isEnabled) {
                                // Reports the clock-in's modifiedPunchStatus. The parent pairs it
                                // with this entry's pairId.
                                entry.clockIn?.let {
                                    onEntryClicked(
                                        it.modifiedPunchStatus
                                    )
                                }
                            }
                        }
                        .padding(horizontal = 10.dp),
                    contentAlignment = Alignment.CenterStart // Vertically center the text at the start
                ) {
                    GetInTime(clockInTime)
                }
                AnimatedVisibility(visible = clockIn?.isOverlapped == true) {
                }
            }

            // "To" Label
            Box(
                modifier = Modifier.height(56.dp),
                contentAlignment = Alignment.Center
            ) {
                // The label sits in a 56dp box, the same height as the time boxes, so it lines up
                // vertically with them.
                Text(
                    text = stringResource(id = R.string.features_kiosk_attendance_to),
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .background(colors.boxFillColor, RoundedCornerShape(4.dp))
                        .padding(8.dp),
                    style = MaterialTheme.typography.labelSmall.copy(color = colors.primaryTextColor)
                )
            }

            // Clock-Out Box
            Column(modifier = Modifier.weight(1f)) {
                val clockOut = entry.clockOut
                // Same empty-string fallback as clock-in, so GetOutTime always receives text.
                val clockOutTime = clockOut?.displayTime.orEmpty()
                // The border follows the same overlap rule as the clock-in box.
                Box(
                    modifier = Modifier
                        .height(56.dp)
                        .border(
                            1.dp,
                            if (entry.clockOut?.isOverlapped == true) colors.errorColor else colors.dividerColor,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clickable {
                            // Same gating as clock-in: when disabled, or when there is no
                            // clock-out, the tap is ignored.
                            if (isEnabled) {
                                entry.clockOut?.let {
                                    onEntryClicked(
                                        it.modifiedPunchStatus
                                    )
                                }
                            }
                        }
                        .padding(horizontal = 10.dp),
                    contentAlignment = Alignment.CenterStart // Vertically center the text at the start
                ) {
                    GetOutTime(clockOutTime)
                }
                AnimatedVisibility(visible = clockOut?.isOverlapped == true) {
                }
            }
        }


        // The icon is composed only when enabled, so the enabled argument below is always true.
        // The row's position does not move, because the row is constrained to the parent, not to
        // the icon.
        if (isEnabled) {
            // The 20dp start padding keeps the icon clear of the clock-out box's edge.
            IconButton(
                onClick = onRemoveEntry,
                modifier = Modifier
                    .padding(start = 20.dp)
                    .constrainAs(icon) {
                        start.linkTo(row.end) // Place it after the end of the Row
                        top.linkTo(row.top) // Align with the top of the Row
                        bottom.linkTo(row.bottom) // center-align with the Row
                    },
                enabled = isEnabled
            ) {

            }
        }
    }
}

/**
 * Empty state for a day with no pairs: an image, a title, a centered description and, when
 * enabled, an add button.
 */
@Composable
fun NoClockInOutEntry(isEnabled: Boolean, onAddClicked: () -> Unit) {

    val colors = MaterialTheme.colors

    Column(
        Modifier.padding(bottom = 64.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painterResource(R.drawable.features_kiosk_attendance_ic_no_clockin_out_entry),
            contentDescription = "EmptyState"
        )

        // 15dp gaps separate the image, title and description. A larger 25dp gap comes before the
        // button.
        Spacer(modifier = Modifier.height(15.dp))
        Text(
            text = stringResource(id = R.string.features_kiosk_attendance_no_clockin_out_entry),
            style = MaterialTheme.typography.titleMedium.copy(color = colors.primaryTextColor)
        )

        Spacer(modifier = Modifier.height(15.dp))
        Text(
            text = stringResource(id = R.string.features_kiosk_attendance_no_clockin_out_entry_desc),
            style = MaterialTheme.typography.labelLarge
                .copy(
                    color = colors.primaryTextColor,
                    textAlign = TextAlign.Center
                )
        )

        Spacer(modifier = Modifier.height(25.dp))

        // Without editing enabled, the button is left out entirely rather than shown disabled.
        // AddButton differs: it always renders and passes isEnabled through to the button.
        if (isEnabled) {
            // A fixed 178dp width, unlike AddButton, which sizes to a 60% width fraction.
            SecondaryButtonWithIcon(
                modifier = Modifier

                    .height(40.dp)
                    .width(178.dp),
                text = stringResource(id = R.string.features_kiosk_attendance_add),
                icon = com.bralatra.xhr.core.ui.R.drawable.core_ui_ic_add_plus,
                onClick = onAddClicked
            )
        }
    }
}
