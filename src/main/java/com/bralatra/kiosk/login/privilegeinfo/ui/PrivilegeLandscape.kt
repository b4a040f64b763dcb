/*
 * Draws the privilege error screen as one centred column: a warning icon, a title, an explanatory
 * message, and a button whose click is forwarded to the caller's gotItClicked handler. Text colour
 * comes from the design system's colors, read from MaterialTheme, while sizes are fixed in dp and
 * sp.
 */
package com.bralatra.kiosk.login.privilegeinfo.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bralatra.kiosk.login.R
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors
import com.bralatra.xhr.core.ui.components.kiosk.PrimaryButton

@Composable
fun PrivilegeLandscape(gotItClicked: () -> Unit) {
    // This is read once so that both texts share the same primary text colour.
    val colors = MaterialTheme.colors
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.features_kiosk_login_warning),
            contentDescription = "Logo",
            modifier = Modifier.size(64.dp)
        )
        Spacer(modifier = Modifier.height(25.dp))
        // copy keeps the rest of the headlineSmall style and overrides only the colour, the 24 sp
        // size and centring.
        Text(
            text = stringResource(R.string.features_kiosk_login_no_permission),
            style = MaterialTheme.typography.headlineSmall.copy(
                color = colors.primaryTextColor,
                fontSize = 24.sp,
                textAlign = TextAlign.Center
            )
        )
        Spacer(modifier = Modifier.height(25.dp))
        // The message keeps labelLarge but sets a 20 sp line height, so wrapped lines are spaced
        // evenly.
        Text(
            text = stringResource(R.string.features_kiosk_login_privilege_error),
            style = MaterialTheme.typography.labelLarge.copy(
                color = colors.primaryTextColor,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )

        )
        Spacer(modifier = Modifier.height(30.dp))
        // The button takes 30% of the column's width, for example 300 dp on a 1000 dp wide screen,
        // at a fixed 45 dp height. gotItClicked runs on each click, not during composition.
        PrimaryButton(
            modifier = Modifier
                .height(45.dp)
                .fillMaxWidth(0.3f),
            text = stringResource(R.string.features_kiosk_login_got_it),
            onClick = { gotItClicked() }
        )
    }
}
