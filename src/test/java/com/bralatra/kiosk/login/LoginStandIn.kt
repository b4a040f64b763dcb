package com.bralatra.kiosk.login

import com.bralatra.xhr.core.domain.standInSignIn
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration as WorkConfiguration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.bralatra.facerecognition.analyse.CameraFrameAnalyser
import com.bralatra.facerecognition.analyse.FaceAlignmentChecker
import com.bralatra.facerecognition.analyse.FaceDetector
import com.bralatra.facerecognition.analyse.TensorEmbeddingsComputation
import com.bralatra.facerecognition.di.FaceModelsModule
import com.bralatra.facerecognition.spoofing.FaceSpoofDetector
import com.bralatra.kiosk.login.adminlogin.viewmodel.KioskEmployeeViewModel
import com.bralatra.kiosk.login.adminlogin.viewmodel.KioskLoginViewModel
import com.bralatra.kiosk.login.adminlogin.viewmodel.KioskLogoutViewModel
import com.bralatra.kiosk.login.codelogin.viewmodel.EmployeeCodeLoginViewModel
import com.bralatra.kiosk.login.confirmfacedata.viewmodel.ConfirmFaceDataViewModel
import com.bralatra.kiosk.login.employeecodeselfielogin.viewmodel.EmployeeCodeSelfieLoginViewModel
import com.bralatra.kiosk.login.facelogin.viewmodel.FaceLoginViewModel
import com.bralatra.kiosk.login.faceregistration.viewmodel.FaceRegistrationViewModel
import com.bralatra.kiosk.login.kioskactivation.viewmodel.KioskActivationViewModel
import com.bralatra.kiosk.login.showlogincode.viewmodel.LoginCodeViewModel
import com.bralatra.xhr.core.auth.OAuthInterceptor
import com.bralatra.xhr.core.auth.OAuthStateManager
import com.bralatra.xhr.core.common.basedetails.LoginRedirection
import com.bralatra.xhr.core.common.basedetails.RetrofitRequestBuilder
import com.bralatra.xhr.core.common.builddetails.BuildConfigDetails
import com.bralatra.xhr.core.common.connection.InternetConnection
import com.bralatra.xhr.core.common.facerecognition.SelfieBitmapUtils
import com.bralatra.xhr.core.common.utils.ImageCompressor
import com.bralatra.xhr.core.common.voicecommand.VoiceCommandUtils
import com.bralatra.xhr.core.database.AppDatabase
import com.bralatra.xhr.core.database.auth.entities.LoginSessionEntity
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceClockInRepositoryImpl
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceDetailsRepositoryImpl
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceRepositoryImpl
import com.bralatra.xhr.core.datasource.attendance.repository.RemoteAttendanceDataSynchronizer
import com.bralatra.xhr.core.datasource.auth.repository.AuthRepositoryImpl
import com.bralatra.xhr.core.datasource.auth.repository.KioskLoginRepositoryImpl
import com.bralatra.xhr.core.datasource.hr.repository.EmployeeDirectoryRepositoryImpl
import com.bralatra.xhr.core.datasource.hr.repository.ProfileRepositoryImpl
import com.bralatra.xhr.core.datasource.shared.repository.CacheRepositoryImpl
import com.bralatra.xhr.core.datasource.shared.repository.SharedRepositoryImpl
import com.bralatra.xhr.core.domain.attendance.usecase.GetIsFirstClockingOfTheDayUseCase
import com.bralatra.xhr.core.domain.attendance.usecase.GetKioskShiftAndWeekUseCase
import com.bralatra.xhr.core.domain.attendance.usecase.GetLatestClockInDetailsUseCase
import com.bralatra.xhr.core.domain.attendance.usecase.GetSelfieAvailabilityDetailsUseCase
import com.bralatra.xhr.core.domain.attendance.usecase.MarkAttendanceClockInUseCase
import com.bralatra.xhr.core.domain.hr.usecase.GetEmployeeDetailUseCase
import com.bralatra.xhr.core.domain.hr.usecase.GetKioskEmployeeUseCase
import com.bralatra.xhr.core.domain.hr.usecase.KioskCaptureSchemeUseCase
import com.bralatra.xhr.core.domain.hr.usecase.UpdateOrgFeaturesUseCase
import com.bralatra.xhr.core.domain.login.facelogin.FaceLoginUseCase
import com.bralatra.xhr.core.domain.login.facelogin.FaceMatchingComputations
import com.bralatra.xhr.core.domain.login.faceregister.FaceRegistrationUseCase
import com.bralatra.xhr.core.domain.login.faceregister.UpdateFaceIdsUseCase
import com.bralatra.xhr.core.domain.login.kioskactivation.KioskActivationUseCase
import com.bralatra.xhr.core.domain.login.kioskactivation.UpdateLoggedInUserAndFaceRecognitionFlagUseCase
import com.bralatra.xhr.core.domain.login.logincode.EmployeeLoginCodeClockIn
import com.bralatra.xhr.core.domain.login.logincode.GetLoginCodeUseCase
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
import com.bralatra.xhr.core.domain.shared.EmployeeDetails
import com.bralatra.xhr.core.domain.shared.GetIsAutomaticTimeZoneEnabled
import com.bralatra.xhr.core.domain.shared.GetIsFaceAuthenticationEnabledUseCase
import com.bralatra.xhr.core.domain.shared.GetSASUrl
import com.bralatra.xhr.core.domain.shared.SharedUseCases
import com.bralatra.xhr.core.domain.shared.UploadDocument
import com.bralatra.xhr.core.network.AuthAPi
import com.bralatra.xhr.core.network.EmployeeAttendanceApi
import com.bralatra.xhr.core.network.EmployeeDirectoryAPi
import com.bralatra.xhr.core.network.SharedAPI
import com.bralatra.xhr.core.network.hr.ProfileAllApi
import com.bralatra.xhr.core.network.login.KioskActivationApi
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.components.employee_selection.viewmodel.SharedArgsViewModel
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel
import com.bralatra.xhr.login.di.LoginModule
import com.bralatra.xhr.login.utils.Configuration
import com.bralatra.xhr.login.utils.LoginHelper
import com.bralatra.xhr.sync.work.workers.initializer.KioskWorkInitializer
import com.google.mlkit.common.sdkinternal.MlKitContext
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthState
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.hrserver.HrServer
import stubs.hrserver.StandInTls

/**
 * The kiosk as its Dagger graph would build it, wired by hand around the HR and sign-in server
 * stand-in (on 127.0.0.1, both http and https): an in-memory database, the app's preferences,
 * Retrofit as NetworkModule builds it (the app's OAuthInterceptor, Gson), the repositories and use
 * cases, the sign-in helper, the face analyser as FaceModelsModule builds it, and the view models
 * of kiosk.login's screens. [signedInAs] is the admin whose session the kiosk holds (null: none).
 */
class LoginStandIn(signedInAs: String? = "admin@standin.test") {
    /**
     * The application context; every DAO, preferences file and system service below is reached
     * through it.
     */
    val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The server starts while this property is created, so its URLs are ready for buildConfig, the
     * init block and Retrofit further down.
     */
    val server = HrServer().apply { start() }
    /**
     * allowMainThreadQueries lets the DAO calls that tests and this class make on the test thread
     * run there.
     */
    val database: AppDatabase =
        Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * One named preferences file; tests set fields such as empId and showFaceGuideDontShowAgain on
     * it directly before opening a screen.
     */
    val preferences = AppPreferences(context.getSharedPreferences("login_stand_in", Context.MODE_PRIVATE))
    /**
     * Read from the server's seed JSON at tenant.tenantId; if the seed has no such value,
     * construction fails here.
     */
    val tenantId: String = server.state.seed.getAsJsonObject("tenant").get("tenantId").asString

    /**
     * Both callbacks return Unit, so whatever the state manager asks of it opens no error screen
     * and restarts no activity.
     */
    private val redirection = object : LoginRedirection {
        override fun showErrorFragment(errorCode: Int?, clearSession: Boolean) = Unit
        override fun clearSessionAndRestartActivity(clearSession: Boolean) = Unit
    }
    /**
     * Holds the auth state that init replaces after signing in; the interceptor below is given
     * this same manager.
     */
    val stateManager = OAuthStateManager(preferences, database.LoginSessionDao(), redirection)

    /** What the kiosk's request builder adds that the stand-in reads: the token and the kiosk key. */
    private val requestBuilder = object : RetrofitRequestBuilder {
        // The kiosk key is read from preferences on each request, so a key stored later, after
        // activation, is sent by the next request.
        override fun getRequest(chain: Interceptor.Chain, accessToken: String?): Request =
            chain.request().newBuilder()
                .addHeader("Authorization", "Bearer $accessToken")
                .addHeader("X-Kiosk-Auth", preferences.kioskApiKey)
                .build()
    }

    /** The sign-in server is the stand-in's https side (AppAuth accepts only https issuers). */
    val buildConfig = object : BuildConfigDetails {
        override val versionName = "1.0"
        override val versionCode = 1
        override val clientId = "YOUR_CLIENT_ID"
        // signInUrl is the server's https side; the !! fails construction if the server has none.
        override val serverUrl = server.signInUrl!!
        override val readableInfo = "1.0 (1)"
    }

    /**
     * The same IO dispatcher goes to every repository and use case below that takes one.
     */
    private val io = Dispatchers.IO
    /**
     * Both are assigned in init, after the session is stored, so they have no initializer here.
     */
    private val okHttpClient: OkHttpClient
    private val retrofit: Retrofit

    /**
     * Kotlin runs property initializers and init blocks in the order they are written, so this
     * block runs after the properties above and before those below; the properties built from
     * retrofit further down depend on it having run.
     */
    init {
        // Installed before signIn, the first call to the https side.
        StandInTls.installAsJvmDefault()
        // The tenant goes into preferences before any session exists, so the stored session and
        // the preferences agree.
        preferences.tenantId = tenantId
        if (signedInAs != null) {
            val authState = signIn(signedInAs)
            runBlocking {
                // Stores a session row with the tenant, the serialized auth state and the user
                // name; the other fields are fixed literals.
                database.LoginSessionDao().insert(
                    LoginSessionEntity(tenantId, authState.jsonSerializeString(), signedInAs, "", "admin", "u-101")
                )
            }
            // The state manager now holds the same signed-in state, so requests through the
            // interceptor start from it.
            stateManager.replace(authState)
        }
        // The single client: Retrofit uses it here, and it is also handed to the sign-in helper
        // below, so both go through the OAuthInterceptor.
        okHttpClient = OkHttpClient.Builder()
            .addInterceptor(
                OAuthInterceptor(
                    stateManager, net.openid.appauth.AuthorizationService(context), preferences,
                    database.LoginSessionDao(), requestBuilder
                )
            )
            .build()
        // The base URL is the server's http baseUrl, while sign-in uses its https side; Gson
        // converts the bodies.
        retrofit = Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
            .baseUrl(server.baseUrl!!).client(okHttpClient).build()
        // The synchronous executor runs any enqueued work at once on the calling thread, so data
        // the workers load is there before the test goes on.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, WorkConfiguration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        // ML Kit is set up here, before the face detector is created further down.
        MlKitContext.initializeIfNeeded(context)
        // Marks this same context online, the one the screens and repositories are given.
        putOnline(context)
        // The kiosk keeps automatic date, time and time zone on (face matching needs them).
        Settings.Global.putInt(context.contentResolver, Settings.Global.AUTO_TIME, 1)
        Settings.Global.putInt(context.contentResolver, Settings.Global.AUTO_TIME_ZONE, 1)
    }

    /**
     * These read retrofit, so they must stay below init; declaring them above it would read
     * retrofit before it is assigned, and the code would not compile.
     */
    private val attendanceApi = retrofit.create(EmployeeAttendanceApi::class.java)
    private val authApi = retrofit.create(AuthAPi::class.java)

    /**
     * One synchronizer is shared by the attendance and details repositories, so both work on the
     * same Room tables and preferences.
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
    private val sharedRepository = SharedRepositoryImpl(context, retrofit.create(SharedAPI::class.java), database, preferences)
    /**
     * The auth repository gets its own cache repository over the same database and preferences.
     */
    private val authRepository = AuthRepositoryImpl(
        database.EmployeeRolesDao(), database.LoginSessionDao(), database.kioskEmployeeRolesAndPrivilegeDao(), database,
        authApi, database.ProfileDao(), preferences, CacheRepositoryImpl(database, preferences, database.ResourceSyncDao()),
        buildConfig,
    )
    private val profileRepository = ProfileRepositoryImpl(retrofit.create(ProfileAllApi::class.java), database.ProfileDao(), preferences)
    private val attendanceRepository = AttendanceRepositoryImpl(
        preferences, database.kioskShiftAndWeekOffDao(), database.kioskCaptureSchemeDao(), synchronizer,
    )
    private val detailsRepository = AttendanceDetailsRepositoryImpl(
        database.kioskEmployeeClockInDetailsDao(), database.kioskShiftAndWeekOffDao(), database.attendanceRequestDao(),
        attendanceApi, preferences, io, synchronizer,
    )
    /**
     * Clock-ins are written through the clock-in DAO, which clockIns() reads back for the tests.
     */
    private val clockInRepository = AttendanceClockInRepositoryImpl(
        preferences, database.kioskEmployeeClockInDetailsDao(), database.attendanceRequestDao(), io,
        SelfieBitmapUtils(context), attendanceApi, ImageCompressor(context), database.kioskShiftAndWeekOffDao(),
    )
    /**
     * Shared by the activation, login-code, code clock-in, face matching, face registration and
     * face-id update use cases below.
     */
    val kioskLoginRepository = KioskLoginRepositoryImpl(
        retrofit.create(KioskActivationApi::class.java), authApi, preferences, database.authenticationDao(),
    )

    // ---- use cases
    private val faceAuthenticationEnabled = GetIsFaceAuthenticationEnabledUseCase(sharedRepository)
    private val automaticTimeZone = GetIsAutomaticTimeZoneEnabled(sharedRepository)
    private val firstClocking = GetIsFirstClockingOfTheDayUseCase(detailsRepository, attendanceRepository)
    private val latestClockIn = GetLatestClockInDetailsUseCase(detailsRepository, io)
    private val employeeDetail = GetEmployeeDetailUseCase(directoryRepository)
    private val markAttendance = MarkAttendanceClockInUseCase(clockInRepository)
    private val selfieAvailability = GetSelfieAvailabilityDetailsUseCase(attendanceRepository)
    /**
     * One module instance provides the model info, camera selector, detector, embedding model and
     * dispatchers.
     */
    private val faceModule = FaceModelsModule()
    /**
     * The same model info goes to face login, registration, confirm and the analyser's embedding
     * step, so embeddings stored at registration and computed at login come from one model.
     */
    val faceModel = faceModule.setModelInfo()
    /**
     * Matching runs on Dispatchers.Default, not on the IO dispatcher the other use cases get.
     */
    val faceLoginUseCase = FaceLoginUseCase(FaceMatchingComputations(kioskLoginRepository, Dispatchers.Default))
    val faceRegistrationUseCase = FaceRegistrationUseCase(kioskLoginRepository, io)
    /**
     * One bundle for the login and employee view models; the logout view model builds its own use
     * cases over the same repository.
     */
    private val authUseCases = AuthUseCases(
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

    // ---- device pieces and the sign-in helper
    val workInitializer = KioskWorkInitializer(context, WorkManager.getInstance(context))
    val voiceCommandUtils = VoiceCommandUtils(context)
    val configuration: Configuration = LoginModule().providesConfiguration(context, buildConfig)
    /**
     * The helper shares the state manager and the OkHttp client with the Retrofit side.
     */
    val loginHelper: LoginHelper = LoginModule().let { module ->
        module.provideLoginModule(
            module.providesAuthorizationService(context, configuration), stateManager, configuration, okHttpClient, context
        )
    }
    val cameraFacing = faceModule.setDefaultCameraSelector()
    /**
     * The analyser the tests feed frames into, built from the module's pieces; the embedding model
     * is loaded on Dispatchers.Unconfined, which starts it on the calling thread.
     */
    val frameAnalyser = CameraFrameAnalyser(
        FaceDetector(faceModule.faceDetector()),
        TensorEmbeddingsComputation(faceModule.getFaceDetectionModel(context, faceModel, Dispatchers.Unconfined), faceModel),
        faceModule.providesIoDispatcher(),
        cameraFacing,
        FaceAlignmentChecker(),
        FaceSpoofDetector(context, faceModule.providesIoDispatcher()),
    )

    /** The view models the screens get, by class: each call builds a new one, as Hilt does. */
    val viewModels: Map<Class<out ViewModel>, () -> ViewModel> = mapOf(
        KioskSharedViewModel::class.java to { KioskSharedViewModel(faceAuthenticationEnabled, automaticTimeZone, preferences) },
        SharedArgsViewModel::class.java to { SharedArgsViewModel() },
        KioskLoginViewModel::class.java to { KioskLoginViewModel(preferences, stateManager, authUseCases) },
        KioskEmployeeViewModel::class.java to {
            // Gets its own SharedUseCases built on the shared repository, along with the shared
            // auth bundle and configuration.
            KioskEmployeeViewModel(
                preferences, stateManager,
                SharedUseCases(GetSASUrl(sharedRepository), UploadDocument(sharedRepository), EmployeeDetails(sharedRepository)),
                authUseCases, configuration
            )
        },
        KioskLogoutViewModel::class.java to {
            KioskLogoutViewModel(
                LogoutTenantUseCase(authRepository), RevokeAccessTokenUseCase(authRepository),
                RevokeRefreshTokenUseCase(authRepository), stateManager, preferences, io, Dispatchers.Default,
                DeleteAllTablesUseCase(authRepository), GetLoginSessionCountUseCase(authRepository),
                GetLatestLoginSessionUseCase(authRepository)
            )
        },
        KioskActivationViewModel::class.java to {
            // context is the application context from ApplicationProvider, so the cast to
            // Application holds.
            KioskActivationViewModel(
                context as Application, preferences, KioskActivationUseCase(kioskLoginRepository),
                UpdateLoggedInUserAndFaceRecognitionFlagUseCase(sharedRepository, directoryRepository, io),
                workInitializer, Dispatchers.Main, io, UpdateOrgFeaturesUseCase(authRepository), buildConfig
            )
        },
        LoginCodeViewModel::class.java to { LoginCodeViewModel(GetLoginCodeUseCase(kioskLoginRepository)) },
        EmployeeCodeLoginViewModel::class.java to {
            // Code clock-in uses the same markAttendance, firstClocking and workInitializer
            // instances as face login, so both screens record through the one clock-in repository.
            EmployeeCodeLoginViewModel(
                EmployeeLoginCodeClockIn(kioskLoginRepository), firstClocking, latestClockIn, employeeDetail,
                markAttendance, selfieAvailability, faceAuthenticationEnabled, preferences, workInitializer
            )
        },
        FaceLoginViewModel::class.java to {
            FaceLoginViewModel(
                faceLoginUseCase, faceModel, preferences, firstClocking, markAttendance, latestClockIn,
                selfieAvailability, employeeDetail, workInitializer, automaticTimeZone
            )
        },
        EmployeeCodeSelfieLoginViewModel::class.java to {
            EmployeeCodeSelfieLoginViewModel(markAttendance, latestClockIn, employeeDetail, workInitializer, faceAuthenticationEnabled)
        },
        FaceRegistrationViewModel::class.java to { FaceRegistrationViewModel(faceLoginUseCase, faceModel) },
        ConfirmFaceDataViewModel::class.java to {
            ConfirmFaceDataViewModel(
                context, preferences, faceRegistrationUseCase, faceModel, employeeDetail,
                UploadDocument(sharedRepository), UpdateFaceIdsUseCase(kioskLoginRepository, io)
            )
        },
    )

    /** The device is online as [context] sees it: its active network is Wi-Fi with internet. */
    fun putOnline(context: Context) {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Gives the current active network the INTERNET capability over Wi-Fi, so connectivity
        // checks on this context see the device online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** Activates the kiosk with [key] and loads what the workers would after an activation. */
    fun activate(key: String = "KIOSK1", day: Date = Date()) = runBlocking {
        KioskActivationUseCase(kioskLoginRepository)(
            key, com.bralatra.xhr.core.model.shared.LocationDetailsModel(),
            com.bralatra.xhr.core.common.models.DeviceDetailsModel(deviceModel = "Robolectric", osVersion = "35", manufacturer = "JVM")
        )
        // Then loads, as the workers would, the employees, the capture schemes and the shifts,
        // passing the given day as both ends of the shift range.
        GetKioskEmployeeUseCase(directoryRepository)(1, 200)
        KioskCaptureSchemeUseCase(directoryRepository)()
        GetKioskShiftAndWeekUseCase(detailsRepository)(1, 100, day, day)
    }

    /** The kiosk's stored clock-ins, as (employee, punch status ordinal). */
    fun clockIns(): List<Pair<Int, Int>> =
        database.kioskEmployeeClockInDetailsDao().attendanceEntries(100, 0).map { it.employeeId to it.originalPunchStatus }

    /** The sign-in stand-in's code flow for one user, as AppAuth would run it; returns the tokens. */
    fun signIn(user: String): AuthState = standInSignIn(server.baseUrl!!, user, "https://app.example/login")

    /**
     * Releases what the constructor opened: the database and the server.
     */
    fun close() {
        database.close()
        server.stop()
        // The screens showed InternetConnection this test's context; the next test has another.
        InternetConnection::class.java.getDeclaredField("appContext").apply { isAccessible = true }.set(null, null)
        // Resets the last-known state to true, so the next test starts with the device counted as
        // online.
        InternetConnection.lastKnownState = true
    }
}
