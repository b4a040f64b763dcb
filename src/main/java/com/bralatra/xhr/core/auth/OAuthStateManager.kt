/*
 * Keeps one in-memory OAuth AuthState and keeps it in step with the login session stored in the
 * database for the current tenant. The current property loads the state the first time it is used,
 * blocking the caller while the database is read. Authorization, token and registration responses
 * then change that object in place and pass it to replace, which stores it and swaps the
 * reference. compareAndReplace writes the in-memory state back when its access token or expiry
 * differs from the stored copy. loginType decides which sessions are read or written, and
 * canNavigate turns off further redirects until resetErrorState is called.
 */
package com.bralatra.xhr.core.auth

import androidx.annotation.AnyThread
import androidx.annotation.WorkerThread

import com.bralatra.xhr.core.common.basedetails.LoginRedirection
import com.bralatra.xhr.core.database.auth.daos.LoginSessionDao
import com.bralatra.xhr.core.sharedpreferences.AppPreferences

import java.util.concurrent.atomic.AtomicReference

import java9.util.concurrent.CompletableFuture

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.RegistrationResponse
import net.openid.appauth.TokenResponse

import timber.log.Timber

@Singleton
class OAuthStateManager @Inject constructor(
    private val preferences: AppPreferences,
    private val loginSessionDao: LoginSessionDao,
    private val loginRedirection: LoginRedirection,
) {
    /**
     * Volatile because goToMainActivity runs on the main thread while other methods run on
     * background threads.
     */
    @Volatile
    private var canNavigate = true
    var mIsLoggingOut = false
    private val currentState: AtomicReference<AuthState> = AtomicReference()
    var loginType: LoginType = LoginType.EMPLOYEE

    fun goToMainActivity(
        shouldShowErrorFragment: Boolean,
        errorCode: Int? = null,
        clearSession: Boolean = false,
    ) {
        // The first call while the flag is true redirects and clears the flag, so later calls do
        // nothing until resetErrorState sets it again.
        if (canNavigate) {
            canNavigate = false
            if (shouldShowErrorFragment) {
                loginRedirection.showErrorFragment(errorCode, clearSession)
            } else {
                loginRedirection.clearSessionAndRestartActivity(clearSession)
            }
        }
    }

    private fun isFromAdminLogin(): Boolean = loginType == LoginType.ADMIN_LOGIN

    private fun isFromKioskLogin(): Boolean = loginType == LoginType.KIOSK

    /**
     * Blocks the calling thread on stateFuture.get() until the future is completed. A null or
     * blank tenant yields an empty AuthState without a database read.
     */
    private fun readState(): AuthState {
        val stateFuture: CompletableFuture<AuthState> = CompletableFuture()
        val tenantId = preferences.tenantId
        if (tenantId != null) {
            if (tenantId.isBlank()) {
                stateFuture.complete(AuthState())
            } else {
                // The query runs on the IO dispatcher while the calling thread waits at
                // stateFuture.get(). When a kiosk is activated, the latest session is read instead
                // of the one for the tenant.
                CoroutineScope(Dispatchers.IO).launch {
                    val loginSession = if (!preferences.isKioskActivated) {
                        loginSessionDao.getLoginSession(preferences.tenantId)
                    } else {
                        loginSessionDao.getLatestLoginSession()
                    }
                    //handle empty response and kiosk login for the first time
                    if ((loginSession == null && currentState.get() != null && isFromKioskLogin())
                        || (loginSession != null && isFromAdminLogin())
                    ) {
                        // The held state wins in two cases: a kiosk login with no stored row but a
                        // state already in memory, and an admin login whenever a row exists.
                        stateFuture.complete(currentState.get())
                    } else {
                        if (loginSession != null) {
                            val state: AuthState =
                                AuthState.jsonDeserialize(loginSession.authState)
                            stateFuture.complete(state)
                        } else {
                            CoroutineScope(Dispatchers.Main).launch {
                                goToMainActivity(true)
                            }
                            // The caller blocks on stateFuture: it gets an empty state rather than
                            // waiting forever.
                            stateFuture.complete(AuthState())
                        }
                    }
                }

            }
        } else {
            stateFuture.complete(AuthState()) // NO_AUTHORIZATION
        }
        return stateFuture.get()
    }

    private fun writeState(state: AuthState?) {
        val tenantId = preferences.tenantId
        if (tenantId != null && tenantId.isNotBlank()) {
            // Admin and add-new-tenant logins never store state. The write is launched on IO, so
            // this returns before the row is updated.
            if (loginType != LoginType.ADMIN_LOGIN && loginType != LoginType.ADD_NEW_TENANT) {
                if (state != null) {
                    CoroutineScope(Dispatchers.IO).launch {
                        val authStateJson: String = state.jsonSerializeString()
                        loginSessionDao.updateAuthState(preferences.tenantId, authStateJson)
                    }
                } else {
                    Timber.e("Didn't receive state")
                }
            }
        }
    }

    @WorkerThread
    fun compareAndReplace() {
        val storedState = readState()
        // Only the access token and its expiry are compared, so other changes alone do not cause a
        // write.
        if (currentState.get().accessToken != storedState.accessToken ||
            currentState.get().accessTokenExpirationTime != storedState.accessTokenExpirationTime
        ) {
            writeState(currentState.get())
        }
    }

    @get:AnyThread
    val current: AuthState
        get() {
            if (currentState.get() != null) {
                return currentState.get()
            }
            var first = readState()
            // If another thread installed a state first, the compareAndSet fails and that thread's
            // state is returned instead of the one just read, so all callers share one instance.
            while (!currentState.compareAndSet(null, first)) {
                if (currentState.get() != null) {
                    first = currentState.get()!!
                    break
                }
            }
            return first
        }

    @AnyThread
    fun replace(state: AuthState): AuthState {
        // The write is started before the reference is swapped. Because the write is asynchronous,
        // the stored copy may lag behind current.
        writeState(state)
        currentState.set(state)
        return state
    }

    @AnyThread
    fun updateAfterAuthorization(
        response: AuthorizationResponse?,
        ex: AuthorizationException?,
    ): AuthState {
        val current = this.current
        // update changes the shared instance in place, so other holders of current see the change
        // before replace stores it.
        current.update(response, ex)
        return replace(current)
    }

    @AnyThread
    fun updateAfterTokenResponse(
        response: TokenResponse?,
        ex: AuthorizationException?,
    ): AuthState {
        val current = this.current
        current.update(response, ex)
        return replace(current)
    }

    @AnyThread
    fun updateAfterRegistration(
        response: RegistrationResponse?,
        ex: AuthorizationException?,
    ): AuthState {
        val current = this.current
        // A failed registration leaves the state unchanged and unsaved.
        if (ex != null) {
            return current
        }
        current.update(response)
        return replace(current)
    }

    fun resetErrorState() {
        canNavigate = true
    }

    fun resetLoginType() {
        // For example, ADD_NEW_TENANT becomes EMPLOYEE and ADMIN_LOGIN becomes KIOSK. Every other
        // type stays as it is.
        loginType = when (loginType) {
            LoginType.ADD_NEW_TENANT -> LoginType.EMPLOYEE
            LoginType.ADMIN_LOGIN -> LoginType.KIOSK
            else -> loginType
        }
    }

}
