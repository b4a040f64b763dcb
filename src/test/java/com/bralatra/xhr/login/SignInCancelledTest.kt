package com.bralatra.xhr.login

import android.app.Activity
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import com.bralatra.kiosk.DeviceTestRunner
import com.bralatra.xhr.core.ui.TestHiltApplication
import com.bralatra.xhr.login.login.ui.LoginFragment
import com.bralatra.xhr.login.login.ui.WebViewFragment
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationManagementActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The user backs out of the sign-in: AppAuth's management activity, started by the web login's
 * client with the page's redirect, is left with back before it hands the redirect on and answers
 * RESULT_CANCELED. The web login reports the cancelled sign-in to crash reporting (Crashlytics, which
 * keeps the report on the device, as no Firebase server is reachable here) and takes its loading
 * dialog down; the user stays on the web login, and no token is asked for. The runner starts the
 * manifest's content providers, so Firebase is initialised as on a device.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = TestHiltApplication::class)
class SignInCancelledTest {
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
    fun aCancelledSignInIsReportedAndLeavesTheUserOnTheWebLogin() {
        val host = Robolectric.buildActivity(LoginTestHost::class.java).setup().get()
        val navController = host.navHost.navController
        val login = host.navHost.childFragmentManager.primaryNavigationFragment as LoginFragment
        standIn.loginHelper.getInstance(login)
        waitFor("the web login") { navController.currentDestination?.id == R.id.webViewFragment }
        val webLogin = host.navHost.childFragmentManager.primaryNavigationFragment as WebViewFragment
        val webView = webLogin.requireView().findViewById<WebView>(R.id.webView)
        waitFor("the authorize URL") { shadowOf(webView).lastLoadedUrl != null }

        // The page load: the stand-in signs its user in and redirects to the app; the web login's
        // client takes the redirect and starts AppAuth's management activity with it.
        val redirect = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(shadowOf(webView).lastLoadedUrl).build()).execute().header("Location")!!
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(redirect)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }))
        val launched = shadowOf(host).nextStartedActivityForResult
        assertEquals(AuthorizationManagementActivity::class.java.name, launched.intent.component?.className)

        // The management activity comes up and the user backs out of it before it hands the
        // redirect on: it finishes without a result, which reaches the web login as RESULT_CANCELED.
        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, launched.intent).setup()
        @Suppress("DEPRECATION")
        management.get().onBackPressed()
        assertTrue(management.get().isFinishing)
        val result = shadowOf(management.get())
        assertEquals(Activity.RESULT_CANCELED, result.resultCode)
        assertTrue(host.activityResultRegistry.dispatchResult(launched.requestCode, result.resultCode, result.resultIntent))
        ShadowLooper.idleMainLooper()

        assertEquals(R.id.webViewFragment, navController.currentDestination?.id)
        val loading = webLogin.childFragmentManager.findFragmentByTag("isFromLogin") as DialogFragment?
        assertTrue("the loading dialog is still up", loading == null || !loading.isVisible)
        assertEquals(emptyList<String>(), standIn.requests("POST /connect/token"))
        assertFalse(standIn.preferences.isLoggedIn)
        assertNull(runBlocking { standIn.database.LoginSessionDao().getLatestLoginSession() })
        // The cancelled sign-in is reported: Crashlytics keeps the event on the device until it
        // can send it.
        waitFor("the crash report") {
            standIn.context.filesDir.walk().any { it.isFile && "LoginAuthorisationCancelledException" in it.readText(Charsets.ISO_8859_1) }
        }
    }
}
