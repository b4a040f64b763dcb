/*
 * Closed BaseEvents hierarchy for the kiosk login flow: GetUserProfile carries a URL, LoginTrace
 * carries a TraceLogin body, and the other two cases carry no data.
 */
package com.bralatra.kiosk.login.adminlogin.action

import com.bralatra.xhr.core.model.hr.response.TraceLogin
import com.bralatra.xhr.core.ui.kiosk.state.BaseEvents

sealed class KioskLoginEvents : BaseEvents() {
    data class GetUserProfile(
        val url: String
    ) : KioskLoginEvents()

    data object HandleKioskLogin : KioskLoginEvents()
    data object ReadyToLogin : KioskLoginEvents()
    data class LoginTrace(val requestBody: TraceLogin) : KioskLoginEvents()
}
