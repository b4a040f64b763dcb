/*
 * Wraps screen content in a Material 3 Scaffold that adds a snackbar host and a centred loading
 * spinner over the content. When a model is passed, its isLoading flow drives the spinner and its
 * showSnack flow feeds non-empty text to the snackbar. With no model, neither the spinner nor the
 * snackbar ever appears. The content sits in a full-size Box padded by the Scaffold's insets.
 */
package com.bralatra.xhr.core.common.kiosk.ui

import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.bralatra.xhr.core.common.kiosk.state.BaseEvents
import com.bralatra.xhr.core.common.kiosk.state.BaseIntent
import com.bralatra.xhr.core.common.kiosk.state.BaseState
import com.bralatra.xhr.core.common.kiosk.viewmodel.KioskViewModel

/**
 * The out projections let any view model whose type arguments are subtypes of the three base
 * classes be passed.
 */
@Composable
fun <T : KioskViewModel<out BaseEvents, out BaseIntent, out BaseState>> AppScaffold(
    model: T? = null, // Make model optional with a default value of null
    visible: Boolean = true,
    topBar: @Composable () -> Unit = {},
    transparentBackground: Boolean = false,
    content: @Composable () -> Unit
) {
    // Reads false until isLoading first emits.
    val isLoading = model?.isLoading?.collectAsState(false) // Safe call for nullable model
    val message = model?.showSnack?.collectAsState("") // Safe call for nullable model
    // remember keeps one host across recompositions, so a snackbar already showing is not lost.
    val snackbarHostState = remember { SnackbarHostState() }

    // Handle showing the snack bar based on the message, only if model is not null
    LaunchedEffect(message?.value) {
        // The effect is keyed on the text, so a new text cancels a pending snackbar and the same
        // text emitted twice in a row shows only once; a length of zero skips showing.
        if ((message?.value?.length ?: 0) > 0) {
            // The !! cannot fail here because a length above zero means message is non-null.
            snackbarHostState.showSnackbar(
                message!!.value,
                duration = SnackbarDuration.Short
            )
        }
    }

    val bgColor =
        if (transparentBackground) Color.Transparent else MaterialTheme.colorScheme.background

    Scaffold(
        topBar = topBar,
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        containerColor = bgColor,
        content = { padding ->
            Box(
                modifier = Modifier.padding(padding)
                    .fillMaxSize(),
            ) {
                // When visible is false the content is dropped, but the spinner can still show.
                if (visible) {
                    content()
                }
                // Loading indicator shown over the content while the model is loading
                AnimatedVisibility(visible = isLoading?.value == true) {
                    // The full-size layout centres the 40dp indicator within the padded area.
                    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                        val progress = createRef()
                        CircularProgressIndicator(
                            modifier = Modifier
                                .height(40.dp)
                                .width(40.dp)
                                .constrainAs(progress) {
                                    centerTo(parent)
                                }
                        )
                    }
                }
            }
        }
    )
}
