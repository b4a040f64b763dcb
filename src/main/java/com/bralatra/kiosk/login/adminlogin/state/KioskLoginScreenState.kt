package com.bralatra.kiosk.login.adminlogin.state

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.model.auth.response.UserProfile
import com.bralatra.xhr.core.model.hr.response.ProfileHeaderResponse

/**
 * What the employee view model reports while the signed-in admin's details load: loading, the
 * user profile from the sign-in server, then the profile header (any of its emissions).
 */
sealed class KioskLoginScreenState {
    data object Loading : KioskLoginScreenState()
    data class LoginData(val responseData: UserProfile) : KioskLoginScreenState()
    data class ProfileData(val resource: Resource<ProfileHeaderResponse>) : KioskLoginScreenState()
}
