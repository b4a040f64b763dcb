package com.bralatra.xhr.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.bralatra.kiosk.DeviceTestRunner
import com.bralatra.xhr.core.ui.TestHiltApplication
import com.bralatra.xhr.login.login.state.AuthAction
import com.bralatra.xhr.login.login.ui.LoginFragment
import com.bralatra.xhr.login.login.ui.WebViewFragment
import com.bralatra.xhr.login.login.viewmodel.LogOutViewModel
import com.bralatra.xhr.login.utils.OAuthRedirectActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationManagementActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The admin's sign-in against the sign-in stand-in, from the login screen through the web view to
 * the stored session, and the logout that revokes the tokens and clears it.
 *
 * Robolectric's WebView does not navigate and starts no activity for a result: the test fetches the
 * page the web view was given (the stand-in answers with its redirect), hands that redirect to the
 * web view's client as a page load would, runs AppAuth's management activity with the intent the
 * client launched, gives it the redirect the way OAuthRedirectActivity passes a redirect on, and
 * returns its result to the screen through the activity's result registry (as the activity's
 * onActivityResult does; Robolectric's receiveResult does not reach a registered launcher).
 *
 * The revocation at logout needs the sign-in server's port in its URL: it is built from the
 * end-session endpoint's authority, and AuthRepositoryImpl must keep that authority as it is
 * (encodedAuthority), or the colon is escaped and the URL is malformed.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = TestHiltApplication::class)
class SignInAndLogoutTest {
    private lateinit var standIn: SignInStandIn

    @Before
    fun setUp() {
        standIn = SignInStandIn()
        LoginTestHost.standIn = standIn

    }

    @After
    fun tearDown() {
        LoginTestHost.standIn = null
        standIn.close()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.nanoTime() + 30_000_000_000L
        while (!condition()) {
            check(System.nanoTime() < deadline) { "timed out waiting for $what; the stand-in answered ${standIn.server.requestLog}" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun adminSignsInThroughTheWebViewAndLogsOut() {
        val host = Robolectric.buildActivity(LoginTestHost::class.java).setup().get()
        val navController = host.navHost.navController
        val login = host.navHost.childFragmentManager.primaryNavigationFragment as LoginFragment

        // The login screen starts the helper: discovery, then the authorization request, then the
        // web view opened on the authorize URL.
        standIn.loginHelper.getInstance(login)
        waitFor("the web view") { navController.currentDestination?.id == R.id.webViewFragment }
        val webViewFragment = host.navHost.childFragmentManager.primaryNavigationFragment as WebViewFragment
        val webView = webViewFragment.requireView().findViewById<WebView>(R.id.webView)
        waitFor("the authorize URL") { shadowOf(webView).lastLoadedUrl != null }
        assertEquals(1, standIn.requests("GET /.well-known/openid-configuration -> 200").size)

        val authorize = Uri.parse(shadowOf(webView).lastLoadedUrl)
        assertEquals(standIn.server.httpsBaseUrl + "connect/authorize", authorize.buildUpon().clearQuery().build().toString())
        assertEquals("YOUR_CLIENT_ID", authorize.getQueryParameter("client_id"))
        assertEquals("https://app.example/login", authorize.getQueryParameter("redirect_uri"))
        assertEquals("code id_token", authorize.getQueryParameter("response_type"))
        assertEquals("login", authorize.getQueryParameter("prompt"))

        // The page load: the stand-in signs in its default user (the admin) and redirects.
        val page = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(authorize.toString()).build()).execute()
        val redirect = page.header("Location")!!
        assertTrue(redirect, redirect.startsWith("https://app.example/login#code="))
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(redirect)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request))

        // The client launched AppAuth's management activity with the redirect (fragment as query).
        val launched = shadowOf(host).nextStartedActivityForResult
        assertEquals(AuthorizationManagementActivity::class.java.name, launched.intent.component?.className)
        assertEquals(redirect.replace("#", "?"), launched.intent.dataString)

        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, launched.intent).setup()
        val receiver = Robolectric.buildActivity(
            OAuthRedirectActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(redirect))
        ).create().get()
        val handOver = shadowOf(receiver).nextStartedActivity
        management.pause().newIntent(handOver).resume()
        val result = shadowOf(management.get())
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertTrue(host.activityResultRegistry.dispatchResult(launched.requestCode, result.resultCode, result.resultIntent))

        // The code is exchanged for tokens, and userinfo becomes the login session.
        waitFor("the login session") {
            standIn.preferences.isLoggedIn && runBlocking { standIn.database.LoginSessionDao().getLatestLoginSession() } != null
        }
        assertEquals(1, standIn.requests("POST /connect/token -> 200").size)
        assertEquals(1, standIn.requests("GET /connect/userinfo -> 200").size)
        assertTrue(standIn.stateManager.current.isAuthorized)
        val tenantId = standIn.server.state.seed.getAsJsonObject("tenant").get("tenantId").asString
        val session = runBlocking { standIn.database.LoginSessionDao().getLatestLoginSession() }!!
        assertEquals(tenantId, session.tenantId)
        assertEquals("admin@standin.test", session.email)
        assertEquals(standIn.stateManager.current.accessToken, net.openid.appauth.AuthState.jsonDeserialize(session.authState).accessToken)
        assertEquals(tenantId, standIn.preferences.tenantId)
        assertEquals("admin@standin.test", standIn.preferences.userEmail)

        // Logout: the server session ends, both tokens are revoked and the local session is gone.
        val accessToken = standIn.stateManager.current.accessToken!!
        val logout = LogOutViewModel(standIn.authUseCases, standIn.stateManager, standIn.preferences, Dispatchers.IO, Dispatchers.Default)
        ShadowLooper.idleMainLooper()
        logout.dispatch(AuthAction.LogOutAllTenants)
        waitFor("the logout") {
            standIn.requests("POST /connect/revocation -> 200").size == 2 &&
                runBlocking { standIn.database.LoginSessionDao().getLatestLoginSession() } == null
        }
        assertEquals(1, standIn.requests("PUT /m/api/v1.7/account/logout -> 200").size)
        val userinfo = OkHttpClient().newCall(
            Request.Builder().url(standIn.server.httpsBaseUrl + "connect/userinfo").header("Authorization", "Bearer $accessToken").build()
        ).execute()
        assertEquals(401, userinfo.code)
        assertFalse(standIn.stateManager.mIsLoggingOut)
    }
}
