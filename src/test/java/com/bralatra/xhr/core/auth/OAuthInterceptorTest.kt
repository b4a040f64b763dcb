package com.bralatra.xhr.core.auth

import android.content.Context
import android.net.Uri
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.bralatra.xhr.core.common.basedetails.LoginRedirection
import com.bralatra.xhr.core.common.basedetails.RetrofitRequestBuilder
import com.bralatra.xhr.core.database.AppDatabase
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import java.util.concurrent.TimeUnit
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import okhttp3.Call
import okhttp3.Connection
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.bralatra.kiosk.DeviceTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(DeviceTestRunner::class)
class OAuthInterceptorTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val preferences = AppPreferences(context.getSharedPreferences("oauth_test", Context.MODE_PRIVATE))
    /**
     * Each entry is an error code paired with the clearSession flag;
     * clearSessionAndRestartActivity records a null code, so null to true and 1005 to false show
     * which path was taken.
     */
    private val redirections = mutableListOf<Pair<Int?, Boolean>>()
    private val redirection = object : LoginRedirection {
        override fun showErrorFragment(errorCode: Int?, clearSession: Boolean) {
            redirections += errorCode to clearSession
        }

        override fun clearSessionAndRestartActivity(clearSession: Boolean) {
            redirections += null to clearSession
        }
    }
    private val stateManager = OAuthStateManager(preferences, database.LoginSessionDao(), redirection)
    private val requestBuilder = object : RetrofitRequestBuilder {
        override fun getRequest(chain: Interceptor.Chain, accessToken: String?): Request =
            chain.request().newBuilder().header("Authorization", "Bearer $accessToken").build()
    }
    /**
     * Kept as a field so a test can dispose it before a call and make any refresh through it fail.
     */
    private val authorizationService = AuthorizationService(context)
    private val interceptor = OAuthInterceptor(
        stateManager, authorizationService, preferences, database.LoginSessionDao(), requestBuilder
    )

    @After
    fun close() = database.close()

    /**
     * Stores a refresh-grant token response with access token access-1 that expires
     * expiresInMillis from now; a negative value, as in the last test, gives a token that has
     * already expired.
     */
    private fun signedIn(expiresInMillis: Long = TimeUnit.HOURS.toMillis(1)) {
        val configuration = AuthorizationServiceConfiguration(
            Uri.parse("https://login.test/connect/authorize"), Uri.parse("https://login.test/connect/token")
        )
        val request = TokenRequest.Builder(configuration, "client")
            .setGrantType(GrantTypeValues.REFRESH_TOKEN).setRefreshToken("refresh").build()
        val tokens = TokenResponse.Builder(request).setAccessToken("access-1").setRefreshToken("refresh")
            .setAccessTokenExpirationTime(System.currentTimeMillis() + expiresInMillis).build()
        stateManager.replace(AuthState().apply { update(tokens, null) })
    }

    /**
     * Returns the request as the chain received it, which shows the headers the interceptor added,
     * and the response the interceptor built from the canned body.
     */
    private fun call(path: String, body: String, type: String = "application/json"): Pair<Request, Response> {
        var sent: Request? = null
        val chain = FakeChain(Request.Builder().url("http://127.0.0.1/$path").build()) { request ->
            sent = request
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toByteArray().toResponseBody(type.toMediaType())).build()
        }
        val response = interceptor.intercept(chain)
        // Runs anything the interceptor posted to the main looper, so redirections is complete
        // before the test reads it.
        ShadowLooper.idleMainLooper()
        return sent!! to response
    }

    @Test
    fun theEnvelopeIsUnwrappedAndAFailedOneBecomesABadRequest() {
        signedIn()
        // For a succeeded envelope the body becomes just the data field: {"id":1}.
        val (sent, ok) = call("kiosk/api/v1/kiosk", """{"data":{"id":1},"succeeded":true}""")
        assertEquals("Bearer access-1", sent.header("Authorization"))
        assertEquals(200, ok.code)
        assertEquals("""{"id":1}""", ok.body!!.string())

        val failed = """{"data":null,"succeeded":false,"message":"Invalid key"}"""
        // A failed envelope keeps its full body but its status becomes 400, and it causes no
        // redirection.
        val (_, bad) = call("m/api/v1.7/kiosk/installation/activate", failed)
        assertEquals(400, bad.code)
        assertEquals(failed, bad.body!!.string())
        assertEquals(emptyList<Pair<Int?, Boolean>>(), redirections)
    }

    @Test
    fun sessionErrorCodesSendTheUserToTheErrorScreenOnceExceptForTraceLogin() {
        signedIn()
        val expired = """{"data":null,"succeeded":false,"applicationErrorCode":1005}"""
        // The same 1005 code on the tracelogin path causes no redirection.
        call("m/api/v1.7/loginactivity/tracelogin", expired)
        assertEquals(emptyList<Pair<Int?, Boolean>>(), redirections)

        // The first session error on another path passes the body through unchanged and records
        // 1005 to false; the following 1001 adds nothing, so only one redirection happens.
        assertEquals(expired, call("kiosk/api/v1/kiosk", expired).second.body!!.string())
        call("kiosk/api/v1/kiosk", """{"data":null,"succeeded":false,"applicationErrorCode":1001}""")
        assertEquals(listOf<Pair<Int?, Boolean>>(1005 to false), redirections)

        val other = """{"data":null,"succeeded":false,"applicationErrorCode":1008}"""
        // Even after the error state is reset, code 1008 adds no redirection, so the count stays
        // at 1.
        stateManager.resetErrorState()
        call("kiosk/api/v1/kiosk", other)
        assertEquals(1, redirections.size)
    }

    @Test
    fun pdfPassesThroughAndUnrefreshableTokensLogOut() {
        signedIn()
        // With a PDF content type the body is returned as it was, envelope included, not
        // unwrapped.
        val (_, pdf) = call("files/report", """{"data":1,"succeeded":true}""", "application/pdf")
        assertEquals("""{"data":1,"succeeded":true}""", pdf.body!!.string())

        // An empty AuthState has no token: the request goes out without Authorization, and the
        // user is sent away with the session cleared (null to true).
        stateManager.replace(AuthState())
        val (sent, _) = call("kiosk/api/v1/kiosk", """{"data":{},"succeeded":true}""")
        assertEquals(null, sent.header("Authorization"))
        assertEquals(listOf<Pair<Int?, Boolean>>(null to true), redirections)
    }

    @Test
    fun aRefreshThatCannotRunIsRecordedAndSendsTheUserToTheErrorScreen() {
        // The token has expired and the service that would refresh it is gone: AppAuth throws, the
        // failure goes to Crashlytics, and the request goes out as it is.
        signedIn(expiresInMillis = -TimeUnit.MINUTES.toMillis(5))
        authorizationService.dispose()
        val (sent, _) = call("kiosk/api/v1/kiosk", """{"data":{},"succeeded":true}""")
        assertEquals(null, sent.header("Authorization"))
        // Unlike the empty-state case, this redirection keeps the session (null to false).
        assertEquals(listOf<Pair<Int?, Boolean>>(null to false), redirections)
    }

    /**
     * Only request and proceed do real work: connection is null, call throws, timeouts read as 0
     * and each with-timeout call returns the same chain, so the interceptor must not need a live
     * call.
     */
    private class FakeChain(private val request: Request, private val answer: (Request) -> Response) : Interceptor.Chain {
        override fun request() = request
        override fun proceed(request: Request) = answer(request)
        override fun connection(): Connection? = null
        override fun call(): Call = throw UnsupportedOperationException()
        override fun connectTimeoutMillis() = 0
        override fun withConnectTimeout(timeout: Int, unit: TimeUnit) = this
        override fun readTimeoutMillis() = 0
        override fun withReadTimeout(timeout: Int, unit: TimeUnit) = this
        override fun writeTimeoutMillis() = 0
        override fun withWriteTimeout(timeout: Int, unit: TimeUnit) = this
    }
}
