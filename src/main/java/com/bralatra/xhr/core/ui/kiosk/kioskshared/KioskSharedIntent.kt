/*
 * Defines the closed set of kiosk events, each a BaseIntent, so a when over KioskSharedIntent can
 * be exhaustive; data objects carry no payload.
 */
package com.bralatra.xhr.core.ui.kiosk.kioskshared

import com.bralatra.xhr.core.ui.kiosk.state.BaseIntent

sealed class KioskSharedIntent : BaseIntent() {
    data class InternetStateChanged(val isNetworkAvailable: Boolean) : KioskSharedIntent()
    data class AutoTimeZoneEnabled(val isEnabled: Boolean) : KioskSharedIntent()
    data class CameraPermissionState(val isEnabled: Boolean) : KioskSharedIntent()
    data object FaceAuthenticated : KioskSharedIntent()
    data class DrawerVisibility(val isVisible: Boolean) : KioskSharedIntent()
    data class UpdateAuthModeChanges(val isFaceAuthAvailable: Boolean) : KioskSharedIntent()
    data object ShowFaceReminderDialog : KioskSharedIntent()
    /**
     * Both parameters have defaults, so RedirectToHomeActivity() means no add-face pop-up and a
     * null employeeId.
     */
    data class RedirectToHomeActivity(
        val showAddFacePopUp : Boolean = false,
        val employeeId: Int? = null
    ) : KioskSharedIntent()
    /**
     * This flag is a var, unlike the other payloads, so it can change after construction, and
     * equality follows its current value.
     */
    data class RedirectToAdminLoginActivity(var shouldOpenFreshActivity: Boolean = true) : KioskSharedIntent()
    data object RedirectToPeopleTab : KioskSharedIntent()
    data object ExitEmployee : KioskSharedIntent()
}
