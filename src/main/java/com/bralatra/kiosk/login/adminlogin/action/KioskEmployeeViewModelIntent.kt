/*
 * Closed BaseIntent hierarchy with three cases: an error with a message that may be null, a
 * data-free login success, and Init carrying a KioskLoginScreenState.
 */
package com.bralatra.kiosk.login.adminlogin.action

import com.bralatra.kiosk.login.adminlogin.state.KioskLoginScreenState
import com.bralatra.xhr.core.ui.kiosk.state.BaseIntent

sealed class KioskEmployeeViewModelIntent : BaseIntent() {
    data class HandleError(val error: String?) : KioskEmployeeViewModelIntent()
    data object HandleOnLoginSuccess : KioskEmployeeViewModelIntent()
    data class Init(val screenState: KioskLoginScreenState) : KioskEmployeeViewModelIntent()
}
