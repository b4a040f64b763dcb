/*
 * Wraps a screen's content in a Material 3 Scaffold that shows view model snackbar messages and
 * draws a centred loading spinner over the content. Both are driven by the optional view model's
 * isLoading and showSnack flows, which are collected with lifecycle awareness. A non-empty snack
 * message is shown once and then handed back through resetSnackValue. The spinner appears while
 * loading or whenever the caller passes visible = true.
 */
package com.bralatra.xhr.core.ui.kiosk.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.bralatra.xhr.core.ui.kiosk.state.BaseEvents
import com.bralatra.xhr.core.ui.kiosk.state.BaseIntent
import com.bralatra.xhr.core.ui.kiosk.state.BaseState
import com.bralatra.xhr.core.ui.kiosk.viewmodel.KioskBaseViewModel

@Composable
fun <T : KioskBaseViewModel<out BaseEvents, out BaseIntent, out BaseState>> AppScaffold(
    viewModel: T? = null,
    animate: Boolean = true,
    topBar: @Composable () -> Unit = {},
    transparentBackground: Boolean = false,
    visible: Boolean = false,
    content: @Composable () -> Unit
) {
    // With no view model this stays null, so only the visible parameter can show the loader.
    val isLoading = viewModel?.isLoading?.collectAsStateWithLifecycle(initialValue = false)
    // An empty string means no message is pending, which is also the starting value.
    val isShowSnack = viewModel?.showSnack?.collectAsStateWithLifecycle(initialValue = "")
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on the message text, so the effect restarts when the message changes, and a running
    // snackbar is cancelled if a new message arrives.
    LaunchedEffect(key1 = isShowSnack?.value) {
        if (isShowSnack?.value?.isNotEmpty() == true) {
            snackbarHostState.showSnackbar(
                message = isShowSnack.value,
                duration = SnackbarDuration.Short
            )
            // showSnackbar suspends until the snackbar is dismissed or times out, so the view
            // model is only notified after the message has been shown.
            viewModel?.resetSnackValue()
        }
    }

    Scaffold(
        topBar = topBar,
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        containerColor = if (transparentBackground) Color.Transparent else MaterialTheme.colorScheme.background,
        content = { paddingValues ->
            // Screen content with a centred loader drawn over it while loading
            Box(modifier = Modifier.padding(paddingValues)) {
                content()
                // Declared after content() so the Box stacks it on top. For example, isLoading
                // false with visible true still shows the spinner.
                AnimatedVisibility(
                    visible = isLoading?.value == true || visible,
                    enter = if (animate) fadeIn() else EnterTransition.None,
                    exit = if (animate) fadeOut() else ExitTransition.None
                ) {
                    // fillMaxSize makes the layout span the padded area, so centerTo(parent)
                    // centres the 40dp spinner on the screen body.
                    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                        val centerCircularProgressBar = createRef()
                        CircularProgressIndicator(
                            modifier = Modifier
                                .height(40.dp)
                                .width(40.dp)
                                .constrainAs(centerCircularProgressBar) {
                                    centerTo(parent)
                                }
                        )
                    }
                }
            }
        }
    )
}
