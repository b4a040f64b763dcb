/*
 * Builds the Compose pieces of an attendance log details screen: a toolbar with a "More" popup of
 * options, a gross/effective hours summary, a state-dependent banner, a column header with
 * clock-in/out rows, entries grouped by premise, and a card showing regularisation details. None
 * of these functions holds state of its own. Popup visibility, option selection and regularise
 * clicks all go back to the caller through callbacks, and the caller must recompose with new
 * values to change the screen. ClockInOutLogDetailsHeader and AttendanceLogDetailsList take the
 * same hideOptional and showSelfie flags and use the same column weights, so callers must pass
 * matching flags for header columns to line up with rows. ClockInOutLogDetails passes its
 * arguments to InfoHeader, which wraps whichever banner it picks in AddDivider.
 */
package com.bralatra.kiosk.attendance.attendacelogdetails.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.BorderStroke
import coil.compose.SubcomposeAsyncImage
import com.bralatra.kiosk.attendance.R
import com.bralatra.kiosk.attendance.attendacelogdetails.state.AttendanceLogDetailsState
import com.bralatra.kiosk.attendance.utils.attendancelog.AttendancePopUpOptions
import com.bralatra.kiosk.attendance.utils.attendancelog.displayStatus
import com.bralatra.kiosk.attendance.utils.attendancelog.getMarkedBehalfName
import com.bralatra.kiosk.attendance.utils.attendancelog.isMarkedPresent
import com.bralatra.kiosk.attendance.utils.attendancelog.isRegularisationNeeded
import com.bralatra.kiosk.attendance.utils.composable.GetInTime
import com.bralatra.kiosk.attendance.utils.composable.GetOutTime
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors
import com.bralatra.xhr.core.model.attendance.domain.AttendanceLogDetails
import com.bralatra.xhr.core.model.attendance.domain.ClockEntries
import com.bralatra.xhr.core.model.attendance.domain.PremiseEntries
import com.bralatra.xhr.core.ui.components.kiosk.ListDivider
import com.bralatra.xhr.core.ui.components.kiosk.PrimaryButton
import com.bralatra.xhr.core.ui.components.kiosk.ToolBar
import unnamed.CommonUtils

/**
 * Stacks the given content above a horizontal divider in the box border colour, so every banner
 * InfoHeader shows ends with the same rule.
 */
@Composable
fun AddDivider(content: @Composable () -> Unit) {
    val colors = MaterialTheme.colors
    Column {
        content()
        ListDivider(color = colors.boxBorderColor)
    }
}

/**
 * Splits a rounded, 80dp-tall row that takes 60% of the available width into two equal halves:
 * gross hours on the left, effective hours on the right. Each half is a weighted Box, so both stay
 * the same width however long the values are. For example, on a 1000dp-wide parent the row is
 * 600dp, and the 1dp divider leaves about 299.5dp for each half.
 */
@Composable
fun AttendanceHours(grossHours: String, effectiveHours: String) {
    val colors = MaterialTheme.colors
    Row(
        modifier = Modifier
            .height(80.dp)
            .fillMaxWidth(0.6f)
            .background(colors.boxFillColor, RoundedCornerShape(8.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 0.5 on both boxes gives them equal shares of whatever width the 1dp divider
        // leaves.
        Box(
            modifier = Modifier
                .weight(0.5f)
                .fillMaxHeight()
        ) {
            AttendanceHoursItem(
                stringResource(R.string.features_kiosk_attendance_gross_hours_label),
                grossHours
            )
        }
        // Only 35dp tall, so it sits centred inside the 80dp row because of the row's vertical
        // centering and does not reach its edges.
        VerticalDivider(
            modifier = Modifier
                .height(35.dp)
                .width(1.dp)
                .background(colors.dividerColor)
        )
        Box(
            modifier = Modifier
                .weight(0.5f)
                .fillMaxHeight()
        ) {
            AttendanceHoursItem(
                stringResource(R.string.features_kiosk_attendance_effective_hours),
                effectiveHours
            )
        }
    }
}

/**
 * The column fills the whole Box it is placed in, so centring on both axes puts the label and
 * value in the middle of their half of AttendanceHours.
 */
@Composable
fun AttendanceHoursItem(header: String, value: String) {
    val colors = MaterialTheme.colors
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            header,
            style = MaterialTheme.typography.titleSmall.copy(
                color = colors.primaryTextColor,
                fontSize = 14.sp
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            value,
            style = MaterialTheme.typography.bodySmall.copy(color = colors.primaryTextColor)
        )
    }
}

/**
 * Gives each premise one lazy item: a header row with a marker icon and the premise name, a
 * divider, and then that premise's clock entries. The entries are drawn by
 * AttendanceLogDetailsList with hideOptional false and showSelfie true, so selfie and location are
 * always shown here. A filled gap separates one premise from the next. An empty premiseEntries
 * list draws nothing.
 */
@Composable
fun AttendanceLogDetailsByPremise(
    premiseEntries: List<PremiseEntries>,
    imageBaseUrl: String,
    privateStorageAccountUrl: String
) {
    val colors = MaterialTheme.colors
    LazyColumn {
        // itemsIndexed supplies the position, which the gap below needs to tell whether this is
        // the last premise.
        itemsIndexed(premiseEntries) { positionPremise, premise ->
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .border(BorderStroke(1.dp, colors.boxBorderColor)),
                verticalArrangement = Arrangement.Top
            ) {
                //Location
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .padding(horizontal = 19.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        modifier = Modifier.size(15.dp),
                        painter = painterResource(R.drawable.features_kiosk_attendance_ic_marker),
                        contentDescription = "Premise",
                    )
                    Spacer(modifier = Modifier.width(20.dp))
                    // softWrap is false, so a long premise name stays on a single line instead of
                    // growing the fixed 56dp row.
                    Text(
                        premise.premiseName,
                        style = MaterialTheme.typography.titleSmall.copy(
                            color = colors.material.primary,
                            fontSize = 14.sp
                        ),
                        softWrap = false,
                    )
                }

                // Separates the premise title from its entries. Each entry row inside the list
                // also draws its own border.
                ListDivider(color = colors.dividerColor)
                //List
                AttendanceLogDetailsList(
                    logDetails = premise.entries,
                    imageBaseUrl = imageBaseUrl,
                    privateStorageAccountUrl = privateStorageAccountUrl,
                    hideOptional = false,
                    showSelfie = true
                )
                //line
                if (positionPremise != premiseEntries.size - 1) {
                    // The 20dp filled gap appears only between premises. With three premises,
                    // positions 0 and 1 get it and position 2 does not, so the list never ends on
                    // an empty band.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(20.dp)
                            .background(colors.boxFillColor)
                    )
                }
            }
        }
    }
}

/**
 * Shows a toolbar titled with the given date, with a back button and a clickable "More" control on
 * the trailing side that opens a popup of options. Whether the popup is shown is decided only by
 * showPopUp from the caller. Tapping "More" asks for true and dismissing the popup asks for false.
 * Choosing an option only calls optionClicked; it does not close the popup here, so closing it
 * after a choice is up to the caller.
 */
@Composable
fun AttendanceLogDetailsHeader(
    date: String,
    showPopUp: Boolean,
    popUpOptions: List<AttendancePopUpOptions>,
    optionClicked: (AttendancePopUpOptions) -> Unit,
    updatePopUpState: (Boolean) -> Unit,
    onBackPressed: () -> Unit,
) {
    val colors = MaterialTheme.colors
    //Toolbar
    ToolBar(
        title = date,
        showBackButton = true,
        trailingContent = {
            Box(
                modifier = Modifier.wrapContentWidth(),
                contentAlignment = Alignment.Center
            ) {
                // Tapping the label or the arrow calls updatePopUpState(true). Nothing opens until
                // the caller recomposes with showPopUp set to true.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.clickable { updatePopUpState(true) },
                    horizontalArrangement = Arrangement.Center,
                ) {
                    Text(
                        stringResource(R.string.features_kiosk_attendance_more),
                        style = MaterialTheme.typography.bodyLarge.copy(color = colors.material.onPrimary)
                    )
                    Image(
                        painter = painterResource(R.drawable.features_kiosk_attendance_ic_arrow_down),
                        contentDescription = "More"
                    )
                }

                // CustomPopup gets the caller's visibility flag and a transitionTime of 300. Its
                // popupDismissed callback reports false back through updatePopUpState so the
                // caller's flag stays in sync.
                CustomPopup(
                    showPop = showPopUp,
                    transitionTime = 300,
                    popupDismissed = {
                        updatePopUpState(false)
                    }
                ) {
                    Surface {
                        Column(
                            modifier = Modifier.wrapContentHeight(),
                            verticalArrangement = Arrangement.Top
                        ) {
                            // Options are drawn in list order, one text and separator pair each.
                            // An empty list leaves an empty surface.
                            for (item in popUpOptions) {
                                Column(
                                    modifier = Modifier.wrapContentHeight(),
                                    verticalArrangement = Arrangement.Bottom,
                                ) {
                                    // item.title is used as a string resource id. Because
                                    // clickable comes after padding(16.dp) in the modifier chain,
                                    // only the 17dp-tall text area inside the padding responds to
                                    // taps; the padding around it does not.
                                    Text(
                                        stringResource(item.title),
                                        style = MaterialTheme.typography.labelSmall
                                            .copy(
                                                color = colors.primaryTextColor,
                                                textAlign = TextAlign.Start
                                            ),
                                        modifier = Modifier
                                            .padding(16.dp)
                                            .height(17.dp)
                                            .fillMaxWidth()
                                            .clickable {
                                                // Passes the chosen option back unchanged. What the
                                                // option does is decided entirely by the caller.
                                                optionClicked(item)
                                            }
                                    )
                                    // A 1dp tertiary-coloured rule is drawn under every option,
                                    // including the last one.
                                    Spacer(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(1.dp)
                                            .background(colors.material.tertiary)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        },
        onBackClick = onBackPressed,
    )
}

/**
 * Draws every ClockEntries item as a bordered row of weighted columns: clock-in, clock-out, an
 * optional selfie column, and location. It loops with forEachIndexed rather than a lazy list, so
 * all entries are composed at once inside the parent. The weights add up to 4.5 with the selfie
 * column and 3.5 without it. With the selfie column, location gets 1.5/4.5, one third of the row
 * width left after the 15dp side padding. These weights must stay in step with
 * ClockInOutLogDetailsHeader.
 */
@Composable
fun AttendanceLogDetailsList(
    logDetails: List<ClockEntries>,
    imageBaseUrl: String,
    privateStorageAccountUrl: String,
    hideOptional: Boolean,
    showSelfie: Boolean
) {
    val colors = MaterialTheme.colors
    logDetails.forEachIndexed { index, item ->
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .border(BorderStroke(1.dp, colors.boxBorderColor)),
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .height(72.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier.weight(1f)
                ) {
                    // A missing clock-in becomes an empty string before it reaches GetInTime, so a
                    // half-complete entry still takes up its column.
                    GetInTime(details = item.clockIn?.displayTime ?: "")
                }

                Box(
                    modifier = Modifier.weight(1f)
                ) {
                    // Same as clock-in: a missing clock-out gives GetOutTime an empty string
                    // instead of null.
                    GetOutTime(details = item.clockOut?.displayTime ?: "")
                }

                // showSelfie false removes the selfie column completely, so the other columns
                // widen. hideOptional only empties the column, so widths stay as they are.
                if (showSelfie) {
                    Box(
                        modifier = Modifier.weight(1f)
                    ) {
                        // When hideOptional is true the weighted Box stays but holds no image,
                        // which keeps this column as wide as the blank selfie header above it.
                        if (!hideOptional) {
                            // The selfie URL comes from item.selfie.getImageUrl with both the base
                            // and the private storage URLs, and the image is cropped into a 40dp
                            // circle.
                            SubcomposeAsyncImage(
                                model = item.selfie.getImageUrl(
                                    imageBaseUrl,
                                    privateStorageAccountUrl
                                ),
                                contentDescription = "SelfieImage",
                                modifier = Modifier
                                    .size(40.dp)
                                    .clip(CircleShape),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                }

                // The location cell has weight 1.5, larger than the time columns, because the
                // place text may run to two lines.
                Row(
                    modifier = Modifier
                        .weight(1.5f)
                        .fillMaxSize(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Under hideOptional the location cell stays as an empty weighted Row, so the
                    // row keeps the header's layout.
                    if (!hideOptional) {
                        Image(
                            painter = painterResource(R.drawable.features_kiosk_attendance_ic_marker),
                            contentDescription = "Location",
                            modifier = Modifier
                                .size(15.dp)
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // maxLines 2 caps long locations so the text fits the fixed 72dp row
                        // height.
                        Text(
                            text = item.location,
                            style = MaterialTheme.typography.titleSmall.copy(
                                color = colors.primaryTextColor,
                                fontSize = 14.sp
                            ),
                            maxLines = 2,
                        )
                    }
                }
            }

            // A divider goes only between entries, not after the last one. The closing edge comes
            // from each entry's own 1dp border.
            if (index != logDetails.size - 1) {
                ListDivider(color = colors.boxBorderColor)
            }
        }
    }
}

/**
 * Shows a 54dp info banner with an icon from the core UI resources and a fixed message saying the
 * logs are not considered. InfoHeader shows it when the attendance is marked present.
 */
@Composable
fun AttendanceMarkedInfo() {
    val colors = MaterialTheme.colors
    Row(
        modifier = Modifier
            .background(colors.boxFillColor)
            .fillMaxWidth()
            .height(54.dp)
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(com.bralatra.xhr.core.ui.R.drawable.ic_info_outline),
            contentDescription = "INFO"
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            stringResource(R.string.features_kiosk_attendance_logs_not_considered),
            style = MaterialTheme.typography.bodySmall.copy(color = colors.primaryTextColor)
        )
    }
}

/**
 * Sends its arguments unchanged to InfoHeader, so whether a banner appears, and which one, is
 * decided entirely there.
 */
@Composable
fun ClockInOutLogDetails(
    logDetails: AttendanceLogDetails,
    canRegularise: Boolean,
    onRegulariseClicked: () -> Unit
) {
    InfoHeader(logDetails, canRegularise, onRegulariseClicked)
}

/**
 * Draws the column titles for AttendanceLogDetailsList with the same weights: 1 for clock-in, 1
 * for clock-out, 1 for selfie when shown, and 1.5 for location. The flags passed here must match
 * the ones given to the list, or titles and values fall out of line.
 */
@Composable
fun ClockInOutLogDetailsHeader(hideOptional: Boolean, showSelfie: Boolean) {
    val colors = MaterialTheme.colors
    Row(
        modifier = Modifier
            .background(colors.boxFillColor)
            .height(48.dp)
            .padding(horizontal = 20.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            stringResource(R.string.features_kiosk_attendance_clock_in),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleSmall.copy(
                color = colors.primaryTextColor,
                fontSize = 14.sp
            )
        )
        Text(
            stringResource(R.string.features_kiosk_attendance_clock_out),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleSmall.copy(
                color = colors.primaryTextColor,
                fontSize = 14.sp
            )
        )
        // When showSelfie is true the selfie title always takes its weighted slot. hideOptional
        // only blanks the text, matching the empty selfie Box in the rows.
        if (showSelfie) {
            Text(
                if (hideOptional) "" else stringResource(R.string.features_kiosk_attendance_selfie),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleSmall.copy(
                    color = colors.primaryTextColor,
                    fontSize = 14.sp
                )
            )
        }
        // The location title always keeps weight 1.5 and is blanked rather than removed under
        // hideOptional, just like the location cell in each row.
        Text(
            if (hideOptional) "" else stringResource(R.string.features_kiosk_attendance_location),
            modifier = Modifier.weight(1.5f),
            style = MaterialTheme.typography.titleSmall.copy(
                color = colors.primaryTextColor,
                fontSize = 14.sp
            )
        )
    }
}

/**
 * Chooses at most one banner. Marked-present is checked first and wins. The regularisation prompt
 * appears only when regularisation is needed and canRegularise is true, and otherwise nothing is
 * drawn. For example, if regularisation is needed but canRegularise is false, no banner is shown
 * at all.
 */
@Composable
fun InfoHeader(
    logDetails: AttendanceLogDetails,
    canRegularise: Boolean,
    onRegulariseClicked: () -> Unit
) {
    if (logDetails.isMarkedPresent()) {
        AddDivider {
            AttendanceMarkedInfo()
        }
    } else if (logDetails.isRegularisationNeeded() && canRegularise) {
        AddDivider {
            RegularisationMarkInfo(onRegulariseClicked)
        }
    }
}

/**
 * Shows the display status of a marked-on-behalf record followed by the marked-behalf name in a
 * lighter colour. Both strings are built from the current Context, so they come from resources.
 * The inner row is the outer row's only child and takes all of its width, and the name gets
 * whatever room is left after the status and the 4dp gap.
 */
@Composable
fun MarkedAttendancePresent(state: AttendanceLogDetails.MarkedBehalfPresent) {
    val colors = MaterialTheme.colors
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.weight(2f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                state.displayStatus(LocalContext.current),
                style = MaterialTheme.typography.bodySmall.copy(color = colors.primaryTextColor)
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                state.getMarkedBehalfName(LocalContext.current),
                modifier = Modifier.weight(2f),
                style = MaterialTheme.typography.labelLarge.copy(color = colors.textColorLight)
            )
        }
    }
}

/**
 * Shows the regularisation card, animated in and out, only while the attendance is marked present.
 * This is the same check that makes InfoHeader show AttendanceMarkedInfo, so the two appear
 * together. It reads regularizationDetails through safe calls: if that is null, the reason is
 * blank, the remarks are hidden and no image is drawn. The upload image URL uses
 * state.imageBaseUrl together with the privateStorageAccountUrl parameter.
 */
@Composable
fun RegularisationEntries(state: AttendanceLogDetailsState, privateStorageAccountUrl: String) {
    val colors = MaterialTheme.colors
    // Because AnimatedVisibility depends on isMarkedPresent, a change in that state animates the
    // whole card rather than swapping it instantly.
    AnimatedVisibility(state.attendanceDetails.isMarkedPresent()) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .border(
                    border = BorderStroke(1.dp, colors.boxBorderColor),
                )
                .padding(bottom = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both the option type and the status text are worked out from the whole state
                // using the current Context. The option type uses the primary colour so it stands
                // out from the status next to it.
                Text(
                    getRegularisationOptionType(
                        state,
                        LocalContext.current
                    ),
                    style = MaterialTheme.typography.bodySmall.copy(color = colors.material.primary),
                )
                Spacer(modifier = Modifier.width(7.dp))
                //Status
                Text(
                    getRegularisationStatus(
                        state,
                        LocalContext.current
                    ),
                    style = MaterialTheme.typography.displayMedium
                        .copy(color = colors.primaryTextColor),
                )
            }
            // Only 2dp separates the header row from the reason, because the reason is a secondary
            // line of the same heading.
            Spacer(modifier = Modifier.height(2.dp))
            Row(
                modifier = Modifier.padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                //Reason
                Text(
                    state.attendanceDetails.regularizationDetails?.reason ?: "",
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.labelLarge
                        .copy(color = colors.textColorLight)
                )
            }
            //Note and Image
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The `== true` comparison turns a null details object or null remarks into false,
                // so remarks show only when they are actually non-empty.
                AnimatedVisibility(
                    state.attendanceDetails.regularizationDetails?.remarks?.isNotEmpty() == true
                ) {
                    // The remarks are wrapped in literal quote marks. Inside this visibility block
                    // the remarks are known to be non-empty, so the quotes never wrap a blank.
                    Text(
                        "\"${state.attendanceDetails.regularizationDetails?.remarks}\"",
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.bodyLarge.copy(
                            color = colors.primaryTextColor,
                            fontSize = StyleGuideUtils.displaySmallTextSize
                        )
                    )
                }
                // The 14dp gap is drawn even when the remarks are hidden, so the image keeps a
                // left margin.
                Spacer(modifier = Modifier.width(14.dp))
                // The image is drawn only when the upload has a non-empty URL. A null file, a null
                // URL or an empty URL all skip it.
                if (state.attendanceDetails.regularizationDetails?.uploadFile?.url?.isNotEmpty() == true) {
                    // Loading, error and success all draw at a fixed 88 by 87dp, so the row's
                    // height stays steady across states. The error placeholder is chosen by
                    // CommonUtils.getErrorImage from the file's content type. On success, the
                    // loaded drawable is written into the uploadFile object held in the state, so
                    // anything holding that same object can read it afterwards.
                    SubcomposeAsyncImage(
                        model = state.attendanceDetails.regularizationDetails?.uploadFile?.getImageUrl(
                            state.imageBaseUrl,
                            privateStorageAccountUrl
                        ) ?: "",
                        contentDescription = "Uploaded Img",
                        loading = {
                            Image(
                                painterResource(R.drawable.features_kiosk_attendance_ic_loading),
                                contentDescription = "Loading Img",
                                modifier = Modifier
                                    .height(88.dp)
                                    .width(87.dp)
                            )
                        },
                        error = {
                            Image(
                                painterResource(CommonUtils.getErrorImage(state.attendanceDetails.regularizationDetails?.uploadFile?.contentType)),
                                contentDescription = "Error Img",
                                modifier = Modifier
                                    .height(88.dp)
                                    .width(87.dp)
                            )
                        },
                        success = {
                            Image(
                                painter = it.painter,
                                contentDescription = "Success Img",
                                modifier = Modifier
                                    .height(88.dp)
                                    .width(87.dp)
                            )
                        },
                        onLoading = {},
                        onError = {},
                        onSuccess = {
                            state.attendanceDetails.regularizationDetails?.uploadFile?.let { file ->
                                file.drawable = it.result.drawable
                            }
                        },
                        modifier = Modifier
                            .wrapContentSize(),
                    )
                }
            }
        }
    }
}

/**
 * Shows a yellow 54dp banner with a warning icon, a message about missing logs and a regularize
 * button. The message has weight 1 and takes the width left after the icon and the button.
 * InfoHeader shows this banner only when regularisation is needed and the caller allows it.
 */
@Composable
fun RegularisationMarkInfo(onRegulariseClicked: () -> Unit) {
    val colors = MaterialTheme.colors
    Row(
        modifier = Modifier
            .background(colors.cardYellowBg)
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .height(54.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.features_kiosk_attendance_ic_warning_outlined),
            contentDescription = "INFO"
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            stringResource(R.string.features_kiosk_attendance_logs_missing),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodySmall.copy(color = colors.primaryTextColor)
        )
        // The button gets its modifier, label, a transparent colour and the primary colour as
        // positional arguments, so their order must match PrimaryButton's parameter list.
        PrimaryButton(
            Modifier
                .wrapContentWidth()
                .height(40.dp),
            stringResource(R.string.features_kiosk_attendance_regularize),
            colors.transparent,
            colors.material.primary
        ) {
            // The click is passed straight to the caller, which handles everything that
            // regularising involves.
            onRegulariseClicked()
        }
    }
}
