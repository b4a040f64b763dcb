/*
 * Holds the PIN entry flags, the keyboard type and the per-field states that make up a six-field
 * PIN input.
 */
package com.bralatra.kiosk.login.kioskactivation.state

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.input.KeyboardType

@Immutable
data class KioskPinState(
    val isError: Boolean = false,
    val isSuccess: Boolean = false,
    val obscureText: Boolean = false,
    val keyboardType: KeyboardType = KeyboardType.Text,
    val fieldState: List<TextFieldState> = arrayListOf(
        TextFieldState(isEnabled = true),
        TextFieldState(),
        TextFieldState(),
        TextFieldState(),
        TextFieldState(),
        TextFieldState()
    )
)
