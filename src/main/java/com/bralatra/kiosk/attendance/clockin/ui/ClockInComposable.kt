/*
 * Compose building blocks for a kiosk attendance screen. They cover an auto-logout card, a
 * clock-in or clock-out button chosen by punch status, a success message, a greeting with shift
 * timing, a no-shift warning card and a working-hours readout. Each function draws only from the
 * state object or callback passed in and from the theme colors read through MaterialTheme.colors,
 * so the caller decides which pieces to show and when.
 */
package com.bralatra.kiosk.attendance.clockin.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bralatra.kiosk.attendance.clockin.state.AutoExitDetails
import com.bralatra.kiosk.attendance.clockin.state.ClockInDetails
import com.bralatra.kiosk.attendance.clockin.state.ProfileDetails
import com.bralatra.kiosk.attendance.clockin.state.ShiftDetails
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import com.bralatra.xhr.core.ui.R
import unnamed.AttendanceWarningCardContent
import unnamed.ClockInButtonContent
import unnamed.ClockOutButtonContent

/**
 * Shows a green card 45% of the screen wide, sized to its content; the card's contents get the
 * theme colors, the cancel callback and the auto-exit details.
 */
@Composable
fun AutoLogoutOut(autoLogoutDetails: AutoExitDetails, cancelLogout: () -> Unit) {
  val colors = MaterialTheme.colors
  Card(
    modifier = Modifier
      .fillMaxWidth(0.45f)
      .wrapContentHeight(),
    colors = CardDefaults.cardColors(
      containerColor = colors.cardGreenBg
    )
  ) {
    AutoLogoutCardContent(
      colors,
      cancelLogout,
      autoLogoutDetails
    )
  }
}

@Composable
fun ClockInOutAction(
  modifier: Modifier,
  punchStatus: AttendancePunchStatus,
  enabled: Boolean,
  clockInClicked: (Boolean) -> Unit
) {
  val colors = MaterialTheme.colors
  Column(
    modifier = modifier,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Spacer(Modifier.height(15.dp))
    // The clock-in button appears only for status Out and the clock-out button only for status In,
    // so at most one shows; for any other status neither is drawn. AnimatedVisibility animates the
    // swap when the status changes.
    AnimatedVisibility(punchStatus == AttendancePunchStatus.Out) {
      // Both buttons receive the same clockInClicked callback, and the Boolean it is called with
      // comes from the button content, not from here. The AnimatedVisibility scope is passed on
      // through content(this) or invoke(this).
      ClockInButtonContent(
        enabled = enabled,
        onClick = clockInClicked
      ).content(this)
    }
    AnimatedVisibility(punchStatus == AttendancePunchStatus.In) {
      ClockOutButtonContent(
        onClick = clockInClicked,
        colors = colors,
        enabled = enabled
      )(this)
    }
  }
}

@Composable
fun ClockInOutSuccess(clockInDetail: ClockInDetails) {
  val colors = MaterialTheme.colors
  Column(
    modifier = Modifier.fillMaxHeight(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Image(
      painter = painterResource(R.drawable.core_ui_ic_success),
      contentDescription = "Success"
    )
    Spacer(Modifier.height(15.dp))
    Text(
      text = stringResource(
        if (clockInDetail.punchStatus?.equals(AttendancePunchStatus.In) == true) {
          com.bralatra.kiosk.attendance.R.string.features_kiosk_attendance_you_clocked_in_at
        } else {
          com.bralatra.kiosk.attendance.R.string.features_kiosk_attendance_you_clocked_out_at
        },
        clockInDetail.clockedTime()
      ),
      style = MaterialTheme.typography.headlineMedium.copy(color = colors.primaryTextColor)
    )
  }
}

@Composable
fun GreetingsAndShiftTime(
  profileData: ProfileDetails,
  shiftDetails: ShiftDetails,
  horizontal: Alignment.Horizontal = Alignment.CenterHorizontally
) {
  Column(
    horizontalAlignment = horizontal
  ) {
    // greetingsTiming is a string resource id whose format argument is filled with the profile
    // name.
    Text(
      text = stringResource(profileData.greetingsTiming, profileData.name),
      style = MaterialTheme.typography.headlineSmall
    )
    Spacer(Modifier.height(10.dp))
    // The shift line is skipped when displayShiftTypes returns an empty string; the method is
    // called again below with the same context to build the text.
    if (shiftDetails.displayShiftTypes(LocalContext.current) != "") {
      Text(
        text = stringResource(
          com.bralatra.kiosk.attendance.R.string.features_kiosk_attendance_shift_timing,
          shiftDetails.displayShiftTypes(LocalContext.current)
        ),
        style = MaterialTheme.typography.bodySmall
      )
    }
  }
}

@Composable
fun NoShiftAvailable() {
  val colors = MaterialTheme.colors
  // The border and the card use the same 8dp rounded shape, so the yellow border follows the card
  // outline.
  Card(
    modifier = Modifier
      .fillMaxWidth(0.5f)
      .border(1.dp, colors.cardYellowBorder, RoundedCornerShape(8.dp)),
    shape = RoundedCornerShape(8.dp),
    colors = CardDefaults.cardColors(
      containerColor = colors.cardYellowBg
    )
  ) {
    with(AttendanceWarningCardContent(colors)) { Content() }
  }
}

@Composable
fun WorkingHours(
  clockDetails: ClockInDetails,
  horizontal: Alignment.Horizontal = Alignment.CenterHorizontally
) {
  val colors = MaterialTheme.colors
  Column(
    horizontalAlignment = horizontal
  ) {
    // displayTimer is shown as given, with the lighter-colored total-hours label beneath it.
    Text(
      text = clockDetails.displayTimer,
      style = MaterialTheme.typography.bodyLarge
    )
    Spacer(Modifier.height(10.dp))
    Text(
      text = stringResource(com.bralatra.kiosk.attendance.R.string.features_kiosk_attendance_today_total_hours),
      style = MaterialTheme.typography.bodySmall.copy(color = colors.textColorLight)
    )
  }
}
