/*
 * Models authentication flow states as a sealed hierarchy: Loading, Error and Done are singletons,
 * RefreshProfile carries a flag, and a when over AuthState can cover every case.
 */
package com.bralatra.xhr.login.login.state

import androidx.compose.runtime.internal.StabilityInferred
import com.bralatra.xhr.core.common.presentation.state.BaseState
import com.bralatra.xhr.core.model.auth.response.OrgFeatures

sealed class AuthState: BaseState {
    @StabilityInferred(parameters = 0)
    data class OrganisationsList (val organisationList: MutableList<OrgFeatures>? = null)
    @StabilityInferred(parameters = 0)
    data class OrganisationData (val currentOrganisation : OrgFeatures? = null, val otherOrganisationList : MutableList<OrgFeatures>? = null)
    @StabilityInferred(parameters = 1)
    object Loading : AuthState()
    @StabilityInferred(parameters = 1)
    object Error : AuthState()
    @StabilityInferred(parameters = 1)
    object Done : AuthState()
    @StabilityInferred(parameters = 1)
    data class RefreshProfile(val canRefresh: Boolean) : AuthState()
}
