/*
 * Turns kiosk logout events into sign-out work, each run on a background coroutine in
 * viewModelScope and ending in a LogoutAction sent through dispatchIntent. clearAuthSession is the
 * shared core: it wraps tenant logout and token revocation in the loading flag of the UI state. A
 * plain logout always wipes tables and preferences. The two error events first check the stored
 * login session count and, when sessions remain, restore the newest one instead of wiping.
 */
package com.bralatra.kiosk.login.adminlogin.viewmodel

import androidx.lifecycle.viewModelScope
import com.bralatra.kiosk.login.adminlogin.action.KioskLogoutEvent
import com.bralatra.kiosk.login.adminlogin.action.LogoutAction
import com.bralatra.kiosk.login.adminlogin.state.KioskLogoutUIState
import com.bralatra.xhr.core.auth.OAuthStateManager
import com.bralatra.xhr.core.common.utils.getSuccessData
import com.bralatra.xhr.core.domain.login.usecase.DeleteAllTablesUseCase
import com.bralatra.xhr.core.domain.login.usecase.GetLatestLoginSessionUseCase
import com.bralatra.xhr.core.domain.login.usecase.GetLoginSessionCountUseCase
import com.bralatra.xhr.core.domain.login.usecase.LogoutTenantUseCase
import com.bralatra.xhr.core.domain.login.usecase.RevokeAccessTokenUseCase
import com.bralatra.xhr.core.domain.login.usecase.RevokeRefreshTokenUseCase
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.di.DefaultDispatcher
import com.bralatra.xhr.core.ui.di.IODispatcher
import com.bralatra.xhr.core.ui.kiosk.viewmodel.KioskBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import net.openid.appauth.AuthState

@HiltViewModel
class KioskLogoutViewModel @Inject constructor(
    private val logoutTenantUseCase: LogoutTenantUseCase,
    private val revokeAccessTokenUseCase: RevokeAccessTokenUseCase,
    private val revokeRefreshTokenUseCase: RevokeRefreshTokenUseCase,
    private val oAuthStateManager: OAuthStateManager,
    private val appPreferences: AppPreferences,
    @IODispatcher private val ioDispatcher: CoroutineDispatcher,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    private val deleteAllTablesUseCase: DeleteAllTablesUseCase,
    private val getLoginSessionCountUseCase: GetLoginSessionCountUseCase,
    private val getLatestLoginSessionUseCase: GetLatestLoginSessionUseCase
) : KioskBaseViewModel<KioskLogoutEvent, LogoutAction, KioskLogoutUIState>({ KioskLogoutUIState() }) {

    // Suspends until the tenant logout and both revocation calls return, so code after it in the
    // same coroutine runs once the session has been ended.
    private suspend fun clearAuthSession() {
        state.update {
            it.copy(loading = true)
        }

        withContext(defaultDispatcher) {
            logoutTenantUseCase()
        }

        withContext(defaultDispatcher){
            // The flag stays set until both revocations below have been joined.
            oAuthStateManager.mIsLoggingOut = true

            // Only the host of the end-session endpoint is passed on; if the configuration or
            // endpoint is null, both revocations receive a null logoutUrl.
            val logoutUrl = oAuthStateManager.current.authorizationServiceConfiguration?.endSessionEndpoint?.host

            val deferredAccessToken = launch {
                revokeAccessTokenUseCase(oAuthStateManager.current.accessToken, logoutUrl)
            }
            val deferredRefreshToken = launch {
                revokeRefreshTokenUseCase(oAuthStateManager.current.refreshToken, logoutUrl)
            }
            // Both launches are children of this withContext, so the revocations run side by side,
            // and joinAll keeps the flag reset below from running before both finish.
            listOf(deferredAccessToken, deferredRefreshToken).joinAll()//For simultaneous

            oAuthStateManager.mIsLoggingOut = false
        }

        state.update {
            it.copy(loading = false)
        }

    }

    override fun dispatchEvent(events: KioskLogoutEvent) {
        when (events) {

            KioskLogoutEvent.Logout -> {

                viewModelScope.launch(ioDispatcher) {
                    clearAuthSession()
                    deleteAllTablesUseCase()
                    appPreferences.clearPreferencesData()
                }

                // Runs as soon as the launch above returns, so LoggedOut may be sent while the
                // cleanup is still running.
                dispatchIntent(LogoutAction.LoggedOut)
            }

            KioskLogoutEvent.HandleErrorOccurredWhileLoggingIn -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // With at least one stored login session, only the auth session is cleared and
                    // the tables are kept.
                    if (getLoginSessionCountUseCase() > 0) {
                        clearAuthSession()
                        // Each successful emission copies the session's email, tenant, subdomain
                        // and name into preferences and swaps in the OAuth state deserialized from
                        // its JSON. Other emissions are skipped, and the navigation below is
                        // reached only after this flow completes.
                        getLatestLoginSessionUseCase(Unit).collectLatest { loginSessionResource ->
                            loginSessionResource.getSuccessData()?.let { loginSession ->
                                appPreferences.userEmail = loginSession.email
                                appPreferences.tenantId = loginSession.tenantId
                                appPreferences.subDomain = loginSession.subDomain
                                appPreferences.userName = loginSession.name
                                val updatedAuthState = AuthState.jsonDeserialize(loginSession.authState)
                                oAuthStateManager.replace(updatedAuthState)
                            }
                        }

                    } else {
                        // Launched as its own coroutine, so the navigation below does not wait for
                        // the wipe.
                        viewModelScope.launch(ioDispatcher) {
                            clearAuthSession()
                            deleteAllTablesUseCase()
                            appPreferences.clearPreferencesData()
                        }
                    }
                    // The count is read again here, for example 0 gives
                    // NavigateToLoginScreen(true) and 2 gives false.
                    dispatchIntent(
                        LogoutAction.NavigateToLoginScreen(
                            getLoginSessionCountUseCase() <= 0
                        )
                    )
                }
            }

            // Same restore-or-wipe branches as the login error case, but it always ends with
            // LoggedOut.
            KioskLogoutEvent.HandleKioskUnAuthorizedAccess -> {

                viewModelScope.launch(ioDispatcher) {

                    if (getLoginSessionCountUseCase() > 0) {
                        clearAuthSession()
                        getLatestLoginSessionUseCase(Unit).collectLatest { loginSessionResource ->
                            loginSessionResource.getSuccessData()?.let { loginSession ->
                                appPreferences.userEmail = loginSession.email
                                appPreferences.tenantId = loginSession.tenantId
                                appPreferences.subDomain = loginSession.subDomain
                                appPreferences.userName = loginSession.name
                                val updatedAuthState = AuthState.jsonDeserialize(loginSession.authState)
                                oAuthStateManager.replace(updatedAuthState)
                            }
                        }

                    } else {
                        viewModelScope.launch(ioDispatcher) {
                            clearAuthSession()
                            deleteAllTablesUseCase()
                            appPreferences.clearPreferencesData()
                        }
                    }

                    // Sent after the restore flow completes, or right after the wipe is launched
                    // when no session remained.
                    dispatchIntent(LogoutAction.LoggedOut)
                }
            }

        }
    }

}
