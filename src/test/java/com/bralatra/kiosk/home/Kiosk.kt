package com.bralatra.kiosk.home

import com.bralatra.xhr.core.domain.standInSignIn
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.bralatra.kiosk.AppHost
import com.bralatra.kiosk.R
import com.bralatra.kiosk.application.ApplicationComponent
import com.bralatra.kiosk.application.BaseApplication
import com.bralatra.kiosk.home.ui.activity.HomeActivity
import com.bralatra.kiosk.login.faceregistration.ui.FaceRegistrationFragment
import com.bralatra.xhr.core.common.models.DeviceDetailsModel
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.database.auth.entities.LoginSessionEntity
import com.bralatra.xhr.core.datasource.auth.repository.KioskLoginRepositoryImpl
import com.bralatra.xhr.core.domain.login.kioskactivation.KioskActivationUseCase
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import com.bralatra.xhr.core.model.shared.LocationDetailsModel
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedEvents
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskBulkSyncWorker
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.Date
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The kiosk as its admin's sign-in and the activation screen leave it, set up through the app's own
 * graph against the HR server stand-in that AppHost started: the admin's session, then the kiosk
 * key and the kiosk's settings. KIOSK1's kiosk logs employees in by face, KIOSK2's by login code.
 */
object Kiosk {
    /**
     * The tests' Compose rule. Its recomposer and frame clock serve every test of the JVM (the app's
     * own are bound to the first test's main thread objects, so in later tests state changes would
     * not recompose), and it holds endless animations (a loading shimmer) that would never let the
     * main looper idle.
     */
    var compose: androidx.compose.ui.test.junit4.ComposeTestRule? = null

    val component: ApplicationComponent
        get() = (ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as ApplicationComponent)
    val preferences: AppPreferences get() = component.appPreferencesProvider.get()
    private val baseUrl: String get() = System.getProperty("xhr.baseUrl")!!
    private val seed: JsonObject by lazy { JsonParser.parseString(File("stubs/hrserver/seed.json").readText()).asJsonObject }
    val tenantId: String get() = seed.getAsJsonObject("tenant")["tenantId"].asString

    /** The admin's sign-in: the session the OAuth interceptor uses and the preferences it leaves. */
    fun signIn(user: String = "admin@standin.test") {
        val authState = tokens(user)
        val employeeId = seed.getAsJsonArray("users").map { it.asJsonObject }.first { it["email"].asString == user }["employeeId"].asInt
        preferences.tenantId = tenantId
        preferences.subDomain = "127.0.0.1"
        preferences.userEmail = user
        preferences.empId = employeeId
        runBlocking {
            component.appDatabaseProvider.get().LoginSessionDao()
                .insert(LoginSessionEntity(tenantId, authState.jsonSerializeString(), user, "", user, "u-$employeeId"))
        }
        component.oAuthStateManagerProvider.get().replace(authState)
        preferences.isLoggedIn = true
    }

    /** The activation screen's work: the kiosk key for [key], then the kiosk's settings. */
    fun activate(key: String = "KIOSK1") {
        val database = component.appDatabaseProvider.get()
        val repository = KioskLoginRepositoryImpl(
            component.kioskActivationApiProvider.get(), component.authApiProvider.get(), preferences, database.authenticationDao()
        )
        val activated = runBlocking {
            KioskActivationUseCase(repository)(
                key, LocationDetailsModel(city = "Head office"),
                DeviceDetailsModel(deviceModel = "Robolectric", osVersion = "35", manufacturer = "JVM", appVersion = "1.0.4")
            )
        }
        assertTrue("activation: $activated", activated is Resource.Success)
        val settings = runBlocking { component.sharedRepositoryProvider.get().getKioskDeviceSettings(true) }
        assertTrue("kiosk settings: $settings", settings is Resource.Success)
    }

    /** An employee's face, registered on the server (as another kiosk would have done it). */
    fun registerFaceOnServer(employeeId: Int) {
        // Each pose's embedding travels as base64 of its floats.
        val embedding = java.util.Base64.getEncoder().encodeToString(
            java.nio.ByteBuffer.allocate(8).putFloat(0.5f).putFloat(0.25f).array()
        )
        val body = """{"employeeId":$employeeId,"faceIds":["a.jpg","b.jpg","c.jpg"],""" +
            """"faceEmbeddings":["$embedding","$embedding","$embedding"]}"""
        val response = OkHttpClient().newCall(
            Request.Builder().url("${baseUrl}kiosk/api/v1/employees/$employeeId/face/update")
                .header("X-Kiosk-Auth", preferences.kioskApiKey)
                .post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute()
        assertTrue("face update: ${response.code}", response.isSuccessful)
    }

    /**
     * The activated kiosk launched from the launcher: the splash sends it to Home. [beforeLaunch]
     * changes the server's data first.
     */
    fun open(host: AppHost, key: String = "KIOSK1", beforeLaunch: () -> Unit = {}) {
        signIn()
        activate(key)
        beforeLaunch()
        host.launchApp()
        compose?.waitForIdle()
        host.settle()
        // Coming online, Home started a bulk sync, with nothing to send yet.
        runStartedSyncs(host)
    }

    /** A punch of [employeeId]'s that this kiosk stored and has not sent yet. */
    fun clockLocally(employeeId: Int) {
        val stored = runBlocking {
            component.markAttendanceClockInUseCaseProvider.get().markKioskClockingToLocal(
                employeeId, Date(), AttendancePunchStatus.In, LocationDetailsModel(city = "Warehouse"), null
            )
        }
        assertTrue("stored: $stored", stored is Resource.Success)
    }

    /**
     * What the system does with the bulk-sync service the app started since the last call (the
     * host runs activities only): creates it, gives it its start and, once it stops itself,
     * destroys it. Returns how many it ran.
     */
    fun runStartedSyncs(host: AppHost): Int {
        var ran = 0
        while (true) {
            val intent = shadowOf(host.app).nextStartedService ?: return ran
            if (intent.component?.className != KioskBulkSyncWorker::class.java.name) continue
            val service = Robolectric.buildService(KioskBulkSyncWorker::class.java, intent).create().startCommand(0, 1)
            val deadline = System.currentTimeMillis() + 30_000
            while (!shadowOf(service.get()).isStoppedBySelf && System.currentTimeMillis() < deadline) host.settle(100)
            assertTrue("the sync did not end", shadowOf(service.get()).isStoppedBySelf)
            service.destroy()
            host.settle()
            ran++
        }
    }

    /** What a login screen does once it knows the employee: Home's tabs unlock for them. */
    fun authenticate(host: AppHost, employeeId: Int) {
        val home = host.top as HomeActivity
        home.kioskSharedViewModel.dispatchEvent(KioskSharedEvents.FaceAuthenticated(employeeId))
        host.settle()
        compose?.waitForIdle()
    }

    /**
     * Lays out every Compose root that shows, as a frame's draw does on a device: without drawing,
     * Robolectric never lays out Compose content that changed after the first layout, so a lazy
     * list would not compose its new rows.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun layout(host: AppHost) {
        compose?.waitForIdle()
        val activity = host.top ?: return
        fun views(v: View): List<View> =
            listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
        host.roots(activity).flatMap { views(it) }.filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
    }

    /** The texts that show, after a layout. */
    fun texts(host: AppHost): List<String> {
        layout(host)
        return host.visibleTexts()
    }

    /** Taps what shows [text], after a layout, then lets the app run. */
    fun tap(host: AppHost, text: String) {
        layout(host)
        runCatching { host.tap(text) }.onFailure { throw AssertionError("no \"$text\" among ${host.visibleTexts()}", it) }
        host.settle()
        compose?.waitForIdle()
    }

    /** The destination Home's navigation shows. */
    fun destination(home: HomeActivity): Int? = home.navController?.currentDestination?.id

    /** The state of the face registration screen Home shows, if it shows one. */
    fun registration(home: HomeActivity) =
        home.supportFragmentManager.findFragmentById(R.id.home_nav_host)?.childFragmentManager?.fragments
            ?.filterIsInstance<FaceRegistrationFragment>()?.firstOrNull()?.viewModel?.uiState?.value

    /** The destination the sign-in activity's navigation shows. */
    fun authDestination(activity: android.app.Activity): Int? =
        ((activity as androidx.fragment.app.FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.authentication_nav_host) as NavHostFragment).navController.currentDestination?.id

    /** The sign-in stand-in's code flow for one user, as AppAuth runs it; returns the tokens. */
    private fun tokens(user: String): AuthState = standInSignIn(baseUrl, user, "com.bralatra.kiosk:/oauth2redirect")
}
