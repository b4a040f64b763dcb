/*
 * Logs a user out of a tenant session. Actions arrive through bindActions, and logOutTenant runs
 * the tenant logout use case, then revokes the current access and refresh tokens. After that it
 * either switches to the next stored session or clears every table. The UI hears about results
 * through three flows: showLoader, singleLogOut and refreshHome. sessionJob holds the single
 * session observer that rewrites preferences and auth state.
 */
package com.bralatra.xhr.login.login.viewmodel

import androidx.lifecycle.viewModelScope
import com.bralatra.xhr.core.auth.OAuthStateManager
import com.bralatra.xhr.core.common.presentation.viewmodel.ActionViewModel
import com.bralatra.xhr.core.domain.login.usecase.AuthUseCases
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.di.DefaultDispatcher
import com.bralatra.xhr.core.ui.di.IODispatcher
import com.bralatra.xhr.login.login.state.AuthAction
import com.bralatra.xhr.login.login.state.AuthEffect
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import net.openid.appauth.AuthState

@HiltViewModel
class LogOutViewModel @Inject constructor(
    private val useCases: AuthUseCases,
    private val authStateManager: OAuthStateManager,
    private val appPreferences: AppPreferences,
    @param:IODispatcher private val ioDispatcher: CoroutineDispatcher,
    @param:DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) : ActionViewModel<AuthAction, AuthEffect>() {

    /**
     * Has no replay or buffer, so emit waits for current collectors and the value is lost if
     * nobody is collecting at that moment.
     */
    private val mutableSingleLogOut = MutableSharedFlow<Boolean>()
    val singleLogOut: SharedFlow<Boolean> = mutableSingleLogOut.asSharedFlow()
    private val mutableRefreshHome = MutableSharedFlow<Boolean>()
    val refreshHome: SharedFlow<Boolean> = mutableRefreshHome

    /**
     * Null until the first logout starts. It is set back to false only on the DeleteBySessionId
     * path, so after LogOutAllTenants it stays true.
     */
    private val mutableShowLoader = MutableStateFlow<Boolean?>(null)
    val showLoader: StateFlow<Boolean?> = mutableShowLoader.asStateFlow()

    /**
     * Cancelled before each new launch, so only one session observer writes to preferences at a
     * time.
     */
    private var sessionJob: Job? = null

    /**
     * Collection never ends on its own. logOutTenant returns right after launching, so the next
     * action is handled at once, and other action types are ignored.
     */
    override suspend fun bindActions() {
        actions.collect {
            when (it) {
                is AuthAction.LogOutAllTenants -> logOutTenant(it)
                is AuthAction.DeleteBySessionId -> logOutTenant(it)
                else -> {}
            }
        }
    }

    /**
     * When the logout use case returns a session, that session's tenant and email choose the
     * session to watch. When it returns null, singleLogOut fires instead.
     */
    private suspend fun deleteBySessionId(sessionId: String) {
        val deletedLoginSession = useCases.logoutAndGetLatestSessionUseCase(sessionId)
        if (deletedLoginSession != null) {
            val tenantId = deletedLoginSession.tenantId
            val email = deletedLoginSession.email
            sessionJob?.cancel()
            // With collectLatest, a newer emission cancels the handling of the previous one. Every
            // later non-null session rewrites the preferences and fires refreshHome again, and a
            // null email is looked up as an empty string.
            sessionJob = viewModelScope.launch {
                useCases.getLoginSessionByIdUseCase.invoke(tenantId, email ?: "").collectLatest {
                    if (it != null) {
                        appPreferences.deviceInfoSent = true
                        appPreferences.tenantId = it.tenantId
                        appPreferences.subDomain = it.subDomain
                        appPreferences.userEmail = it.email
                        appPreferences.userName = it.displayName ?: ""
                        appPreferences.profileImage = it.profileUrl ?: ""
                        authStateManager.replace(
                            AuthState.jsonDeserialize(it.authState)
                        )
                        mutableRefreshHome.emit(true)
                    }
                }
            }
        }else{
            mutableSingleLogOut.emit(true)
        }
    }

    private fun logOutTenant(action: AuthAction) {
        // Runs on the IO dispatcher, but the tenant logout use case is moved to the default
        // dispatcher.
        viewModelScope.launch(ioDispatcher) {
            mutableShowLoader.value = true
            withContext(defaultDispatcher) {
                useCases.logoutTenantUseCase.invoke()
            }
            authStateManager.mIsLoggingOut = true
            // The sign-in server's host, with its port when it has one. Null when there is no
            // configuration or no end-session endpoint.
            val endpoint =
                authStateManager.current.authorizationServiceConfiguration?.endSessionEndpoint?.authority

            // Both revocations run at the same time as children of this coroutine. joinAll makes
            // the branch below wait until both have finished, and each one reads its token from
            // the current auth state when it starts.
            listOf(
                launch {
                    useCases.revokeAccessTokenUseCase.invoke(
                        authStateManager.current.accessToken,
                        endpoint
                    )
                },
                launch {
                    useCases.revokeRefreshTokenUseCase.invoke(
                        authStateManager.current.refreshToken,
                        endpoint
                    )
                }
            ).joinAll()
            // Only reached after both revocation jobs have completed.
            authStateManager.mIsLoggingOut = false

            when (action) {
                is AuthAction.DeleteBySessionId -> {
                    mutableShowLoader.value = false
                    // The loader is cleared before the session switch, so the UI is released
                    // before the observer starts.
                    deleteBySessionId(action.tenantId)
                }

                is AuthAction.LogOutAllTenants -> {
                    useCases.deleteAllTablesUseCase.invoke()
                }

                else -> {
                }
            }
        }
    }

}
