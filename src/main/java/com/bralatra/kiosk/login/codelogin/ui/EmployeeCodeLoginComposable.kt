/*
 * Builds the Compose pieces of the employee code login screen: a top bar, a heading with the code
 * entry boxes, and a wrong-code line. Every composable here is stateless: it draws from the values
 * it is given and passes user actions back out through callbacks. LoginPinCode reads everything
 * from a KioskPinState, so the caller decides when the code boxes change and when the error line
 * shows. TopBar places an optional close icon and an always-present admin login button.
 */
package com.bralatra.kiosk.login.codelogin.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.bralatra.kiosk.login.R
import com.bralatra.kiosk.login.kioskactivation.state.KioskPinState
import com.bralatra.kiosk.login.kioskactivation.ui.KioskPinBox
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors.KioskColors
import androidx.compose.ui.text.style.TextAlign
import com.bralatra.xhr.core.ui.components.kiosk.PrimaryButton

/**
 * The whole image is the tap target, and each tap calls onCloseClicked; TopBar passes its
 * onBackPressed here.
 */
@Composable
fun CloseIcon(onCloseClicked: () -> Unit) {
    Image(
        painter = painterResource(id = R.drawable.features_kiosk_login_ic_close),
        contentDescription = "Logo",
        modifier = Modifier.clickable {
            onCloseClicked()
        })
}

/**
 * pinState and both callbacks go unchanged to KioskPinBox, so this column keeps no input of its
 * own. verticalScroll lets the heading, boxes and error line scroll when they are taller than the
 * space given.
 */
@Composable
fun LoginPinCode(pinState: KioskPinState,onPinChanged: (input: String, index: Int) -> Unit, emptyBackPress: (index: Int) -> Unit) {
    val colors = MaterialTheme.colors
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(R.string.features_kiosk_login_enter_employee_login_code),
            style = MaterialTheme.typography.headlineSmall.copy(color = colors.primaryTextColor)
        )
        Spacer(modifier = Modifier.height(40.dp))
        KioskPinBox(pinState, onPinChanged, emptyBackPress)
        Spacer(modifier = Modifier.height(20.dp))

        // The error line animates in while pinState.isError is true and out when it turns false.
        // The 10 dp top padding sits outside the 30 dp height.
        AnimatedVisibility(
            visible = pinState.isError,
            modifier = Modifier
                .padding(top = 10.dp)
                .height(30.dp)
        ) { ErrorMessageContent(colors) }
    }


}

/**
 * With showClose, SpaceBetween puts the close icon at the start and the button at the end. Without
 * it, End keeps the lone button at the right edge.
 */
@Composable
fun TopBar(showClose : Boolean,onBackPressed:()->Unit,onAdminLoginClicked:()->Unit) {
    val colors = MaterialTheme.colors
    Row(
        modifier = Modifier
            .padding(horizontal = 20.dp, vertical = 15.dp)
            .fillMaxWidth(),
        horizontalArrangement = if (showClose)Arrangement.SpaceBetween else Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
        if (showClose){
            CloseIcon(onBackPressed)
        }
        // The trailing lambda only forwards the click, so the caller alone decides what admin
        // login does.
        PrimaryButton(
            Modifier.height(40.dp),
            stringResource(R.string.features_kiosk_login_admin_login),
            colors.primaryLightBg,
            colors.material.primary
        ) { onAdminLoginClicked() }

    }

}

/**
 * The line under the code boxes when the code was not recognised.
 */
@Composable
internal fun ErrorMessageContent(colors: KioskColors) {
    Text(
        text = stringResource(R.string.features_kiosk_login_wrong_code_try_again),
        style = MaterialTheme.typography.bodySmall.copy(color = colors.errorColor, textAlign = TextAlign.Center)
    )
}
