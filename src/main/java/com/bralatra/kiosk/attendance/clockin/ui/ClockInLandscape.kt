/*
 * Lays out the landscape clock-in screen in Compose, swapping between a success view and a capture
 * view and building the parts that the capture view shows. ClockInLandscape chooses between the
 * two on state.showClockInOrOutSuccess, so one view fades out while the other fades in.
 * ClockInOutContent stacks the profile picture, greeting and shift time, working hours and the
 * punch button in one column. SelfieClockInOutContent puts a masked camera preview, the punch
 * button and a camera switch above an info row and an optional no-shift warning. Callbacks are
 * passed straight down to the child components, and nothing here holds state of its own.
 */
package com.bralatra.kiosk.attendance.clockin.ui

import androidx.camera.view.PreviewView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.bralatra.kiosk.attendance.clockin.state.ClockInDetails
import com.bralatra.kiosk.attendance.clockin.state.ClockInState
import com.bralatra.kiosk.attendance.clockin.state.ProfileDetails
import com.bralatra.kiosk.attendance.clockin.state.ShiftDetails
import com.bralatra.xhr.core.designsystem.kiosk.extention.MultiDevicePreview
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import com.bralatra.xhr.core.ui.components.kiosk.DrawMask
import com.bralatra.xhr.core.ui.components.kiosk.ProfilePicture
import com.bralatra.xhr.core.ui.components.kiosk.SwitchCamera
import com.bralatra.xhr.core.ui.components.kiosk.ToolBar
import com.bralatra.xhr.core.ui.kiosk.ui.AppScaffold
import unnamed.ClockInAnimatedContent
import unnamed.ClockInScreenContent

@Composable
fun ClockInLandscape(
    state: ClockInState,
    view: PreviewView?,
    clockInClicked: (Boolean) -> Unit,
    cancelLogout: () -> Unit,
    switchCamera: () -> Unit
){
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        // The two visibility blocks use opposite conditions, so once a fade finishes only one is
        // shown. While the flag changes, both are in the column at once, stacked one above the
        // other as one fades out.
        AnimatedVisibility(
            visible = state.showClockInOrOutSuccess,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            ClockInScreenContent(
                state,
                cancelLogout,
            )
        }

        AnimatedVisibility(
            visible = !state.showClockInOrOutSuccess,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // ClockInAnimatedContent returns something that is called at once with this block's
            // AnimatedVisibilityScope as its argument.
            ClockInAnimatedContent(
                state,
                view,
                clockInClicked,
                switchCamera
            )(this)
        }
    }
}


@Composable
fun ClockInLandscapeHeader(date:String){
    // Passes the date string to ToolBar unchanged.
    ToolBar(date)
}

@Composable
fun ClockInOutContent(
    profileState: ProfileDetails,
    clockDetails: ClockInDetails,
    shiftDetails: ShiftDetails,
    punchStatus: AttendancePunchStatus,
    isEnabled: Boolean,
    clockInClicked: (Boolean) -> Unit
){
    // The fixed spacers set the vertical rhythm: 30dp, then the picture, then 10dp, then the
    // greeting, then 30dp, then the hours, then 20dp, then the button.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(30.dp))
        // Draws a 100dp picture with 34sp text, using the profile's image and getImageText.
        ProfilePicture(profileState.profileImage, profileState.getImageText, size = 100.dp, textSize = 34.sp)
        Spacer(Modifier.height(10.dp))
        GreetingsAndShiftTime(profileState, shiftDetails)
        Spacer(Modifier.height(30.dp))
        WorkingHours(clockDetails)
        Spacer(Modifier.height(20.dp))
        // Gets a plain Modifier, so the button is centred only by the column's horizontal
        // alignment.
        ClockInOutAction(
            modifier = Modifier,
            punchStatus = punchStatus,
            enabled = isEnabled,
            clockInClicked = clockInClicked
        )
    }
}


/**
 * Preview only. It uses default details and a fixed In sample and has no camera view, so
 * only the mask is drawn, over an empty area.
 */
@MultiDevicePreview
@Composable
fun ClockInScreenSelfiePreview(){
    // Preview layout that mirrors SelfieClockInOutContent with every input fixed, and with the
    // no-shift warning always visible.
    AppScaffold(null) {
        Column(modifier = Modifier.fillMaxHeight()) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(RectangleShape)
            ) {
                // Camera mask
                DrawMask()

                // Clock-in/out action button at bottom center
                ClockInOutAction(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(vertical = 20.dp),
                    punchStatus = AttendancePunchStatus.In,
                    enabled = true,
                    clockInClicked = {}
                )

                // Switch camera button
                SwitchCamera({})
            }

            // Info row: greeting + shift time (left), working hours (right)
            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 20.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                GreetingsAndShiftTime(
                    profileData = ProfileDetails(),
                    shiftDetails = ShiftDetails(),
                    horizontal = Alignment.Start
                )
                // This spacer has a height but no width, so in a SpaceBetween row it only acts as
                // a middle child. The greeting stays at the left edge and the working hours at the
                // right.
                Spacer(Modifier.height(30.dp))
                WorkingHours(
                    clockDetails = ClockInDetails(),
                    horizontal = Alignment.End
                )
            }

            // No-shift warning
            AnimatedVisibility(
                visible = true,
                content = {
                    NoShiftAvailable()
                }
            )
        }
    }
}

/**
 * Camera version of ClockInOutContent. Box children draw in the order they are written, so the
 * preview sits at the bottom, then the mask, then the punch button, and the switch-camera control
 * is on top.
 */
@Composable
fun SelfieClockInOutContent(
    profileState: ProfileDetails,
    clockDetails: ClockInDetails,
    shiftDetails: ShiftDetails,
    punchStatus: AttendancePunchStatus,
    isEnabled: Boolean,
    displayShiftError: Boolean,
    view: PreviewView?,
    clockInClicked: (Boolean) -> Unit,
    switchCamera: () -> Unit
) {
    // The weighted Box gets only the height left after the info row and the no-shift warning are
    // measured, so the preview shrinks while the warning is visible.
    Column(modifier = Modifier.fillMaxHeight(), horizontalAlignment = Alignment.CenterHorizontally) {
        // Camera preview takes most of the space
        Box(
            modifier = Modifier
                .weight(1f)
                .clip(RectangleShape)
        ) {
            // Camera preview + mask
            if (view != null) {
                // The factory runs only when this AndroidView enters composition, so the
                // PreviewView given then is the one kept. A different non-null view passed later
                // is not picked up unless view first becomes null and this branch is composed
                // again.
                AndroidView(
                    factory = { view },
                    modifier = Modifier.fillMaxSize()
                )
                // The mask is drawn only while a preview exists; with a null view, the box shows
                // just the button and the switch control.
                DrawMask()
            }

            // Clock-in/out action button at bottom center
            ClockInOutAction(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(vertical = 20.dp),
                punchStatus = punchStatus,
                enabled = isEnabled,
                clockInClicked = clockInClicked
            )

            // Switch camera button
            SwitchCamera(switchCamera)
        }

        // Info row: greeting + shift time (left), working hours (right)
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The greeting and shift time are aligned to the start, matching their place on the
            // left of the row.
            GreetingsAndShiftTime(
                profileData = profileState,
                shiftDetails = shiftDetails,
                horizontal = Alignment.Start
            )
            // Same zero-width middle spacer as in the preview, keeping the two info blocks at
            // opposite edges of the row.
            Spacer(Modifier.height(30.dp))
            // The working hours are aligned to the end, so their text lines up with the right edge
            // of the row.
            WorkingHours(
                clockDetails = clockDetails,
                horizontal = Alignment.End
            )
        }

        // No-shift warning
        AnimatedVisibility(
            visible = displayShiftError,
            content = { NoShiftAvailable() }
        )
    }
}
