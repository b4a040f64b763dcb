package com.bralatra.xhr.core.domain

import android.content.Context
import android.net.Uri
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.bralatra.xhr.core.auth.OAuthInterceptor
import com.bralatra.xhr.core.auth.OAuthStateManager
import com.bralatra.xhr.core.common.basedetails.LoginRedirection
import com.bralatra.xhr.core.common.basedetails.RetrofitRequestBuilder
import com.bralatra.xhr.core.database.AppDatabase
import com.bralatra.xhr.core.database.auth.entities.LoginSessionEntity
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.hrserver.HrServer

/**
 * The HR server stand-in on 127.0.0.1, signed in as its global admin, with what the app's
 * repositories need around it: an in-memory database, the preferences, and Retrofit built as
 * NetworkModule builds it (Gson, the app's OAuthInterceptor) with the stand-in's base URL.
 */
class HrStandIn {
    val context: Context = ApplicationProvider.getApplicationContext()
    val server = HrServer(httpsPort = -1).apply { start() }
    val database: AppDatabase =
        Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    val preferences = AppPreferences(context.getSharedPreferences("hr_stand_in", Context.MODE_PRIVATE))
    val tenantId: String = server.state.seed.getAsJsonObject("tenant").get("tenantId").asString

    private val redirection = object : LoginRedirection {
        override fun showErrorFragment(errorCode: Int?, clearSession: Boolean) = Unit
        override fun clearSessionAndRestartActivity(clearSession: Boolean) = Unit
    }
    private val stateManager = OAuthStateManager(preferences, database.LoginSessionDao(), redirection)

    /** The headers the kiosk's request builder adds that the stand-in checks: the token and the kiosk key. */
    private val requestBuilder = object : RetrofitRequestBuilder {
        override fun getRequest(chain: Interceptor.Chain, accessToken: String?): Request =
            chain.request().newBuilder()
                .addHeader("Authorization", "Bearer $accessToken")
                .addHeader("X-Kiosk-Auth", preferences.kioskApiKey)
                .build()
    }

    val retrofit: Retrofit
    private val client: OkHttpClient

    init {
        preferences.tenantId = tenantId
        val authState = signIn("admin@standin.test")
        runBlocking {
            database.LoginSessionDao().insert(
                LoginSessionEntity(tenantId, authState.jsonSerializeString(), "admin@standin.test", "", "admin", "u-101")
            )
        }
        stateManager.replace(authState)
        client = OkHttpClient.Builder()
            .addInterceptor(
                OAuthInterceptor(stateManager, AuthorizationService(context), preferences, database.LoginSessionDao(), requestBuilder)
            )
            .build()
        retrofit = Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
            .baseUrl(server.baseUrl!!).client(client).build()
    }

    inline fun <reified T> api(): T = retrofit.create(T::class.java)

    /** The sign-in stand-in's code flow for one user, as AppAuth would run it; returns the tokens. */
    private fun signIn(user: String): AuthState = standInSignIn(server.baseUrl!!, user, "com.bralatra.kiosk:/oauth2redirect")

    /**
     * A screen may still be loading when a test ends, and each answered request stores the session
     * it used. The database closes only once no request has run for a moment (at most 5 s), as a
     * device's database never closes under them.
     */
    fun close() {
        val deadline = System.nanoTime() + 5_000_000_000L
        var quietSince = System.nanoTime()
        while (System.nanoTime() - quietSince < 200_000_000L && System.nanoTime() < deadline) {
            if (client.dispatcher.runningCallsCount() + client.dispatcher.queuedCallsCount() > 0) quietSince = System.nanoTime()
            Thread.sleep(10)
        }
        database.close()
        server.stop()
    }
}

/** The sign-in stand-in's code flow for one user at [base], as AppAuth would run it; returns the tokens. */
fun standInSignIn(base: String, user: String, redirect: String): AuthState {
    val plain = OkHttpClient.Builder().followRedirects(false).build()
    val authorize = plain.newCall(
        Request.Builder().url(
            "${base}connect/authorize?client_id=YOUR_CLIENT_ID&response_type=code&scope=openid" +
                "&redirect_uri=$redirect&login_hint=$user"
        ).build()
    ).execute()
    val code = Uri.parse(authorize.header("Location")).getQueryParameter("code")!!
    val form = FormBody.Builder().add("grant_type", "authorization_code").add("code", code)
        .add("redirect_uri", redirect).add("client_id", "YOUR_CLIENT_ID").build()
    val tokens = plain.newCall(Request.Builder().url("${base}connect/token").post(form).build()).execute()
        .body!!.string().let { JsonParser.parseString(it).asJsonObject }
    val configuration = AuthorizationServiceConfiguration(
        Uri.parse("${base}connect/authorize"), Uri.parse("${base}connect/token")
    )
    val request = TokenRequest.Builder(configuration, "YOUR_CLIENT_ID")
        .setGrantType(GrantTypeValues.REFRESH_TOKEN).setRefreshToken(tokens["refresh_token"].asString).build()
    val response = TokenResponse.Builder(request).setAccessToken(tokens["access_token"].asString)
        .setRefreshToken(tokens["refresh_token"].asString)
        .setAccessTokenExpirationTime(System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1)).build()
    return AuthState().apply { update(response, null) }
}
