package com.bralatra.kiosk

import android.app.Application
import android.app.Instrumentation
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.IBinder
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.mlkit.common.sdkinternal.MlKitContext
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.ShadowProvider
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.pluginapi.config.GlobalConfigProvider
import org.robolectric.shadows.ShadowInstrumentation

/**
 * Robolectric's runner with the steps of an app's life that Robolectric leaves out unless told,
 * and that the libraries started by the manifest rely on:
 * - the system creates the manifest's content providers before Application.onCreate
 *   (ActivityThread does so when it binds the application); libraries start themselves there:
 *   Firebase through FirebaseInitProvider, ML Kit through MlKitInitProvider. Robolectric has the
 *   step in its test environment, off by default; [DeviceEnvironment] turns it on;
 * - binding a service that the manifest declares creates the service and connects the caller to
 *   the binder its onBind returns ([BindingInstrumentation]); by itself Robolectric connects the
 *   caller to no binder (null);
 * - an uncaught exception on a background thread is logged as the Android runtime logs it
 *   (Robolectric's own handler, under Crashlytics' handler, which otherwise ends the JVM);
 * - the system's geocoder finds an address for a position ([DeviceGeocoder]); Robolectric's finds
 *   none unless a test gives each Geocoder its own.
 * Tests that run the app as its host does use this runner.
 */
class DeviceTestRunner(testClass: Class<*>) : RobolectricTestRunner(
    testClass,
    defaultInjector()
        .bind(AndroidSandbox.TestEnvironmentSpec::class.java, AndroidSandbox.TestEnvironmentSpec(DeviceEnvironment::class.java))
        .bind(GlobalConfigProvider::class.java, GlobalConfigProvider { Config.Builder.defaults().setShadows(BindingInstrumentation::class.java, DeviceGeocoder::class.java).build() })
        .build(),
)

/** Robolectric's test environment, installing the manifest's content providers as the system does. */
class DeviceEnvironment @Inject constructor(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    lifecyclePlugins: Array<TestEnvironmentLifecyclePlugin>,
) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins) {
    init {
        setInstallContentProviders(true)
        System.setProperty("robolectric.installDefaultUncaughtExceptionHandler", "true")
    }

    /**
     * After each test, what lives only as long as the app's process goes with it, so that the next
     * test's providers start Firebase and ML Kit as in a new process (each initialises itself once
     * per process and refuses a second time). FirebaseApp has its test API for it; ML Kit keeps its
     * context in a static field with no such API, so that field (found by its type) is emptied.
     */
    override fun resetState() {
        super.resetState()
        FirebaseApp.clearInstancesForTest()
        MlKitContext::class.java.declaredFields
            .filter { Modifier.isStatic(it.modifiers) && it.type == MlKitContext::class.java }
            .forEach { it.isAccessible = true; it.set(null, null) }
    }
}

/**
 * Robolectric's Instrumentation, binding the app's own services: a bind to a service of the
 * manifest that the test has not bound itself connects the caller to the binder that the
 * service's onBind returns; the service is created once, on the main thread (as the system does),
 * when the connection first uses the binder there.
 */
@Implements(Instrumentation::class)
class BindingInstrumentation : ShadowInstrumentation() {
    private val bound = ConcurrentHashMap<ComponentName, IBinder>()

    override fun getServiceConnectionDataWrapper(intent: Intent): ServiceConnectionDataWrapper {
        val given = super.getServiceConnectionDataWrapper(intent)
        if (given.binderForBindService != null) return given
        val app = ApplicationProvider.getApplicationContext<Application>()
        val info = app.packageManager.resolveService(intent, 0)?.serviceInfo ?: return given
        val component = ComponentName(info.packageName, info.name)
        val binder = bound.getOrPut(component) {
            val service = lazy {
                check(Looper.myLooper() == Looper.getMainLooper()) { "${info.name} is bound off the main thread" }
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(info.name) as Class<out Service>
                Robolectric.buildService(cls, intent).create().get().onBind(intent) ?: error("${info.name} binds nothing")
            }
            Proxy.newProxyInstance(IBinder::class.java.classLoader, arrayOf(IBinder::class.java)) { _, method, args ->
                try {
                    method.invoke(service.value, *(args ?: emptyArray()))
                } catch (e: InvocationTargetException) {
                    throw e.targetException
                }
            } as IBinder
        }
        return ServiceConnectionDataWrapper(component, binder)
    }
}

/** The system's geocoder: for any position, one address, named after the position. */
@Implements(Geocoder::class)
class DeviceGeocoder {
    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.ENGLISH).apply {
            setLatitude(latitude)
            setLongitude(longitude)
            setAddressLine(0, String.format(Locale.ROOT, "Test point %.4f, %.4f", latitude, longitude))
            locality = "Test City"
        }).take(maxResults)

    @Implementation(minSdk = 33)
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(getFromLocation(latitude, longitude, maxResults))
}
