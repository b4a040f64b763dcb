/*
 * Immutable screen state that wraps a single KioskPinState, which defaults to a fresh PIN state.
 */
package com.bralatra.kiosk.login.kioskactivation.state

import androidx.compose.runtime.Immutable

import com.bralatra.xhr.core.ui.kiosk.state.BaseState

@Immutable
data class KioskActivationUIState(
    val pinState: KioskPinState = KioskPinState()
) : BaseState()
