/*
 * Builds the login-code dialog body from three pieces: a header with a fixed title over a
 * caller-supplied description, the code itself in large spaced capitals, and a dismiss button.
 * LoginCodeComposable stacks them in a centered column, passing the greeting to the header,
 * state.loginCode to the code text and onDismiss to the button. None of these composables holds
 * state of its own; what they draw comes only from their parameters, string resources and the
 * theme's kiosk colors.
 */
package com.bralatra.kiosk.login.showlogincode.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bralatra.kiosk.login.R
import com.bralatra.kiosk.login.showlogincode.state.LoginCodeState
import com.bralatra.xhr.core.ui.components.kiosk.PrimaryButton
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors

/**
 * Draws the code uppercased and centered at 36sp with 15sp letter spacing, so each character
 * stands apart; it fills the row's width but takes only the height its text needs.
 */
@Composable
fun LoginCode(code: String) {
    val kioskColors = MaterialTheme.colors
    Text(
        modifier = Modifier
            .padding(
                horizontal = 10.dp,
                vertical = 20.dp
            )
            .fillMaxWidth()
            .wrapContentHeight(),
        text = code.uppercase(),
        style = MaterialTheme.typography.headlineMedium.copy(
            color = kioskColors.primaryTextColor,
            fontSize = 36.sp,
            letterSpacing = 15.sp,
            textAlign = TextAlign.Center
        )
    )
}

/**
 * Fixed title from a string resource above the given description, both centered and in the theme's
 * primary text color.
 */
@Composable
fun LoginCodeHeaderAndDescription(description: String) {
    val kioskColors = MaterialTheme.colors
    Column(
        verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            text = stringResource(id = R.string.features_kiosk_login_login_code),
            lineHeight = 23.sp,
            style = MaterialTheme.typography.headlineSmall.copy(
                color = kioskColors.primaryTextColor,
                fontSize = 24.sp,
                textAlign = TextAlign.Center
            )
        )
        // The description has no padding of its own, so it sits right under the title's 20dp
        // padding.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = description,
            lineHeight = 23.sp,
            style = MaterialTheme.typography.bodySmall.copy(
                color = kioskColors.primaryTextColor,
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * An employee's login code in a dialog: the greeting as the description, the code, and a button
 * that dismisses it.
 */
@Composable
fun LoginCodeComposable(greetingText: String, onDismiss: () -> Unit, state: LoginCodeState) {
    Column(
        verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoginCodeHeaderAndDescription(greetingText)
        LoginCode(state.loginCode)
        // The button is limited to 35% of the column's width and a fixed 40dp height, so it stays
        // narrow on wide screens.
        PrimaryButton(
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 20.dp)
                .fillMaxWidth(0.35f)
                .height(40.dp),
            text = stringResource(R.string.features_kiosk_login_got_it),
            onClick = onDismiss
        )
    }
}
