/*
 * Builds the login-code dialog content. It observes the view model's UI state and centres three
 * things in a full-screen column: a header with the login-code message, the current login code,
 * and a dismiss button. The shown code changes whenever uiState emits a new loginCode.
 */
package com.bralatra.kiosk.login.showlogincode.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bralatra.kiosk.login.R
import com.bralatra.kiosk.login.showlogincode.viewmodel.LoginCodeViewModel
import com.bralatra.xhr.core.ui.components.kiosk.PrimaryButton

@Composable
fun ShowLoginCodeLandscape(viewModel: LoginCodeViewModel, onDismiss: () -> Unit) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates pause while the screen is hidden, and each new state triggers recomposition.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoginCodeHeaderAndDescription(stringResource(R.string.features_kiosk_login_login_code_message))
        LoginCode(uiState.loginCode)

        // The button only calls onDismiss, so the host decides what dismissal does.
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
