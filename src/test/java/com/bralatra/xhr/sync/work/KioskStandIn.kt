/*
 * Builds a kiosk environment that the sync workers can be run against. The constructor starts the
 * HR server from a seed file, enlarged when extraEmployees is above zero, and init then stores the
 * tenant, runs the sign-in for the admin user, and saves the resulting AuthState both as a login
 * session row and in the state manager before it builds the OkHttp client and Retrofit. Every
 * repository and use case declared after init depends on that Retrofit, so Kotlin's top-to-bottom
 * initialisation order is what makes it available to them. Tests call activate before running any
 * worker and close when they finish.
 */
package com.bralatra.xhr.sync.work

import com.bralatra.xhr.core.domain.standInSignIn
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.bralatra.xhr.core.auth.OAuthInterceptor
import com.bralatra.xhr.core.auth.OAuthStateManager
import com.bralatra.xhr.core.common.basedetails.LoginRedirection
import com.bralatra.xhr.core.common.basedetails.RetrofitRequestBuilder
import com.bralatra.xhr.core.common.builddetails.BuildConfigDetails
import com.bralatra.xhr.core.common.facerecognition.SelfieBitmapUtils
import com.bralatra.xhr.core.common.utils.ImageCompressor
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.database.AppDatabase
import com.bralatra.xhr.core.database.auth.entities.LoginSessionEntity
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceBulkSyncRepositoryImpl
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceClockInRepositoryImpl
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceDetailsRepositoryImpl
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceRepositoryImpl
import com.bralatra.xhr.core.datasource.attendance.repository.RemoteAttendanceDataSynchronizer
import com.bralatra.xhr.core.datasource.auth.repository.AuthRepositoryImpl
import com.bralatra.xhr.core.datasource.auth.repository.KioskLoginRepositoryImpl
import com.bralatra.xhr.core.datasource.hr.repository.EmployeeDirectoryRepositoryImpl
import com.bralatra.xhr.core.datasource.shared.repository.CacheRepositoryImpl
import com.bralatra.xhr.core.datasource.shared.repository.SharedRepositoryImpl
import com.bralatra.xhr.core.domain.attendance.usecase.GetClockEntryDetailsUseCase
import com.bralatra.xhr.core.domain.attendance.usecase.GetKioskShiftAndWeekUseCase
import com.bralatra.xhr.core.domain.attendance.usecase.GetKioskUnsyncedEntriesUseCase
import com.bralatra.xhr.core.domain.attendance.usecase.KioskAttendanceBulkSyncUseCase
import com.bralatra.xhr.core.domain.attendance.usecase.MarkAttendanceClockInUseCase
import com.bralatra.xhr.core.domain.attendance.usecase.UpdateSelfieInLocalDbUseCase
import com.bralatra.xhr.core.domain.hr.usecase.GetKioskEmployeeUseCase
import com.bralatra.xhr.core.domain.hr.usecase.KioskCaptureSchemeUseCase
import com.bralatra.xhr.core.domain.hr.usecase.KioskRolesAndPrivilegeUseCase
import com.bralatra.xhr.core.domain.login.kioskactivation.KioskUpdateLastLocationUseCase
import com.bralatra.xhr.core.domain.shared.GetKioskOfflineThresholdUseCase
import com.bralatra.xhr.core.domain.shared.UploadDocument
import com.bralatra.xhr.core.model.login.data.request.DeviceInfo
import com.bralatra.xhr.core.model.login.data.request.KioskActivationRequest
import com.bralatra.xhr.core.model.login.data.request.LastLocationDetails
import com.bralatra.xhr.core.network.AuthAPi
import com.bralatra.xhr.core.network.EmployeeAttendanceApi
import com.bralatra.xhr.core.network.EmployeeDirectoryAPi
import com.bralatra.xhr.core.network.SharedAPI
import com.bralatra.xhr.core.network.login.KioskActivationApi
import com.bralatra.xhr.core.notification.NotificationUtility
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.sync.work.workers.foregroundnotification.ForegroundNotificationHelper
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationService
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.hrserver.HrServer
import org.junit.Assert.assertTrue

/**
 * A kiosk activated against the HR server stand-in (started here, on 127.0.0.1): an in-memory
 * database, the app's preferences, Retrofit as NetworkModule builds it (the app's OAuthInterceptor,
 * Gson) with the stand-in's base URL, and the repositories and use cases the workers are built
 * with, wired by hand as the Dagger graph would wire them. [extraEmployees] employees are added to
 * the stand-in's seed so that directory, roles and shifts come in more than one page of 200.
 */
class KioskStandIn(extraEmployees: Int = 0) {
    val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * seed runs before the server is created, so the server starts from the enlarged file when one
     * is asked for.
     */
    val server = HrServer(httpsPort = -1, seedFile = seed(extraEmployees)).apply { start() }
    val database: AppDatabase =
        Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    val preferences = AppPreferences(context.getSharedPreferences("kiosk_stand_in", Context.MODE_PRIVATE))
    /**
     * Read from the seed's "tenant" object; it throws while the object is being built if the
     * tenant or its id is missing.
     */
    val tenantId: String = server.state.seed.getAsJsonObject("tenant").get("tenantId").asString

    /**
     * Ignores every redirection, so an authorisation problem shows up only as a failed request or
     * result.
     */
    private val redirection = object : LoginRedirection {
        override fun showErrorFragment(errorCode: Int?, clearSession: Boolean) = Unit
        override fun clearSessionAndRestartActivity(clearSession: Boolean) = Unit
    }
    val stateManager = OAuthStateManager(preferences, database.LoginSessionDao(), redirection)

    /** What the kiosk's request builder adds that the stand-in reads: the token and the kiosk key. */
    private val requestBuilder = object : RetrofitRequestBuilder {
        override fun getRequest(chain: Interceptor.Chain, accessToken: String?): Request =
            chain.request().newBuilder()
                .addHeader("Authorization", "Bearer $accessToken")
                .addHeader("X-Kiosk-Auth", preferences.kioskApiKey)
                .build()
    }
    /**
     * Its serverUrl is the server's plain base URL; the !! throws if the server has none.
     */
    private val buildConfig = object : BuildConfigDetails {
        override val versionName = "1.0"
        override val versionCode = 1
        override val clientId = "YOUR_CLIENT_ID"
        override val serverUrl = server.baseUrl!!
        override val readableInfo = "1.0 (1)"
    }

    /**
     * Declared without an initialiser and assigned in init, so every field below that calls
     * retrofit.create must stay below init.
     */
    private val retrofit: Retrofit
    /**
     * One IO dispatcher is shared by all the repositories and the synchronizer.
     */
    private val io = Dispatchers.IO

    init {
        // The tenant is saved before the sign-in and the session insert, so that both work with
        // the same tenant id.
        preferences.tenantId = tenantId
        val authState = signIn("admin@standin.test")
        runBlocking {
            // The session row stores the AuthState serialised as JSON under the tenant id, next to
            // the user's name, role and id.
            database.LoginSessionDao().insert(
                LoginSessionEntity(tenantId, authState.jsonSerializeString(), "admin@standin.test", "", "admin", "u-101")
            )
        }
        // The state manager, which the interceptor gets tokens from, holds the signed-in state
        // before the client is built.
        stateManager.replace(authState)
        val client = OkHttpClient.Builder()
            .addInterceptor(
                OAuthInterceptor(stateManager, AuthorizationService(context), preferences, database.LoginSessionDao(), requestBuilder)
            )
            .build()
        // Every API below is created from this Retrofit, so every call goes through the same
        // interceptor and base URL.
        retrofit = Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
            .baseUrl(server.baseUrl!!).client(client).build()
    }

    /**
     * One instance of each API is shared by the repositories that take it.
     */
    private val attendanceApi = retrofit.create(EmployeeAttendanceApi::class.java)
    private val sharedApi = retrofit.create(SharedAPI::class.java)
    private val authApi = retrofit.create(AuthAPi::class.java)

    /**
     * Shared by the attendance repository and the details repository, so both work with the same
     * DAOs and preferences.
     */
    private val synchronizer = RemoteAttendanceDataSynchronizer(
        attendanceApi, database.kioskEmployeeClockInDetailsDao(), database.attendanceRequestDao(),
        database.kioskShiftAndWeekOffDao(), database.kioskCaptureSchemeDao(), database.kioskEmployeeDetailsDao(),
        preferences, io,
    )
    private val directoryRepository = EmployeeDirectoryRepositoryImpl(
        retrofit.create(EmployeeDirectoryAPi::class.java), attendanceApi, database.EmployeeDao(),
        database.kioskCaptureSchemeDao(), database.kioskEmployeeDetailsDao(), database.authenticationDao(), preferences, io,
    )
    /**
     * The shared repository backs the offline threshold, document upload and roles use cases.
     */
    private val sharedRepository = SharedRepositoryImpl(context, sharedApi, database, preferences)
    /**
     * Configured the same way as in the sign-in environment, with this kiosk's DAOs and
     * buildConfig.
     */
    private val authRepository = AuthRepositoryImpl(
        database.EmployeeRolesDao(), database.LoginSessionDao(), database.kioskEmployeeRolesAndPrivilegeDao(), database,
        authApi, database.ProfileDao(), preferences, CacheRepositoryImpl(database, preferences, database.ResourceSyncDao()),
        buildConfig,
    )
    private val attendanceRepository = AttendanceRepositoryImpl(
        preferences, database.kioskShiftAndWeekOffDao(), database.kioskCaptureSchemeDao(), synchronizer,
    )
    private val detailsRepository = AttendanceDetailsRepositoryImpl(
        database.kioskEmployeeClockInDetailsDao(), database.kioskShiftAndWeekOffDao(), database.attendanceRequestDao(),
        attendanceApi, preferences, io, synchronizer,
    )
    /**
     * The clock-in repository compresses selfies and writes punches locally; markAttendance and
     * updateSelfieUseCase both go through it.
     */
    private val clockInRepository = AttendanceClockInRepositoryImpl(
        preferences, database.kioskEmployeeClockInDetailsDao(), database.attendanceRequestDao(), io,
        SelfieBitmapUtils(context), attendanceApi, ImageCompressor(context), database.kioskShiftAndWeekOffDao(),
    )
    private val bulkSyncRepository = AttendanceBulkSyncRepositoryImpl(
        io, database.kioskEmployeeClockInDetailsDao(), database.attendanceRequestDao(), attendanceApi,
    )
    /**
     * Used both for activation and for reporting the last location.
     */
    private val kioskLoginRepository = KioskLoginRepositoryImpl(
        retrofit.create(KioskActivationApi::class.java), authApi, preferences, database.authenticationDao(),
    )

    /**
     * The use cases and helpers are public so that tests can pass them to the workers'
     * constructors.
     */
    val employeeUseCase = GetKioskEmployeeUseCase(directoryRepository)
    val captureSchemeUseCase = KioskCaptureSchemeUseCase(directoryRepository)
    val rolesUseCase = KioskRolesAndPrivilegeUseCase(authRepository, directoryRepository, attendanceRepository, sharedRepository)
    val offlineThresholdUseCase = GetKioskOfflineThresholdUseCase(sharedRepository)
    val shiftUseCase = GetKioskShiftAndWeekUseCase(detailsRepository)
    val uploadDocument = UploadDocument(sharedRepository)
    val clockEntryDetailsUseCase = GetClockEntryDetailsUseCase(detailsRepository)
    val updateSelfieUseCase = UpdateSelfieInLocalDbUseCase(clockInRepository)
    val markAttendance = MarkAttendanceClockInUseCase(clockInRepository)
    val unsyncedEntriesUseCase = GetKioskUnsyncedEntriesUseCase(bulkSyncRepository)
    val bulkSyncUseCase = KioskAttendanceBulkSyncUseCase(bulkSyncRepository)
    val updateLastLocationUseCase = KioskUpdateLastLocationUseCase(kioskLoginRepository)
    val notificationUtility = NotificationUtility(context)
    /**
     * Wraps the same NotificationUtility that the bulk sync service is given.
     */
    val foregroundHelper = ForegroundNotificationHelper(notificationUtility)

    /** Activates this kiosk with the seed's first activation key, signed in as the global admin. */
    fun activate() {
        // runBlocking because activateKiosk is a suspend function; the request carries a device
        // description and a starting location.
        val result = runBlocking {
            kioskLoginRepository.activateKiosk(
                KioskActivationRequest("KIOSK1", "1.0", LastLocationDetails(city = "Head office"), DeviceInfo("test-device", "Robolectric", "15", "test"))
            )
        }
        // A failed activation stops the test here, and the message shows the returned Resource.
        assertTrue("activation: $result", result is Resource.Success)
    }

    /** The requests the stand-in answered, as "METHOD path -> status", that contain [part]. */
    fun requests(part: String): List<String> = server.requestLog.filter { part in it }

    /** The sign-in stand-in's code flow for one user, as AppAuth would run it; returns the tokens. */
    private fun signIn(user: String): AuthState = standInSignIn(server.baseUrl!!, user, "https://app.example/login")

    /**
     * Stops the server after closing the database.
     */
    fun close() {
        database.close()
        server.stop()
    }

    companion object {
        /** The stand-in's seed, with [extra] more employees on the all-week shift and scheme 1. */
        fun seed(extra: Int): File {
            val base = File(HrServer.DEFAULT_SEED)
            if (extra == 0) return base
            val seed = JsonParser.parseString(base.readText()).asJsonObject
            val employees: JsonArray = seed.getAsJsonArray("employees")
            // Taken once before the loop, so every copy comes from the seed's original last
            // employee and never from an added one, which keeps that employee's shift and scheme.
            val template = employees.last().asJsonObject
            repeat(extra) { i ->
                val id = 1001 + i
                // deepCopy gives every added employee its own object; without it, addProperty
                // would keep editing one shared object that had been added many times.
                employees.add(template.deepCopy().apply {
                    addProperty("employeeId", id)
                    addProperty("employeeNumber", "SI-$id")
                    addProperty("firstName", "Extra")
                    addProperty("lastName", "Employee $id")
                    addProperty("displayName", "Extra Employee $id")
                    addProperty("email", "extra.$id@standin.test")
                    addProperty("mobilePhone", "+1000000$id")
                })
            }
            // Deleted when the JVM exits, so each enlarged seed lasts as long as the test run.
            return File.createTempFile("seed", ".json").apply {
                deleteOnExit()
                writeText(seed.toString())
            }
        }
    }
}
