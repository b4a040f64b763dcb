/*
 * Login screen state: login starts disabled, with a one-page clock-in/out walkthrough by default.
 */
package com.bralatra.kiosk.login.adminlogin.state

import com.bralatra.xhr.core.ui.kiosk.state.BaseState

data class KioskLoginUIState(
    val loginEnabled: Boolean = false,
    val walkthrough: List<Walkthrough> = arrayListOf(Walkthrough.ClockInOut)
) : BaseState()
