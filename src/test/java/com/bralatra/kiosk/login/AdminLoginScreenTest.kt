package com.bralatra.kiosk.login

import android.app.Activity
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.bralatra.xhr.core.ui.TestHiltApplication
import com.bralatra.xhr.core.ui.components.employee_selection.viewmodel.SharedArgsViewModel
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The admin login of a new kiosk against the sign-in and HR server stand-in: the sign-in is set
 * up (AppAuth's discovery over https), Login opens the web login with the authorization request;
 * the user signs in there (the stand-in answers the request), the redirect with the code comes
 * back through the web view and AppAuth's activity, the code is exchanged for tokens, and the
 * user's profile, login trace and roles follow. A user without the manage-kiosk privilege ends on
 * the no-privilege screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land", application = TestHiltApplication::class)
class AdminLoginScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var kiosk: LoginStandIn
    private lateinit var host: LoginTestHost

    @Before
    fun openLogin() {
        kiosk = LoginStandIn(signedInAs = null)
        LoginTestHost.standIn = kiosk
        LoginTestHost.graph = R.navigation.features_kiosk_login_onboarding_nav_graph
        LoginTestHost.start = R.id.login_fragment
        LoginTestHost.startArgs = null
        host = Robolectric.buildActivity(LoginTestHost::class.java).setup().get()
    }

    @After
    fun close() = kiosk.close()

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theAdminLoginReachesTheWebLoginAndAUserWithoutTheKioskPrivilegeTheNoPrivilegeScreen() {
        waitFor("the Login button") { shown("Login") }
        compose.onNodeWithText("Login").performClick()
        waitFor("the web login") { host.navController.currentDestination?.id == R.id.webViewFragment }
        val authorizationUrl = ViewModelProvider(host)[SharedArgsViewModel::class.java].loginWebViewFragmentArgs?.url
        assertTrue("$authorizationUrl", authorizationUrl!!.startsWith(kiosk.server.signInUrl + "connect/authorize?"))

        // On the web page the staff member signs in; the sign-in server redirects to the app.
        val redirect = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url("$authorizationUrl&login_hint=staff@standin.test").build()).execute()
            .header("Location")!!
        val webView = host.findViewById<WebView>(com.bralatra.xhr.login.R.id.webView)
        val intercepted = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(redirect)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        })
        assertTrue(intercepted)

        // AppAuth's management activity gets the redirect and returns the authorization response.
        val started = shadowOf(host).nextStartedActivityForResult
        val request = AuthorizationRequest.jsonDeserialize(started.intent.getStringExtra("authRequest")!!)
        val response = AuthorizationResponse.Builder(request).fromUri(started.intent.data!!).build()
        shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, response.toIntent())

        waitFor("the no-privilege screen") { host.navController.currentDestination?.id == R.id.privilege_info_fragment }
        waitFor("its text") { shown("No Permission") }
        assertEquals(false, host.navController.currentBackStackEntry?.arguments?.getBoolean("isFromAdminLogin"))
        assertTrue(kiosk.server.requestLog.any { it.startsWith("POST /m/api/v1.7/loginactivity/tracelogin") })
    }
}
