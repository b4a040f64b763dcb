/*
 * Holds the state of one PIN box: an enabled flag, Compose MutableState holders for focus, text
 * and focus change, and a FocusRequester.
 */
package com.bralatra.kiosk.login.kioskactivation.state

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester

@Immutable
data class TextFieldState(
    val isEnabled: Boolean = false,
    val hasFocus: MutableState<Boolean> = mutableStateOf(false),
    val pin: MutableState<String> = mutableStateOf(""),
    val hasFocusChange: MutableState<Boolean> = mutableStateOf(false),
    val focusRequester: FocusRequester = FocusRequester()
)
