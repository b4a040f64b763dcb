/*
 * Immutable logout screen state that holds only a loading flag, false by default.
 */
package com.bralatra.kiosk.login.adminlogin.state

import androidx.compose.runtime.Immutable
import com.bralatra.xhr.core.ui.kiosk.state.BaseState

@Immutable
data class KioskLogoutUIState(
    val loading: Boolean = false
) : BaseState()
