/*
 * Runs an AppAuth authorization-code login: it obtains or reuses the OpenID service configuration,
 * settles on a client ID, builds the authorization request, hands a launch intent to the listener
 * and exchanges the returned code for tokens. getInstance resets the shared references and calls
 * initAuthentication. Asynchronous results come back through LoginAuthCallbacks and the companion
 * handler, which stores a fresh AuthState and resolves the client ID. initializeAuthRequest fills
 * requestRef and intentRef and opens authLatch, which startAuth waits on before building the
 * intent. Results from the launched activity return through handleActivityForResult, and progress
 * and errors go to LoginAuthListener.
 */
package com.bralatra.xhr.login.utils

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.annotation.MainThread
import com.bralatra.xhr.core.auth.LoginType
import com.bralatra.xhr.core.auth.OAuthStateManager
import com.bralatra.xhr.core.crashlytics.recordFirebaseException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.AuthorizationManagementShared
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientAuthentication
import net.openid.appauth.ClientSecretBasic
import net.openid.appauth.RegistrationRequest
import okhttp3.OkHttpClient
import timber.log.Timber
import unnamed.LoginAuthCallbacks

class LoginHelper @Inject constructor(
    private val mAuthService: AuthorizationService,
    internal val mOAuthStateManager: OAuthStateManager,
    private val mConfiguration: Configuration,
    private val okHttpClient: OkHttpClient,
    private val context: Context,
) {
    /**
     * These three references stay null until getInstance runs with initializeRequired, so the
     * safe-call writes made before that are skipped.
     */
    internal var clientIdRef: AtomicReference<String>? = null
    private var requestRef: AtomicReference<AuthorizationRequest>? = null
    private var intentRef: AtomicReference<Intent>? = null
    /**
     * Holds startAuth back until initializeAuthRequest has stored the redirect intent; while it is
     * null, startAuth does not wait at all.
     */
    private var authLatch: CountDownLatch? = null
    internal var listener: LoginAuthListener? = null
    /**
     * Holds the last intent startAuth built, so it can be read after the listener has been given
     * it.
     */
    var launchIntent: Intent? = null

    /**
     * The listener is always replaced. Only when initializeRequired is true does a reset happen:
     * the references are discarded, every queued and running OkHttp call is cancelled, the
     * configuration is reset and initialization restarts. With false, the existing request and
     * intent are kept.
     */
    fun getInstance(
        loginAuthListener: LoginAuthListener,
        initializeRequired: Boolean = true,
        forceRecreateAuthServiceConfig: Boolean = false,
    ) {
        this.listener = loginAuthListener

        if (initializeRequired) {
            clientIdRef = AtomicReference()
            requestRef = AtomicReference()
            intentRef = AtomicReference()
            // A latch with count 1 is kept, so a startAuth already blocked on it is released by
            // the next initializeAuthRequest. A latch already counted down is replaced so the next
            // start waits again.
            authLatch = authLatch?.takeIf { it.count > 0 } ?: CountDownLatch(1)

            mConfiguration.resetClientIdAndDiscoveryUri()
            okHttpClient.dispatcher.cancelAll()
            initAuthentication(forceRecreateAuthServiceConfig)
        }
    }

    /**
     * Chooses the client ID in this order: the static configuration, then the registration
     * recorded in the current AuthState, and otherwise a new dynamic registration. The first two
     * paths ask the listener to build the auth request at once; after a registration,
     * LoginAuthCallbacks receives the result.
     */
    private fun resolveClientId() {
        if (mConfiguration.clientId != null) {
            Timber.i("Using static client ID: " + mConfiguration.clientId)
            // use a statically configured client ID
            clientIdRef?.set(mConfiguration.clientId)
            listener?.initilizeAuthRequest()
            return
        }

        val lastResponse =
            mOAuthStateManager.current.lastRegistrationResponse
        if (lastResponse != null) {
            Timber.i("Using dynamic client ID: " + lastResponse.clientId)
            // already dynamically registered a client ID
            clientIdRef?.set(lastResponse.clientId)
            listener?.initilizeAuthRequest()
            return
        }

        // dynamically register a client ID
        Timber.i("Dynamically registering client")
        // Callers reach this only with a configuration present: initAuthentication's reuse branch
        // checks for it, and the companion handler has just stored an AuthState built from a
        // non-null config.
        val serviceConfiguration = mOAuthStateManager.current.authorizationServiceConfiguration!!
        val request: RegistrationRequest = RegistrationRequest.Builder(
            serviceConfiguration,
            listOf(mConfiguration.redirectUri)
        )
            .setTokenEndpointAuthenticationMethod(ClientSecretBasic.NAME)
            .build()

        // The registration response arrives asynchronously in LoginAuthCallbacks, so this method
        // returns before a client ID is set.
        mAuthService
            .performRegistrationRequest(
                request,
                LoginAuthCallbacks(this)
            )
    }

    /**
     * A null result, or a result code other than OK or CANCELED, is ignored. A CANCELED result
     * still counts as success when the shared management state has recorded a successful login
     * together with its data.
     */
    fun handleActivityForResult(result: ActivityResult?) {
        if (result != null && result.resultCode == RESULT_OK) {
            listener?.shouldShowProgressbar(true)
            // An OK result without data throws here.
            val authIntent: Intent = result.data!!
            handleAuthorizationResponse(authIntent)
        } else if (result != null && result.resultCode == RESULT_CANCELED) {
            val errorCode = result.resultCode
            val shared = AuthorizationManagementShared.getInstance()
            if (shared.isLoginSuccessFul) {
                val data = shared.loginSuccessData
                if (data != null) {
                    handleAuthorizationResponse(data)
                }
            } else {
                listener?.handleAuthorizationCancelled(errorCode)
            }
        }
    }

    /**
     * Both a response and an exception are parsed from the same intent. A code moves on to the
     * token exchange; an error, or neither, is reported to the listener.
     */
    private fun handleAuthorizationResponse(intent: Intent) {
        val response = AuthorizationResponse.fromIntent(intent)
        val error = AuthorizationException.fromIntent(intent)

        if (response != null || error != null) {
            mOAuthStateManager.updateAfterAuthorization(
                response,
                error
            )
        }
        if (response != null && response.authorizationCode != null) {
            // authorization code exchange is required
            mOAuthStateManager.updateAfterAuthorization(
                response,
                error
            )
            exchangeAuthorizationCode(response)
        } else if (error != null) {
            listener?.handleError("Authorization flow failed: ${error.message}")
        } else {
            listener?.handleError("No authorization state retained - reauthorization required")
        }
        // Runs on every branch, even after the token exchange has only been queued, so later steps
        // cannot rely on the shared state.
        AuthorizationManagementShared.getInstance().dispose()
    }

    /**
     * Clears any pending request and intent first. The stored configuration is reused only when it
     * exists and forceRecreate is false; otherwise the discovery document is fetched and its
     * result reaches handleConfigurationRetrievalResult. Because the default is true, a bare call
     * always refetches, as the retry does.
     */
    fun initAuthentication(forceRecreate: Boolean = true) {
        CoroutineScope(Dispatchers.IO).launch {
            Timber.i("Discarding existing AuthService instance")
            requestRef?.set(null)
            intentRef?.set(null)

            if (mOAuthStateManager.current.authorizationServiceConfiguration != null && !forceRecreate) {
                resolveClientId()
                // The progress bar is hidden at once because no network fetch is needed; on the
                // discovery path it stays visible until the companion handler hides it.
                listener?.shouldShowProgressbar(false)
            } else {
                Timber.i("Retrieving OpenID discovery doc")
                listener?.shouldShowProgressbar(true)
                CoroutineScope(Dispatchers.IO).launch {
                    Timber.w("LoginHelper config fetch from " + mConfiguration.discoveryUri)
                    AuthorizationServiceConfiguration.fetchFromUrl(
                        mConfiguration.discoveryUri!!,
                        LoginAuthCallbacks(this@LoginHelper),
                        mConfiguration.connectionBuilder
                    )
                }
            }
        }
    }

    @MainThread
    fun initializeAuthRequest() {
        // Without a resolved client ID, requestRef is left as it is, and the intent and latch
        // below are still prepared.
        if (clientIdRef?.get() != null) {
            val authRequest = mOAuthStateManager.current
                .let { currentAuthState ->
                    currentAuthState.authorizationServiceConfiguration?.let {
                        AuthorizationRequest.Builder(
                            it,  // the authorization service configuration
                            clientIdRef?.get() ?: "",  // the client ID, typically pre-registered and static
                            "code id_token",  // the response_type value
                            mConfiguration.redirectUri
                        )  // the redirect URI to which the auth response is sent
                            .setScope(mConfiguration.scope)
                            .setPrompt("login")
                    }
                }?.build()
            // Stores null when the current AuthState has no configuration.
            requestRef?.set(authRequest)
        }
        // A latch that has not opened yet is reused, otherwise a fresh one is made. startAuth waits
        // on it until the coroutine below has stored the redirect intent.
        val latch = authLatch?.takeIf { it.count > 0 } ?: CountDownLatch(1)
        authLatch = latch
        CoroutineScope(Dispatchers.IO).launch {
            Timber.i("Warming up browser instance for auth request")
            // A new reference is assigned rather than set, so intentRef is non-null after this
            // even if getInstance never created one; the latch opens only after that.
            intentRef = AtomicReference(
                Intent(context, OAuthRedirectActivity::class.java)
            )
            latch.countDown()
        }
    }

    /**
     * startAuth returns as soon as its own coroutine is launched, so loginType is stored without
     * waiting for the latch or for the intent to be built.
     */
    fun onLoginButtonClicked(loginType: LoginType) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                startAuth()
                mOAuthStateManager.loginType = loginType
            }
        } catch (ex: Exception) {
        }
    }

    @MainThread
    fun startAuth() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Blocks an IO thread until initializeAuthRequest's coroutine counts down.
                authLatch?.await()
            } catch (ex: InterruptedException) {
                Timber.w("Interrupted while waiting for auth intent")
            }
            try {
                val request = requestRef
                val browserIntent = intentRef
                // Nothing is launched unless both references exist.
                if (request != null && browserIntent != null) {
                    // AppAuth's management activity runs the prepared redirect intent in place of a
                    // browser.
                    val requestIntent = AuthorizationManagementActivity.createStartForResultIntent(
                        context, request.get(), browserIntent.get()
                    )
                    launchIntent = requestIntent
                    val currentListener = listener
                    if (currentListener != null) {
                        // The URI is taken from the same request the intent was built from, and
                        // passed along as a string.
                        val uri = requestRef?.get()?.toUri()
                        currentListener.launchAuthorizationIntent(requestIntent!!, uri.toString())
                    }
                }
            } catch (ex: ActivityNotFoundException) {
                // The launch failure is recorded instead of being rethrown.
                ex.recordFirebaseException()
            }
        }
    }

    /**
     * Builds the token request from the authorization response and uses the client authentication
     * derived from the current AuthState. The token response arrives asynchronously in
     * LoginAuthCallbacks.
     */
    private fun exchangeAuthorizationCode(authorizationResponse: AuthorizationResponse) {
        val tokenExchangeRequest = authorizationResponse.createTokenExchangeRequest()

        val callbacks = LoginAuthCallbacks(this@LoginHelper)
        val clientAuth: ClientAuthentication = try {
            mOAuthStateManager.current.clientAuthentication
        } catch (ex: ClientAuthentication.UnsupportedAuthenticationMethod) {
            Timber.d(
                "Token request cannot be made, client authentication for the token "
                        + "endpoint could not be constructed (%s)", ex
            )
            listener?.handleError("Client authentication method is unsupported" + ex.message)
            // the caller disposes the shared authorization state after this returns
            return
        }

        mAuthService.performTokenRequest(
            tokenExchangeRequest,
            clientAuth,
            callbacks
        )
    }
    companion object {
        /**
         * That is five seconds between a failed discovery fetch and the next attempt.
         */
        private const val DISCOVERY_RETRY_DELAY_MILLIS = 5_000L

        internal fun handleConfigurationRetrievalResult(
            helper: LoginHelper,
            config: AuthorizationServiceConfiguration?,
            ex: AuthorizationException?
        ) {
            // A failure reports the error and, after DISCOVERY_RETRY_DELAY_MILLIS, refetches
            // discovery with forced recreation, so each failure triggers another fetch, at that
            // pace rather than at once.
            if (config == null) {
                Timber.i("Failed to retrieve discovery document", ex)
                helper.listener?.handleError("Failed to retrieve discovery document: " + ex!!.message)
                CoroutineScope(Dispatchers.IO).launch {
                    delay(DISCOVERY_RETRY_DELAY_MILLIS)
                    helper.initAuthentication()
                }
                return
            }

            // The progress bar is hidden only when no exception came with the config.
            if (ex == null) {
                helper.listener?.shouldShowProgressbar(false)
            }

            Timber.i("Discovery document retrieved")

            // updates the state and triggers the initialization step
            val currentState = AuthState(config)
            // An AuthState built only from the config has no registration response, so a client
            // without a static ID is registered again after each successful discovery fetch.
            helper.mOAuthStateManager.replace(currentState)
            CoroutineScope(Dispatchers.IO).launch { helper.resolveClientId() }
        }
    }
}
