/*
 * Immutable screen state holding the login code to show and a loading flag.
 */
package com.bralatra.kiosk.login.showlogincode.state

import androidx.compose.runtime.Immutable
import com.bralatra.xhr.core.ui.kiosk.state.BaseState

@Immutable
data class LoginCodeState(
    val loginCode: String = "",
    val loading: Boolean = false
) : BaseState()
