/*
 * Four BaseIntent singletons with no payload: show or dismiss a success dialog, or redirect to
 * face registration or to the login code.
 */
package com.bralatra.kiosk.login.kioskactivation.action

import com.bralatra.xhr.core.ui.kiosk.state.BaseIntent

sealed class KioskActivationIntent : BaseIntent() {
    data object ShowSuccessDialog : KioskActivationIntent()
    data object DismissSuccessDialog : KioskActivationIntent()
    data object RedirectToFaceRegistration : KioskActivationIntent()
    data object RedirectToShowLoginCode : KioskActivationIntent()
}
