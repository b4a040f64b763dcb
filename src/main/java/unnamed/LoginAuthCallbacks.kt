/*
 * Receives AppAuth's three asynchronous results for a login helper: discovery configuration,
 * dynamic client registration and the code-for-token exchange. Registration and token results are
 * first stored in the helper's OAuth state manager. Each is then either reported to the listener
 * as an error or used to continue the flow.
 */
package unnamed

import com.bralatra.xhr.login.utils.LoginHelper
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.RegistrationResponse
import net.openid.appauth.TokenResponse
import timber.log.Timber

class LoginAuthCallbacks(private val helper: LoginHelper) : AuthorizationService.RegistrationResponseCallback,
    AuthorizationService.TokenResponseCallback, AuthorizationServiceConfiguration.RetrieveConfigurationCallback {
    override fun onFetchConfigurationCompleted(
        serviceConfiguration: AuthorizationServiceConfiguration?,
        ex: AuthorizationException?
    ) {
        // Configuration handling lives in a static method on the helper; this callback only
        // forwards the helper along with the result.
        LoginHelper.handleConfigurationRetrievalResult(helper, serviceConfiguration, ex)
    }

    override fun onRegistrationRequestCompleted(
        registrationResponse: RegistrationResponse?,
        ex: AuthorizationException?
    ) {
        val stateManager = helper.mOAuthStateManager
        // The state is updated before the null check, so a failed registration is recorded as
        // well.
        stateManager.updateAfterRegistration(registrationResponse, ex)
        if (registrationResponse == null) {
            Timber.i("Failed to dynamically register client", ex)
            helper.listener?.handleError("Failed to register client: " + ex!!.message)
            return
        }
        Timber.i("Dynamically registered client: " + registrationResponse.clientId)
        helper.clientIdRef?.set(registrationResponse.clientId)
        // The new client id is stored before the authorization request is initialized.
        helper.initializeAuthRequest()
    }

    override fun onTokenRequestCompleted(
        tokenResponse: TokenResponse?,
        ex: AuthorizationException?
    ) {
        val stateManager = helper.mOAuthStateManager
        stateManager.updateAfterTokenResponse(tokenResponse, ex)
        // Success is judged from the stored auth state after the update, not from tokenResponse
        // alone.
        if (!stateManager.current.isAuthorized) {
            val message = "Authorization Code exchange failed" + (if (ex != null) ex.error else "")
            helper.listener?.handleError(message)
            return
        }
        helper.listener?.loadUserProfile()
    }
}
