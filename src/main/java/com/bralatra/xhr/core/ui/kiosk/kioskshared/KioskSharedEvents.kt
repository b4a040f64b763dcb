/*
 * Defines a closed set of kiosk events under BaseEvents, so a `when` over KioskSharedEvents can
 * cover every case without an else branch. Signals without a payload are data objects, while
 * events carrying a value are data classes that compare by value.
 */
package com.bralatra.xhr.core.ui.kiosk.kioskshared

import com.bralatra.xhr.core.ui.kiosk.state.BaseEvents

sealed class KioskSharedEvents : BaseEvents() {

    data class FaceAuthenticated(val employeeId: Int) : KioskSharedEvents()

    data object RedirectHomeActivity : KioskSharedEvents()

    data object LanguageChanged : KioskSharedEvents()

    data object RedirectHomeActivityAfterAdminLogin : KioskSharedEvents()

    data class RedirectHomeActivityAfterOnBoarding(val employeeId: Int) : KioskSharedEvents()

    data class InternetStateChanged(val isNetworkAvailable: Boolean) : KioskSharedEvents()

    /**
     * shouldOpenFreshActivity is true when omitted and, unlike the other payloads, is a var that
     * can be reassigned after the event is built.
     */
    data class RedirectToAdminLoginActivity(var shouldOpenFreshActivity: Boolean = true) :
        KioskSharedEvents()

    data object AddFace : KioskSharedEvents()

    data object GetAvailableAuthMode : KioskSharedEvents()

    data object AutoExit : KioskSharedEvents()

    data class CameraPermissionState(val isEnabled: Boolean) : KioskSharedEvents()

    data class DrawerState(val isVisible: Boolean) : KioskSharedEvents()

    data object IsAutoTimeZoneEnabled : KioskSharedEvents()

    data object IsFaceReminderDialogCanBeShown : KioskSharedEvents()

    data object KioskDeactivated : KioskSharedEvents()
}
