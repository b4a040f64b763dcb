/*
 * Logout intents: logged out, or navigate to login with a fresh-activity flag.
 */
package com.bralatra.kiosk.login.adminlogin.action

import com.bralatra.xhr.core.ui.kiosk.state.BaseIntent

sealed class LogoutAction : BaseIntent() {

    data object LoggedOut : LogoutAction()

    data class NavigateToLoginScreen(val shouldOpenFreshActivity: Boolean) : LogoutAction()
}
