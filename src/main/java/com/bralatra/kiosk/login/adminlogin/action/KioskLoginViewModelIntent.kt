/*
 * Closed BaseIntent hierarchy of login outcomes: profile data, errors, a kiosk role check result,
 * an unauthorized screen, a subdomain mismatch and login trace results.
 */
package com.bralatra.kiosk.login.adminlogin.action

import com.bralatra.xhr.core.model.auth.response.UserProfile
import com.bralatra.xhr.core.ui.kiosk.state.BaseIntent

sealed class KioskLoginViewModelIntent : BaseIntent() {
    /**
     * userData is nullable, so any handler must cope with a missing profile.
     */
    data class HandleUserData(
        val userData: UserProfile?
    ) : KioskLoginViewModelIntent()

    data class HandleError(val error: String?) : KioskLoginViewModelIntent()
    data class HandleIfUserHaveRolesToManageKiosk(val isKioskRoleAvailable: Boolean) : KioskLoginViewModelIntent()

    data object ShowUnAuthorizedScreen : KioskLoginViewModelIntent()
    /**
     * The session just signed in belongs to another subdomain than the one stored.
     */
    data object HandleDifferentSubdomain : KioskLoginViewModelIntent()
    /**
     * The error flag and the success flag are separate fields, and errorCode may be null.
     */
    data class HandleOnTraceLogin(
        val isErrorOccurred: Boolean,
        val errorCode: Int?,
        val isSuccess: Boolean
    ) : KioskLoginViewModelIntent()
}
