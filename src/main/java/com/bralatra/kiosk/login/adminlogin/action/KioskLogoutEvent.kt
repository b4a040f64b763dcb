/*
 * Closed BaseEvents hierarchy of three data-free logout triggers: a login error, unauthorized
 * kiosk access, and a plain logout.
 */
package com.bralatra.kiosk.login.adminlogin.action

import com.bralatra.xhr.core.ui.kiosk.state.BaseEvents

sealed class KioskLogoutEvent : BaseEvents() {
    data object HandleErrorOccurredWhileLoggingIn : KioskLogoutEvent()
    data object HandleKioskUnAuthorizedAccess : KioskLogoutEvent()
    data object Logout : KioskLogoutEvent()
}
