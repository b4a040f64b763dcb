/*
 * Intercepts each request, asks the AppAuth state for fresh tokens, and waits on a future that
 * AuthStateCallback completes with the request to send. For every non-PDF response, a login error
 * code (outside the trace-login path) sends the user to the main activity on the main dispatcher.
 * Other responses have their JSON envelope unwrapped to its data field, and succeeded false is
 * turned into status 400. Any failure while processing returns the original body text.
 */
package com.bralatra.xhr.core.auth

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.bralatra.xhr.core.common.basedetails.RetrofitRequestBuilder
import com.bralatra.xhr.core.common.extensions.toJsonString
import com.bralatra.xhr.core.common.utils.ServerException
import com.bralatra.xhr.core.crashlytics.recordFirebaseException
import com.bralatra.xhr.core.database.auth.daos.LoginSessionDao
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import java9.util.concurrent.CompletableFuture
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationService
import net.openid.appauth.NoClientAuthentication
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class OAuthInterceptor @Inject constructor(
    val stateManager: OAuthStateManager,
    private val authorizationService: AuthorizationService,
    appPreferences: AppPreferences,
    val loginSessionDao: LoginSessionDao,
    val requestBuilder: RetrofitRequestBuilder,
) : Interceptor {
    companion object {
        const val BEARER = "Bearer"
        const val EMAIL = "Email"
        const val X_KIOSK_AUTH = "X-Kiosk-Auth"
        const val AUTHORIZATION = "Authorization"
        const val DEVICE_TYPE = "Device-type"
        const val ANDROID = "Android"
        const val REQUEST_VERSION = "Version"
        const val REQUEST_OS = "OS"
        const val REQUEST_MODEL = "Model"
        const val APP_VERSION = "App-Version"
        /**
         * Status set on responses whose envelope reports succeeded false.
         */
        const val BAD_REQUEST = 400
        const val NETWORK_ERROR = 3
    }

    /**
     * Tokens that can't be refreshed end the session: the user is sent back to the login screen.
     */
    fun performLogout() {
        // Runs goToMainActivity on the main dispatcher without waiting, so the caller returns at
        // once.
        CoroutineScope(Dispatchers.Main).launch {
            stateManager.goToMainActivity(shouldShowErrorFragment = false, clearSession = true)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        // Completed either by AuthStateCallback or by one of the catch blocks below, so get()
        // further down has a value to return.
        val requestFuture: CompletableFuture<Request> = CompletableFuture()

        try {
            stateManager.current.performActionWithFreshTokens(
                authorizationService,
                NoClientAuthentication.INSTANCE,
                AuthStateCallback(this, chain, requestFuture)
            )
        } catch (e: IllegalStateException) {
            // An IllegalStateException from the auth state shows the error screen, and the request
            // still goes out unchanged.
            CoroutineScope(Dispatchers.Main).launch {
                stateManager.goToMainActivity(shouldShowErrorFragment = true)
            }
            e.recordFirebaseException()
            requestFuture.complete(chain.request())
        } catch (e: Exception) {
            // Other failures are only recorded, and the request is sent unchanged.
            e.recordFirebaseException()
            requestFuture.complete(chain.request())
        }

        // Blocks this OkHttp thread until AuthStateCallback completes the future with the request
        // to send; when the tokens could not be used at all, the request goes out as it is.
        val request = requestFuture.get()

        return chain.proceed(request).run {
            // PDF responses pass through untouched, so their binary body is never read as text.
            if (body?.contentType().isPdf()) return@run this

            // Reading the body consumes it, so every branch below builds a new body from this
            // text. A missing body becomes the text null.
            val bodyString = body?.byteString()?.utf8().toString()
            try {
                val path = this.request.url.toUri().path
                // Trace-login responses skip the login-code check but are still unwrapped below.
                if (ErrorCodeConstant.TRACE_LOGIN_URL !in path) {
                    val errorMessageModel =
                        Gson().fromJson<ServerException>(
                            bodyString,
                            object : TypeToken<ServerException>() {}.type
                        )
                    // A body without applicationErrorCode yields 0, which authenticateCode
                    // rejects.
                    val errorCode = errorMessageModel.applicationErrorCode ?: 0

                    if (ErrorCodeConstant.authenticateCode(errorCode)) {
                        CoroutineScope(Dispatchers.Main).launch {
                            stateManager.goToMainActivity(
                                shouldShowErrorFragment = true,
                                errorCode = errorCode
                            )
                        }
                        // The body was read above, so the caller gets the same text in a new body.
                        return@run newBuilder().body(body?.contentType().let { bodyString.toResponseBody(it) }).build()
                    }
                }
                // Unwraps the envelope, so {"data":{"id":1},"succeeded":true} becomes {"id":1}
                // (whole numbers stay whole). Null data with succeeded not true keeps the raw body.
                // Null data with succeeded true becomes the literal null.
                val baseApiModel =
                    GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson<BaseApiModel>(
                        bodyString,
                        object : TypeToken<BaseApiModel>() {}.type
                    )
                val updatedBody = if (baseApiModel.data == null && baseApiModel.succeeded != true) bodyString
                else baseApiModel.data?.toJsonString() ?: "null"

                // Only succeeded false changes the status; null or true keeps the server's code.
                // For example, {"data":{"id":1},"succeeded":false} becomes body {"id":1} with code
                // 400.
                newBuilder()
                    .body(body?.contentType().let { updatedBody.toResponseBody(it) })
                    .code(
                        if (baseApiModel.succeeded == false)
                            BAD_REQUEST
                        else
                            code
                    )
                    .build()
            } catch (e: Exception) {
                // Any parse failure, such as a body that is not a JSON object, returns the
                // original text with the original status.
                newBuilder()
                    .body((body?.contentType()).let { bodyString.toResponseBody(it) })
                    .build()
            }
        }
    }
}
