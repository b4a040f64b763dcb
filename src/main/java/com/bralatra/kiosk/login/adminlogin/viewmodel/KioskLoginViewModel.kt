/*
 * Drives the kiosk admin login screen. Each event handled in dispatchEvent starts work in
 * viewModelScope that collects a flow from AuthUseCases. A Failure or Success from that flow
 * becomes a KioskLoginViewModelIntent through dispatchIntent, and Loading is ignored. A profile
 * fetch stores a copy of the current OAuth state with the session. A login trace checks the latest
 * session's subdomain against the one in AppPreferences and, only on a match, loads roles to
 * decide whether the user may manage the kiosk.
 */
package com.bralatra.kiosk.login.adminlogin.viewmodel

import androidx.lifecycle.viewModelScope
import com.bralatra.kiosk.login.adminlogin.action.KioskLoginEvents
import com.bralatra.kiosk.login.adminlogin.action.KioskLoginViewModelIntent
import com.bralatra.kiosk.login.adminlogin.state.KioskLoginUIState
import com.bralatra.xhr.core.auth.OAuthStateManager
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.common.utils.getSuccessData
import com.bralatra.xhr.core.domain.login.usecase.AuthUseCases
import com.bralatra.xhr.core.model.shared.enums.EmployeeRolesEnum
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.kiosk.viewmodel.KioskBaseViewModel
import com.bralatra.xhr.core.ui.utils.extension.CheckPrivileges
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.openid.appauth.AuthState

/**
 * The starting UI state is a default KioskLoginUIState, built by the lambda passed to
 * KioskBaseViewModel.
 */
@HiltViewModel
class KioskLoginViewModel @Inject constructor(
    private val appPreferences: AppPreferences,
    private val oauthStateManager: OAuthStateManager,
    private val authUseCase: AuthUseCases,
  ) : KioskBaseViewModel<KioskLoginEvents, KioskLoginViewModelIntent, KioskLoginUIState>({ KioskLoginUIState() }) {


    // Each branch launches its own coroutine and returns at once, so results arrive later as
    // intents, and repeated events of one kind can run at the same time.
    override fun dispatchEvent(events: KioskLoginEvents) {
        when (events) {

            is KioskLoginEvents.GetUserProfile -> {
                // Replace the current auth state with a fresh copy of itself; the copy is stored
                // with the signed-in user's session
                val authState = AuthState.jsonDeserialize(oauthStateManager.current.jsonSerializeString())
                // The state handed to the manager and the string sent on the next line come from
                // the same object, so both hold the same token data.
                oauthStateManager.replace(authState)
                viewModelScope.launch {
                    // events.url and the serialized state go to the use case. Each Failure becomes
                    // HandleError, and each Success passes the profile value to HandleUserData.
                    authUseCase.getUserProfileAndInsertAuthStateUseCase(events.url, authState.jsonSerializeString()).collect { status ->
                        when (status) {
                            is Resource.Failure -> {
                                dispatchIntent(KioskLoginViewModelIntent.HandleError(status.message))
                            }

                            Resource.Loading -> {}
                            is Resource.Success -> {
                                dispatchIntent(KioskLoginViewModelIntent.HandleUserData(status.value))
                            }
                        }
                    }
                }
            }

            is KioskLoginEvents.LoginTrace -> {
             viewModelScope.launch {
                    // The subdomain check is a suspend call made inside this collector, so later
                    // trace emissions wait until the session flow finishes.
                    authUseCase.traceLoginUseCase(events.requestBody).collect { resource ->
                        when (resource) {
                            is Resource.Failure -> dispatchIntent(
                                KioskLoginViewModelIntent.HandleError(resource.message)
                            )

                            Resource.Loading -> {}
                            is Resource.Success -> {

                                // A mismatch sends HandleDifferentSubdomain and stops there. Only
                                // a match goes on to the role check.
                                checkIfUserHasSameSubDomainAsLoggedInUser {
                                    when (it) {
                                        false -> {
                                            viewModelScope.launch {
                                                // The callback type (Boolean) -> Unit is not a
                                                // suspend function, so the intent is sent from a
                                                // newly launched coroutine.
                                                dispatchIntent(KioskLoginViewModelIntent.HandleDifferentSubdomain)
                                            }
                                        }

                                        true -> {
                                            // loadEmployeeRoles returns at once. Its outcome
                                            // arrives later as HandleIfUserHaveRolesToManageKiosk
                                            // or HandleError.
                                            loadEmployeeRoles()
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }

            KioskLoginEvents.ReadyToLogin -> {
                viewModelScope.launch {
                    // Login is enabled 500 ms after ReadyToLogin. If viewModelScope is cancelled
                    // first, it stays disabled.
                    delay(500)
                    state.update { it.copy(loginEnabled = true) }
                }
            }

            is KioskLoginEvents.HandleKioskLogin -> {
                viewModelScope.launch(Dispatchers.IO) {
                    checkIfUserHasSameSubDomainAsLoggedInUser {
                        when (it) {
                            false -> {
                                viewModelScope.launch {
                                }
                            }

                            true -> {

                            }
                        }
                    }

                }
            }
        }
    }

    // Calls the callback once for each Success the latest-session flow emits. A Failure sends
    // HandleError and never calls the callback, so the caller's branches do not run. collectLatest
    // cancels the handling of an earlier emission when a newer one arrives.
    private suspend fun checkIfUserHasSameSubDomainAsLoggedInUser(checkUserHasSameSubDomain: (Boolean) -> Unit) {

        authUseCase.getLatestLoginSessionUseCase.invoke(Unit).collectLatest { sesion ->
            when (sesion) {
                is Resource.Failure ->
                    dispatchIntent(KioskLoginViewModelIntent.HandleError(sesion.message))

                Resource.Loading -> {

                }

                is Resource.Success -> {
                    val domain = sesion.getSuccessData()?.subDomain
                    // On its own this is true when the two values differ. The next statement
                    // inverts it or overrides it.
                    var isSameSubDomain = domain != appPreferences.subDomain
                    // Net effect: true when the session has no subdomain, none is stored yet (a
                    // new kiosk) or its subdomain equals the stored one, false only when both exist
                    // and differ. Example: session "a" with stored "a" gives true, session "a" with
                    // stored "b" gives false, and a null session subdomain gives true.
                    isSameSubDomain = if (domain != null && appPreferences.subDomain.isNotEmpty()) !isSameSubDomain else true
                    checkUserHasSameSubDomain(isSameSubDomain)
                }
            }
        }
    }

    // Asks getRolesUseCase for roles (passing true) on Dispatchers.IO and reduces them to one
    // yes/no manage-kiosk intent.
    private fun loadEmployeeRoles() {
        viewModelScope.launch(Dispatchers.IO) {
            authUseCase.getRolesUseCase.invoke(true).collectLatest {
                when (it) {
                    Resource.Loading -> {}
                    is Resource.Success -> {
                        var rolesData = it.value
                        // rolesData starts as the emitted value and is copied with isGlobalAdmin
                        // set to true when any role name equals the global admin role. Otherwise
                        // it keeps the incoming flag. Example: roles named [global admin role,
                        // another] yield isGlobalAdmin true.
                        it.value.roles.forEach { role ->
                            if (role.name == EmployeeRolesEnum.GLOBAL_ADMIN.role) {
                                rolesData = rolesData.copy(isGlobalAdmin = true)
                            }
                        }

                        // The manage-kiosk decision takes the global-admin flag (also set when the
                        // role list holds the global admin role) and the role list from the emitted value.
                        val isCurrentUserHavePermissionsToDownloadKiosk = CheckPrivileges.hasManageKioskPermission(
                            isGlobalAdmin = rolesData.isGlobalAdmin,
                            roles = it.value.roles
                        )
                        dispatchIntent(
                            KioskLoginViewModelIntent.HandleIfUserHaveRolesToManageKiosk(
                                isCurrentUserHavePermissionsToDownloadKiosk
                            )
                        )
                    }

                    is Resource.Failure -> {
                        // Role failures share the HandleError intent with profile, trace and
                        // session failures, so the intent type alone does not show which call
                        // failed.
                        dispatchIntent(KioskLoginViewModelIntent.HandleError(it.message))
                    }
                }
            }
        }
    }


}
