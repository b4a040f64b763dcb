package com.bralatra.xhr.core.auth

import java9.util.concurrent.CompletableFuture

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException

import okhttp3.Interceptor
import okhttp3.Request

class AuthStateCallback(
    private val interceptor: OAuthInterceptor,
    private val chain: Interceptor.Chain,
    private val future: CompletableFuture<Request>,
) : AuthState.AuthStateAction {
    override fun execute(
        accessToken: String?,
        idToken: String?,
        ex: AuthorizationException?,
    ) {
        // Any failure other than a network error (code 3) logs the user out
        if (ex != null && ex.code != OAuthInterceptor.NETWORK_ERROR) {
            interceptor.performLogout()
            // The request waits on this future: it goes out as it is and is answered as
            // unauthorised.
            future.complete(chain.request())
        } else {
            // On success or a network error (code 3), the stored session is updated first if the
            // tokens changed. Then the request is built with the given access token.
            interceptor.stateManager.compareAndReplace()
            future.complete(interceptor.requestBuilder.getRequest(chain, accessToken))
        }
    }

}
