/*
 * OkHttp authenticator that, on a 401 response, reads the server's error body and sends the user
 * to the main activity through OAuthStateManager. It passes the error code along only when it is
 * one of ErrorCodeConstant's login codes. It never retries, because authenticate always returns
 * null.
 */
package com.bralatra.xhr.core.auth

import com.google.gson.Gson
import com.bralatra.xhr.core.common.utils.ServerException
import com.bralatra.xhr.core.crashlytics.recordFirebaseException
import java.net.HttpURLConnection
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class OAuthAuthenticator @Inject constructor(private val stateManager: OAuthStateManager) :
    Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {

        if (!response.isSuccessful) {
            when (response.code) {
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    try {
                        handleErrorResponse(response)
                    } catch (e: Exception) {
                        e.recordFirebaseException()
                        stateManager.goToMainActivity(shouldShowErrorFragment = false)
                    }
                }
            }
        }

        return null
    }

    private fun handleErrorResponse(response: Response) {
        val gson = Gson()
        val errorMessageModel: ServerException? =
            gson.fromJson(response.body?.charStream(), ServerException::class.java)
        // A missing code maps to 0, which is not a login code, so the else branch runs.
        if (ErrorCodeConstant.authenticateCode(errorMessageModel?.applicationErrorCode ?: 0)) {
            stateManager.goToMainActivity(true, errorMessageModel?.applicationErrorCode, true)
        } else {
            stateManager.goToMainActivity(false, null, true)
        }
    }
}
