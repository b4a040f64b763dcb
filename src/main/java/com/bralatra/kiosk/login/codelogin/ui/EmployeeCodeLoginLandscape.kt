/*
 * Lays out the landscape code-entry area: the PIN boxes and a forgot-code link, stacked and
 * centred horizontally, plus a themed preview. Every input is forwarded unchanged through the
 * callbacks, so the caller owns all state changes.
 */
package com.bralatra.kiosk.login.codelogin.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bralatra.kiosk.login.R
import com.bralatra.kiosk.login.codelogin.state.LoginCodeUIState
import com.bralatra.xhr.core.designsystem.kiosk.resource.KioskTheme
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors

/**
 * Stateless: it reads only uiState.pinState. Typed input comes back as (value, position) through
 * onPinChanged, and a delete on an empty box comes back as its position through emptyBackPress.
 */
@Composable
fun LoginCodeLandscape(
    uiState: LoginCodeUIState,
    showForgotCode:()->Unit,
    onPinChanged:(String,Int)->Unit,
    emptyBackPress:(Int)->Unit
) {
    // Read here so that the link text takes the primary colour of the theme's material palette.
    val themeColors = MaterialTheme.colors
    Column (modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally){
        Column(
            modifier = Modifier.fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
            ) {
            // The 50 dp gap keeps the PIN boxes clear of whatever the caller draws above this
            // layout.
            Spacer(modifier = Modifier.height(50.dp))
            LoginPinCode(uiState.pinState, onPinChanged, emptyBackPress)
            Spacer(modifier = Modifier.height(10.dp))
            // The character offset that onClick receives is ignored, so a tap anywhere on the text
            // calls showForgotCode.
            ClickableText(
                text = AnnotatedString(
                    stringResource(R.string.features_kiosk_login_forgot_login_code)
                ),
                style = MaterialTheme.typography.titleSmall.copy(color = themeColors.material.primary),
                onClick = {
                   showForgotCode()
                }
            )
        }

    }
}

/**
 * The 700 by 420 dp canvas gives the preview a landscape shape.
 */
@Preview(heightDp = 420, widthDp = 700)
@Composable
fun TabPreview() {
    KioskTheme {
    }
}
