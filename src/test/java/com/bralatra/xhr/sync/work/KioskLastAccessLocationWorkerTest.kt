/*
 * Checks KioskLastAccessLocationWorker with a fixed GPS location and a shadowed Geocoder. setUp
 * activates a kiosk, marks it logged in, grants fine location, and gives the GPS provider a last
 * known location, plus one address for every Geocoder to return. The worker has to succeed at
 * once, but the address lookup and the report finish later, so the test idles the main looper
 * until the server's kiosk record and the preferences both hold the address, or until thirty
 * seconds pass. It then checks a few fields of the reported JSON and of the JSON kept in the
 * preferences.
 */
package com.bralatra.xhr.sync.work

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskLastAccessLocationWorker
import com.google.gson.JsonParser
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper

/**
 * The kiosk's last access location: the worker takes the device's fix, turns it into an address
 * and both keeps it in the preferences and reports it to the HR server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [KioskLastAccessLocationWorkerTest.OneAddressGeocoder::class])
class KioskLastAccessLocationWorkerTest {
    /** Every Geocoder, the worker's own included, answers with [address]. */
    @Implements(Geocoder::class)
    class OneAddressGeocoder {
        /**
         * Kept in the companion because the worker creates its own Geocoder, which the test never
         * sees; setUp fills it before each test and tearDown does not clear it.
         */
        companion object {
            var address: Address? = null
        }

        /**
         * Only the listener overload of getFromLocation, added in API 33, is shadowed;
         * listOfNotNull makes the listener receive an empty list while address is null.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
            listener.onGeocode(listOfNotNull(address))
    }

    private lateinit var kiosk: KioskStandIn

    @Before
    fun setUp() {
        kiosk = KioskStandIn()
        kiosk.activate()
        kiosk.preferences.isLoggedIn = true
        // Granted on the application's shadow, so the worker's own location permission check
        // passes.
        shadowOf(kiosk.context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = kiosk.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The provider has to be enabled and given a last known location, so that the worker can
        // read a location without waiting for an update.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 25.2048
            longitude = 55.2708
            // Stamped with the current time, so the location is as recent as possible.
            time = System.currentTimeMillis()
        })
        // The later assertions show that adminArea is stored as "state" and postalCode as "zip",
        // while the coordinates match the location given to the provider.
        OneAddressGeocoder.address = Address(Locale.ENGLISH).apply {
            setAddressLine(0, "1 Warehouse Road")
            countryCode = "AE"
            locality = "Dubai"
            adminArea = "Dubai"
            postalCode = "00000"
            latitude = 25.2048
            longitude = 55.2708
        }
    }

    @After
    fun tearDown() = kiosk.close()

    @Test
    fun theFixIsStoredAndReportedAsAnAddress() {
        // Builds the worker with the kiosk's use case and preferences, which WorkManager cannot
        // supply by reflection.
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker =
                KioskLastAccessLocationWorker(appContext, workerParameters, kiosk.updateLastLocationUseCase, kiosk.preferences)
        }
        val result = TestListenableWorkerBuilder<KioskLastAccessLocationWorker>(kiosk.context).setWorkerFactory(factory).build()
            .startWork().get()
        // Success is returned before the address lookup has finished.
        assertEquals(ListenableWorker.Result.success(), result)

        // The lookup goes on after the work returns.
        val front = kiosk.server.state.kiosks.first()
        val deadline = System.nanoTime() + 30_000_000_000L
        // Waits on both places, because the server's copy and the preferences may be written at
        // different moments.
        while ((front.lastAccessLocation?.asJsonObject?.get("city")?.asString != "Dubai" ||
                kiosk.preferences.kioskLastAccessLocation.isNullOrEmpty()) && System.nanoTime() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val reported = front.lastAccessLocation!!.asJsonObject
        assertEquals("1 Warehouse Road", reported["addressLine1"].asString)
        assertEquals("Dubai", reported["city"].asString)
        // The latitude is reported as a string, so the comparison is made as text.
        assertEquals("25.2048", reported["latitude"].asString)
        // The preferences hold the address as JSON text, which is parsed here to read single
        // fields.
        val stored = JsonParser.parseString(kiosk.preferences.kioskLastAccessLocation).asJsonObject
        assertEquals("Dubai", stored["state"].asString)
        assertEquals("00000", stored["zip"].asString)
    }
}
