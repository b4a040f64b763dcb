/*
 * Builds the kiosk activation screen from stateless composables: a toolbar with a logout button,
 * two header lines, a row of key boxes and an error line. KioskPinBox reads KioskPinState and
 * draws one TextFields per entry in fieldState, tagging each box's text and backspace callbacks
 * with that box's index before passing them up. Each TextFields also writes back into its
 * TextFieldState: hasFocus follows real focus, and hasFocusChange is cleared when the box gains
 * focus. Those two flags, with the state's error and success flags, pick the border colour, so
 * outside code decides what a box shows by changing that shared state.
 */
package com.bralatra.kiosk.login.kioskactivation.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors.KioskColors

import com.bralatra.kiosk.login.R
import com.bralatra.kiosk.login.kioskactivation.state.KioskPinState
import com.bralatra.kiosk.login.kioskactivation.state.TextFieldState
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors
import com.bralatra.xhr.core.ui.components.kiosk.ToolBar

@Composable
internal fun ActivationToolBar(onLogoutClicked: () -> Unit) {
    ToolBar(
        trailingContent = {
            IconButton(onClick = onLogoutClicked) {
                Icon(imageVector = Icons.Filled.ExitToApp, contentDescription = null)
            }
        }
    )
}

@Composable
internal fun HeaderLabels() {
    // Both texts take their colours from the design-system colour set exposed on MaterialTheme,
    // not from the Material colour scheme.
    val colors = MaterialTheme.colors
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(R.string.features_kiosk_login_enter_activation_key),
            style = MaterialTheme.typography.headlineSmall.copy(color = colors.primaryTextColor)
        )
        // An 8dp gap separates the title from the smaller explanatory line below it.
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.features_kiosk_login_enter_activation_key_shared),
            style = MaterialTheme.typography.bodySmall.copy(color = colors.textColorLight)
        )
    }
}

@Composable
internal fun KioskPinBox(
    pinState: KioskPinState,
    onValueChange: (String,Int) -> Unit,
    emptyBackPress: (Int) -> Unit
) {
    // imePadding adds bottom padding while the on-screen keyboard is open, so the row is pushed up
    // rather than covered.
    LazyRow(
        modifier = Modifier.imePadding()
    ) {
        // One box per field state.
        items(pinState.fieldState.size) { index ->
            val data = pinState.fieldState[index]
            // The error border needs the error flag, a set hasFocusChange flag and a value shorter
            // than 6 characters, so "AB12" is marked while a 6-character value is not.
            TextFields(
                data = data,
                isError = pinState.isError && data.hasFocusChange.value && (data.pin.value.isEmpty() || data.pin.value.length < 6),
                isSuccess = pinState.isSuccess,
                password = pinState.obscureText,
                keyboardType = pinState.keyboardType,
                onValueChange = {
                    onValueChange(it,index)
                },
                emptyBackPress = {
                    emptyBackPress(index)
                }
            ).also {
                // A 10dp spacer follows every box but the last. With four fields, indices 0, 1 and
                // 2 get one and index 3 does not. Each box also has 5dp padding on both sides, so
                // adjacent boxes end up 5 + 10 + 5 = 20dp apart.
                if (index !=  pinState.fieldState.size - 1) {
                    Spacer(modifier = Modifier.width(10.dp))
                }
            }
        }
    }
}

/**
 * Draws a single key box. The border colour comes from the flags passed in plus data.hasFocus, and
 * focus changes are written back into data.
 */
@Composable
internal fun TextFields(
    data: TextFieldState,
    isError: Boolean,
    isSuccess: Boolean,
    password: Boolean,
    keyboardType: KeyboardType,
    onValueChange: (String) -> Unit,
    emptyBackPress: () -> Unit
) {
    val colors = MaterialTheme.colors
    // Each box is 50dp wide and 58dp tall with 8dp rounded corners. The same shape is used for the
    // fill and the border so their edges line up.
    Box(
        modifier = Modifier
            .padding(horizontal = 5.dp)
            .height(58.dp)
            .width(50.dp)
            .background(
                colors.textFieldBgColor,
                shape = RoundedCornerShape(8.dp)
            )
            .border(
                BorderStroke(
                    width = 2.dp,
                    when {
                        // Error wins over success, and success wins over focus. An unfocused box
                        // with neither flag gets a border in its own fill colour, so no outline
                        // shows.
                        isError -> colors.errorColor
                        isSuccess -> colors.successGreenColor
                        data.hasFocus.value -> colors.material.primary
                        else -> {
                            colors.textFieldBgColor
                        }
                    }
                ),
                shape = RoundedCornerShape(8.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        // Only the displayed and edited copy is uppercased. The field applies edits to that copy,
        // so the text sent to onValueChange is built from the uppercased characters.
        BasicTextField(
            value = data.pin.value.uppercase(),
            onValueChange = onValueChange,
            modifier = Modifier
                .focusRequester(data.focusRequester)
                .onFocusChanged {
                    // This value is read on the next recomposition to choose the focus border
                    // colour.
                    data.hasFocus.value = it.hasFocus
                    // When a box gains focus, hasFocusChange is cleared. Because the error border
                    // needs that flag, the focused box loses its red outline until the flag is set
                    // true again.
                    if (it.hasFocus && data.hasFocusChange.value) {
                        data.hasFocusChange.value = false
                    }
                }
                .onPreviewKeyEvent { e: KeyEvent ->
                    // Backspace is reported to the parent but still handled by the field itself
                    if (e.key == Key.Backspace && e.type == KeyEventType.KeyDown) {
                        // This fires on every Backspace key-down, whether or not the box holds
                        // text. The parent gets the index and decides what to do, for example move
                        // focus.
                        emptyBackPress()
                    }
                    // Returning false leaves the key event unconsumed, so the field still deletes
                    // the character.
                    false
                },
            textStyle = when {
                password -> {
                    MaterialTheme.typography.headlineMedium.copy(
                        color = colors.primaryTextColor,
                        textAlign = TextAlign.Center
                    )
                }
                else -> {
                    MaterialTheme.typography.headlineMedium.copy(
                        color = colors.primaryTextColor,
                        textAlign = TextAlign.Center
                    )
                }
            },
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            singleLine = true,
            visualTransformation = when {
                // Masking follows pinState.obscureText, which is passed in as password.
                password -> PasswordVisualTransformation()
                else -> VisualTransformation.None
            },
            cursorBrush = SolidColor(colors.transparent),
        )
    }
}

/**
 * The line under the key boxes when the key was not accepted.
 */
@Composable
internal fun ErrorMessageContent(colors: KioskColors) {
    // Unlike the other composables here, this one takes its colour set as a parameter instead of
    // reading it from MaterialTheme. The message is centred and drawn in the error colour.
    Text(
        text = stringResource(R.string.features_kiosk_login_wrong_activation_key),
        style = MaterialTheme.typography.bodySmall.copy(color = colors.errorColor, textAlign = TextAlign.Center)
    )
}
