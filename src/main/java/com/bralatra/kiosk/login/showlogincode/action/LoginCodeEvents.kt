/*
 * Events the login-code screen accepts; GetLoginCode asks for a given employee's code.
 */
package com.bralatra.kiosk.login.showlogincode.action

import com.bralatra.xhr.core.ui.kiosk.state.BaseEvents

sealed class LoginCodeEvents : BaseEvents() {
    data class GetLoginCode(val employeeId: Int) : LoginCodeEvents()
}
