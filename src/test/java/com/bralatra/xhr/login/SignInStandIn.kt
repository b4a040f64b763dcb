/*
 * Builds by hand, in one constructor pass, every object that the login and logout view models need
 * to sign in against a local HR server over https. Kotlin initialises the fields top to bottom, so
 * their order matters: the server starts before buildConfig reads its sign-in URL, the state
 * manager exists before the interceptor, and the OkHttp client exists before LoginHelper and
 * Retrofit. The state manager, the interceptor, the request builder and the repositories share one
 * in-memory database and one preferences object, so a test can read back through any of them what
 * the sign-in wrote. Redirections the state manager asks for are recorded rather than shown, and
 * close releases the AppAuth service, the database and the server.
 */
package com.bralatra.xhr.login

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.bralatra.xhr.core.analytics.Events
import com.bralatra.xhr.core.analytics.base.AnalyticsLibs
import com.bralatra.xhr.core.auth.OAuthInterceptor
import com.bralatra.xhr.core.auth.OAuthStateManager
import com.bralatra.xhr.core.common.basedetails.LoginRedirection
import com.bralatra.xhr.core.common.basedetails.RetrofitRequestBuilder
import com.bralatra.xhr.core.common.builddetails.BuildConfigDetails
import com.bralatra.xhr.core.database.AppDatabase
import com.bralatra.xhr.core.datasource.auth.repository.AuthRepositoryImpl
import com.bralatra.xhr.core.datasource.hr.repository.ProfileRepositoryImpl
import com.bralatra.xhr.core.datasource.shared.repository.CacheRepositoryImpl
import com.bralatra.xhr.core.domain.login.usecase.AuthUseCases
import com.bralatra.xhr.core.domain.login.usecase.DeleteAllTablesUseCase
import com.bralatra.xhr.core.domain.login.usecase.DeleteLoginSessionByIdUseCase
import com.bralatra.xhr.core.domain.login.usecase.GetLatestLoginSessionUseCase
import com.bralatra.xhr.core.domain.login.usecase.GetLoginSessionCountUseCase
import com.bralatra.xhr.core.domain.login.usecase.GetLoginSessionUseCase
import com.bralatra.xhr.core.domain.login.usecase.GetProfileUseCase
import com.bralatra.xhr.core.domain.login.usecase.GetRolesUseCase
import com.bralatra.xhr.core.domain.login.usecase.GetSessionByIdUseCase
import com.bralatra.xhr.core.domain.login.usecase.GetTenantByTenantIdUseCases
import com.bralatra.xhr.core.domain.login.usecase.GetUserProfileAndInsertAuthStateUseCase
import com.bralatra.xhr.core.domain.login.usecase.LogoutAndGetLatestSessionUseCase
import com.bralatra.xhr.core.domain.login.usecase.LogoutTenantUseCase
import com.bralatra.xhr.core.domain.login.usecase.RevokeAccessTokenUseCase
import com.bralatra.xhr.core.domain.login.usecase.RevokeRefreshTokenUseCase
import com.bralatra.xhr.core.domain.login.usecase.SendDeviceInfoUseCase
import com.bralatra.xhr.core.domain.login.usecase.TraceLoginUseCase
import com.bralatra.xhr.core.domain.login.usecase.UpdateAuthStateUseCase
import com.bralatra.xhr.core.domain.login.usecase.UpdateDeviceInfoUseCase
import com.bralatra.xhr.core.domain.login.usecase.UpdateUserRolesUseCase
import com.bralatra.xhr.core.network.AuthAPi
import com.bralatra.xhr.core.network.hr.ProfileAllApi
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.utils.AppCoroutineDispatchers
import com.bralatra.xhr.login.di.LoginModule
import com.bralatra.xhr.login.login.viewmodel.LoginViewModel
import com.bralatra.xhr.login.utils.LoginHelper
import kotlinx.coroutines.Dispatchers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.hrserver.HrServer
import stubs.hrserver.StandInTls

/**
 * The sign-in's surroundings, wired by hand as the app's Dagger graph wires them: the HR server
 * and sign-in stand-in (started here, so its token clock is Robolectric's; https, which AppAuth
 * requires, trusted JVM-wide), the sign-in server's address as the build's setting, LoginModule's
 * AppAuth service, configuration and LoginHelper, the state manager, an in-memory database, the
 * preferences and Retrofit (the app's OAuthInterceptor) with the repositories and use cases the
 * login and logout view models take.
 */
class SignInStandIn {
    /**
     * The Robolectric application context; every component below gets this same instance.
     */
    val context: Context = ApplicationProvider.getApplicationContext()
    val server = HrServer().apply {
        // Runs before start, so the JVM-wide default is already in place when the server begins
        // accepting connections; close does not undo it, so it stays for the rest of the JVM.
        StandInTls.installAsJvmDefault()
        start()
    }
    /**
     * Each instance starts with an empty database that is lost on close; allowMainThreadQueries
     * stops Room from throwing when the test or a view model queries on the test thread.
     */
    val database: AppDatabase =
        Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * This single AppPreferences goes to the state manager, the interceptor, the request builder
     * and the repositories, so a value written by one of them is read by the others.
     */
    val preferences = AppPreferences(context.getSharedPreferences("sign_in_stand_in", Context.MODE_PRIVATE))

    /** The error screens the state manager asked for, as (error code, clear session). */
    val redirections = mutableListOf<Pair<Int?, Boolean>>()
    /**
     * Records each call instead of navigating, so a test can assert which error screens were
     * requested and in what order.
     */
    private val redirection = object : LoginRedirection {
        override fun showErrorFragment(errorCode: Int?, clearSession: Boolean) {
            // Appends to the public redirections list, which is never cleared, so it holds every
            // call made during the instance's life.
            redirections += errorCode to clearSession
        }

        // A null error code marks a restart rather than an error screen, so a test tells the two
        // apart by the pair's first element.
        override fun clearSessionAndRestartActivity(clearSession: Boolean) {
            redirections += null to clearSession
        }
    }
    /**
     * Takes the same LoginSessionDao that the interceptor and the auth repository use, so sessions
     * saved by one are visible to the others.
     */
    val stateManager = OAuthStateManager(preferences, database.LoginSessionDao(), redirection)

    /**
     * Stands in for the generated build settings that LoginModule reads to configure AppAuth.
     */
    val buildConfig = object : BuildConfigDetails {
        override val versionName = "1.0"
        override val versionCode = 1
        override val clientId = "YOUR_CLIENT_ID"
        // Read after the server has started; the !! throws NullPointerException during
        // construction if the server exposes no sign-in URL.
        override val serverUrl = server.signInUrl!!
        override val readableInfo = "Version 1.0 (1)"
    }

    /** What the kiosk's request builder adds that the stand-in reads: the token and the kiosk key. */
    private val requestBuilder = object : RetrofitRequestBuilder {
        // kioskApiKey is read from preferences on every request, so a key saved after construction
        // is sent from then on.
        override fun getRequest(chain: Interceptor.Chain, accessToken: String?): Request =
            chain.request().newBuilder()
                .addHeader("Authorization", "Bearer $accessToken")
                .addHeader("X-Kiosk-Auth", preferences.kioskApiKey)
                .build()
    }

    /**
     * LoginModule's provider methods are called directly instead of through Dagger, so the
     * configuration is built from buildConfig and points at the local sign-in server.
     */
    private val loginModule = LoginModule()
    val configuration = loginModule.providesConfiguration(context, buildConfig)
    /**
     * Disposed first in close.
     */
    val authService = loginModule.providesAuthorizationService(context, configuration)
    /**
     * Every Retrofit call, and every call LoginHelper makes with this client, passes through
     * OAuthInterceptor, which gets the access token from stateManager and builds the request
     * through requestBuilder.
     */
    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(OAuthInterceptor(stateManager, authService, preferences, database.LoginSessionDao(), requestBuilder))
        .build()
    /**
     * Receives the same client, so its calls are authorised the same way as the repositories'
     * calls.
     */
    val loginHelper: LoginHelper =
        loginModule.provideLoginModule(authService, stateManager, configuration, okHttpClient, context)

    /**
     * Retrofit.Builder.baseUrl throws IllegalArgumentException unless the URL's path ends in "/",
     * so httpsBaseUrl must end with one; the !! throws if the server has no https address.
     */
    private val retrofit = Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
        .baseUrl(server.httpsBaseUrl!!).client(okHttpClient).build()

    /**
     * The arguments are positional and must keep the order of AuthRepositoryImpl's constructor;
     * its cache repository shares the same database and preferences.
     */
    private val authRepository = AuthRepositoryImpl(
        database.EmployeeRolesDao(), database.LoginSessionDao(), database.kioskEmployeeRolesAndPrivilegeDao(), database,
        retrofit.create(AuthAPi::class.java), database.ProfileDao(), preferences,
        CacheRepositoryImpl(database, preferences, database.ResourceSyncDao()), buildConfig,
    )
    /**
     * Needed only by GetSessionByIdUseCase, the one use case that takes two repositories.
     */
    private val profileRepository = ProfileRepositoryImpl(retrofit.create(ProfileAllApi::class.java), database.ProfileDao(), preferences)

    /**
     * The use cases are passed positionally, so this list has to follow AuthUseCases' constructor
     * order.
     */
    val authUseCases = AuthUseCases(
        GetLoginSessionUseCase(authRepository), UpdateAuthStateUseCase(authRepository), GetRolesUseCase(authRepository),
        GetProfileUseCase(authRepository), SendDeviceInfoUseCase(authRepository), UpdateDeviceInfoUseCase(authRepository),
        TraceLoginUseCase(authRepository), GetUserProfileAndInsertAuthStateUseCase(authRepository),
        GetTenantByTenantIdUseCases(authRepository), LogoutTenantUseCase(authRepository),
        RevokeAccessTokenUseCase(authRepository), RevokeRefreshTokenUseCase(authRepository),
        DeleteLoginSessionByIdUseCase(authRepository), LogoutAndGetLatestSessionUseCase(authRepository),
        DeleteAllTablesUseCase(authRepository), GetSessionByIdUseCase(authRepository, profileRepository),
        GetLoginSessionCountUseCase(authRepository), GetLatestLoginSessionUseCase(authRepository),
        UpdateUserRolesUseCase(authRepository),
    )

    val events = Events(AnalyticsLibs())
    /**
     * Real dispatchers, so work a view model launches runs on real threads and a test has to wait
     * for it rather than expect it to finish synchronously.
     */
    val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Main, Dispatchers.Default)

    /**
     * Returns a new view model on every call, but each one shares this instance's state manager,
     * use cases and preferences.
     */
    fun loginViewModel() = LoginViewModel(preferences, context, stateManager, authUseCases, buildConfig)

    /** The requests the stand-in answered, as "METHOD path -> status", that contain [part]. */
    fun requests(part: String): List<String> = server.requestLog.filter { part in it }

    /**
     * Must be called after each test, since the server keeps running until stopped.
     */
    fun close() {
        authService.dispose()
        database.close()
        server.stop()
    }
}
