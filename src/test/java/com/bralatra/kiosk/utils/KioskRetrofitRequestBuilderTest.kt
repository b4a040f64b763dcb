package com.bralatra.kiosk.utils

import android.content.Context
import android.os.Build
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.bralatra.xhr.core.auth.OAuthStateManager
import com.bralatra.xhr.core.common.basedetails.LoginRedirection
import com.bralatra.xhr.core.database.AppDatabase
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.google.gson.JsonParser
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.hrserver.HrServer

/**
 * The kiosk's request decoration as the OAuth interceptor applies it: the stored subdomain
 * replaces the host the app addressed, and every request carries the kiosk's headers. The HR
 * server stand-in answers only a request that reached it with an activated kiosk's key.
 */
@RunWith(RobolectricTestRunner::class)
class KioskRetrofitRequestBuilderTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val preferences = AppPreferences(context.getSharedPreferences("request_builder_test", Context.MODE_PRIVATE))
    private val redirection = object : LoginRedirection {
        override fun showErrorFragment(errorCode: Int?, clearSession: Boolean) = Unit
        override fun clearSessionAndRestartActivity(clearSession: Boolean) = Unit
    }
    private val stateManager = OAuthStateManager(preferences, database.LoginSessionDao(), redirection)
    private val builder = KioskRetrofitRequestBuilder(preferences, stateManager, KioskBuildConfig())
    private val server = HrServer(httpsPort = -1).apply { start() }

    @After
    fun close() {
        server.stop()
        database.close()
    }

    /** Sends [url] through the builder, as OAuthInterceptor does; returns what went out and the reply. */
    private fun send(url: String): Pair<Request, String> {
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(builder.getRequest(chain, "access-1")) }
            .addNetworkInterceptor { chain -> sent = chain.request(); chain.proceed(chain.request()) }
            .build()
        val body = client.newCall(Request.Builder().url(url).build()).execute().use { it.code.toString() + " " + it.body!!.string() }
        return sent!! to body
    }

    @Test
    fun theStoredSubdomainReplacesTheHostAndTheKioskHeadersGoWithEveryRequest() {
        val port = server.baseUrl!!.toHttpUrl().port
        val kiosk = server.state.kiosks.first().apply { apiKey = "kiosk_key_1" }
        preferences.subDomain = "127.0.0.1"
        preferences.kioskApiKey = "kiosk_key_1"
        preferences.userEmail = "admin@standin.test"

        // The app addressed a host that does not exist; the request reached the stand-in.
        val (sent, reply) = send("http://tenant.invalid:$port/kiosk/api/v1/kiosk")
        assertEquals("127.0.0.1", sent.url.host)
        assertEquals("/kiosk/api/v1/kiosk", sent.url.encodedPath)
        assertEquals("200", reply.substringBefore(' '))
        val settings = JsonParser.parseString(reply.substringAfter(' ')).asJsonObject
        assertEquals(kiosk.installationId, settings.getAsJsonObject("data").get("kioskInstallationId").asString)

        assertEquals("141", sent.header("App-Version"))
        assertEquals("Android", sent.header("Device-type"))
        assertEquals("Bearer access-1", sent.header("Authorization"))
        assertEquals("${Build.BRAND}-${Build.MODEL}", sent.header("Model"))
        assertEquals("Android-${Build.VERSION.RELEASE} Api-${Build.VERSION.SDK_INT}", sent.header("OS"))
        assertEquals("1.0.4 141", sent.header("Version"))
        assertEquals("admin@standin.test", sent.header("Email"))
        assertEquals("kiosk_key_1", sent.header("X-Kiosk-Auth"))

        // While logging out the host the app addressed is kept.
        stateManager.mIsLoggingOut = true
        assertEquals("localhost", send("http://localhost:$port/kiosk/api/v1/kiosk").first.url.host)
        stateManager.mIsLoggingOut = false

        // The sign-in server's userinfo keeps its own host too.
        assertEquals("localhost", send("http://localhost:$port/connect/userinfo").first.url.host)
    }
}
