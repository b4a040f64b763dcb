/*
 * Lays out the kiosk login screen for wide displays as two equal-width columns: a walkthrough
 * image slider on a light background on the left, and a login panel on the right. Both composables
 * read the same KioskLoginUIState. The slider receives only the walkthrough part of that state,
 * while the panel uses loginEnabled to decide whether the login button shows. A click on that
 * button goes straight to the onLoginClicked callback that the caller passes in, so the layout
 * keeps no state of its own.
 */
package com.bralatra.kiosk.login.adminlogin.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.bralatra.kiosk.login.R
import com.bralatra.kiosk.login.adminlogin.state.KioskLoginUIState
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors
import com.bralatra.xhr.core.ui.components.kiosk.KekaLogo

@Composable
fun KioskLoginLandscape(
    state: KioskLoginUIState,
    onLoginClicked: () -> Unit
)
{
    val colors = MaterialTheme.colors
    Row(
        modifier = Modifier
            .fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Both columns use weight(1f), which splits the row width evenly. Only this column gets
        // the light background, and it fills its half.
        Column(
            modifier = Modifier
                .weight(1f)
                .background(colors.primaryLightBg),
            verticalArrangement = Arrangement.Top
        ) {
            WalkthroughImageSlider(state = state.walkthrough)
        }

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top
        )

        {

            Login(state, onLoginClicked)
        }
    }
}

@Composable
fun Login(
    state: KioskLoginUIState,
    onLoginClicked: () -> Unit
)
{
    val colors = MaterialTheme.colors
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(90.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {

        // The 120dp box limits the logo to a square of that size, whatever size the logo itself
        // asks for.
        Box(modifier = Modifier.size(120.dp)) {
            KekaLogo()
        }
        Spacer(modifier = Modifier.height(40.dp))
        Text(
            text = stringResource(id = R.string.features_kiosk_login_welcome),
            style = MaterialTheme.typography.headlineSmall.copy(color= colors.primaryTextColor)
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = stringResource(id = R.string.features_kiosk_login_welcome_description),
            style = MaterialTheme.typography.bodySmall.copy(color= colors.primaryTextColor)
        )

        Spacer(modifier = Modifier.height(35.dp))
        // The fixed 45dp height reserves the button's slot, so the content above does not move
        // when the button animates in or out.
        Column(
            modifier = Modifier
                .height(height = 45.dp)
        ) {
            // The button appears only while state.loginEnabled is true, and a change in the flag
            // animates it in or out instead of swapping it at once.
            AnimatedVisibility(visible = state.loginEnabled, content = {

                Button(onClick = onLoginClicked) {
                    Text(text = "Login")
                }
            })

            // Shown while login is not yet available
            AnimatedVisibility(
                visible = !state.loginEnabled,
                content = {
           })
        }
    }

}
