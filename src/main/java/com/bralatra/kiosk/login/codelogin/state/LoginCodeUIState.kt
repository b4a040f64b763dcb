/*
 * Immutable screen state holding a KioskPinState, fresh by default, and a close-icon flag that
 * starts true.
 */
package com.bralatra.kiosk.login.codelogin.state

import androidx.compose.runtime.Immutable
import com.bralatra.kiosk.login.kioskactivation.state.KioskPinState
import com.bralatra.xhr.core.ui.kiosk.state.BaseState

@Immutable
data class LoginCodeUIState(
    val pinState: KioskPinState = KioskPinState(),
    val showCloseIcon:Boolean=true
) : BaseState()
