/*
 * A closed set of actions that login state handling can receive, so a when over them can be
 * exhaustive; data classes carry their inputs, while objects need none.
 */
package com.bralatra.xhr.login.login.state

import com.bralatra.xhr.core.common.presentation.state.BaseAction
import com.bralatra.xhr.core.model.hr.response.TraceLogin

sealed class AuthAction : BaseAction {
    data class LoadUserProfile(val url: String) : AuthAction()
    object LoadEmployeeRoles : AuthAction()
    object LoadOrgFeatures : AuthAction()
    data class LoginTrace(val requestBody: TraceLogin) : AuthAction()
    data class DeleteBySessionId(val tenantId: String) : AuthAction()
    /**
     * The navigation flag defaults to true unless a caller passes false explicitly.
     */
    data class GetSessionBySessionId(
        val tenantId: String,
        val navigation: Boolean = true
    ) : AuthAction()

    object SendDeviceInfo : AuthAction()
    object UpdateDeviceInfo : AuthAction()
    object LogOutAllTenants : AuthAction()
}
