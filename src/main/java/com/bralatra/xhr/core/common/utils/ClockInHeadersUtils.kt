/*
 * Gathers a snapshot of device state into the string map logHeaderRequest. It records location
 * permission grants, battery level and optimisation exemption, network and GPS state, automatic
 * time settings, location mode, storage and memory, and values the caller supplies. init fills the
 * map in one pass, and putKeyValue adds or overwrites single entries. The map is never cleared, so
 * entries from an earlier init or putKeyValue stay until they are overwritten.
 */
package com.bralatra.xhr.core.common.utils

import android.Manifest
import android.content.Context
import android.content.Context.BATTERY_SERVICE
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.bralatra.xhr.core.crashlytics.recordFirebaseException
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.HashMap
import javax.inject.Inject

class ClockInHeadersUtils @Inject constructor(
    @ApplicationContext private val appContext: Context
) {

    var logHeaderRequest: MutableMap<String, String> = HashMap()

    fun init(
        lastTurnedOffGps: String,
        lastTurnedOffNetwork: String,
        currentAppState: String?
    ) {


        // A granted permission compares equal to PERMISSION_GRANTED, so a granted fine location
        // permission stores "true" and a denied one stores "false".
        logHeaderRequest[FINE_PERMISSION] = ContextCompat.checkSelfPermission(
            appContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).equals(
            PERMISSION_GRANTED
        ).toString()

        logHeaderRequest[COARSE_PERMISSION] = ContextCompat.checkSelfPermission(
            appContext,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).equals(
            PERMISSION_GRANTED
        ).toString()

        // Below API 29 this key is not written, so it is absent unless an earlier call set it.
        // From API 34 the foreground service location permission is checked instead, under the
        // same key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            logHeaderRequest[BACKGROUND_PERMISSION] = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                //UpsideDown => API level 34:
                ContextCompat.checkSelfPermission(
                    appContext,
                    Manifest.permission.FOREGROUND_SERVICE_LOCATION
                ).equals(
                    PERMISSION_GRANTED
                ).toString()
            } else {
                ContextCompat.checkSelfPermission(
                    appContext,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ).equals(
                    PERMISSION_GRANTED
                ).toString()
            }

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Stores "true" when the app is exempt from battery optimisations; nothing is written
            // below API 23.
            logHeaderRequest[BATTERY_OPTIMISATION] =
                (appContext.getSystemService(Context.POWER_SERVICE) as PowerManager)
                    .isIgnoringBatteryOptimizations(appContext.packageName).toString()
        }
        // Stores the remaining battery charge as an integer percentage, e.g. "87".
        logHeaderRequest[BATTERY_PERCENTAGE] =
            (appContext.getSystemService(BATTERY_SERVICE) as android.os.BatteryManager).getIntProperty(
                BatteryManager.BATTERY_PROPERTY_CAPACITY
            ).toString()
        logHeaderRequest.put(TYPE_OF_NETWORK, appContext.getNetworkType())
        logHeaderRequest[IS_GPS_ENABLED] = appContext.isGpsEnabled().toString()
        logHeaderRequest[DUAL_SPACE] = appContext.checkAppCloning().toString()
        // A null app state is stored as the text "null", because toString on a null receiver
        // returns that.
        logHeaderRequest[APP_MODE] = currentAppState.toString()

        // Automatic time and time zone settings and the device location mode
        try {
            // getInt without a default throws when the setting is missing; otherwise the raw
            // value, such as "1" or "0", is stored.
            logHeaderRequest[AUTO_TIME_ENABLED] = Settings.Global.getInt(
                appContext.contentResolver,
                Settings.Global.AUTO_TIME
            ).toString()
            logHeaderRequest[AUTO_ZONE_ENABLED] = Settings.Global.getInt(
                appContext.contentResolver,
                Settings.Global.AUTO_TIME_ZONE
            ).toString()

            // Maps the raw mode to a name, e.g. 3 becomes "LOCATION_MODE_HIGH_ACCURACY"; any value
            // outside 0 to 3 becomes "UNKNOWN".
            logHeaderRequest[BACKGROUND_ACCURACY_MODE] =
                when (Settings.Secure.getInt(appContext.contentResolver, "location_mode")) {
                    0 -> "LOCATION_MODE_OFF"
                    1 -> "LOCATION_MODE_SENSORS_ONLY"
                    2 -> "LOCATION_MODE_BATTERY_SAVING"
                    3 -> "LOCATION_MODE_HIGH_ACCURACY"
                    else -> "UNKNOWN"
                }

        } catch (e: Exception) {
            // A failure skips the rest of this block but keeps keys already stored, and init
            // carries on below.
            e.recordFirebaseException()
        }

        // Caller-supplied values are stored unchanged.
        logHeaderRequest[LAST_GPS_STATUS] = lastTurnedOffGps
        logHeaderRequest[LAST_NETWORK_STATUS] = lastTurnedOffNetwork
        logHeaderRequest[TOTAL_STORAGE_AVAILABLE] =  getAvailableStorage()
        logHeaderRequest[TOTAL_AVAILABLE_RAM] =  appContext.getAvailableHeap()
    }

    companion object {
        const val FINE_PERMISSION = "finePermission"
        const val COARSE_PERMISSION = "coarsePermission"
        const val BACKGROUND_PERMISSION = "backgroundPermission"
        const val BATTERY_OPTIMISATION = "batteryOptimisation"
        const val BATTERY_PERCENTAGE = "battery_percentage"
        const val TYPE_OF_NETWORK = "typeofnetwork"
        const val IS_GPS_ENABLED = "IsGPSEnabled"
        const val DUAL_SPACE = "dualSpace"
        const val APP_MODE = "appMode"
        /**
         * init writes none of the keys from here through DISTANCE_CALCULATED_BY_LIBRARY; they
         * enter the map only through putKeyValue or direct writes.
         */
        const val MOCK_LOCATION = "mocklocation"
        const val NUM_OF_ADDRESS_TRIES = "numOfAddressTries"
        const val NUM_OF_LOCATION_TRIES = "numOfLocationTries"
        const val TYPE_OF_CLOCK_OUT = "typeOfClockOut"
        const val LOCATION_ACCURACY = "locationAccuracy"
        const val DISTANCE_CALCULATED_BY_LIBRARY = "distanceCalculatedByLibrary"
        const val AUTO_TIME_ENABLED = "autoTimeEnabled"
        const val AUTO_ZONE_ENABLED = "autoZoneEnabled"
        const val LAST_GPS_STATUS = "lastGpsStatus"
        const val LAST_NETWORK_STATUS = "lastNetworkStatus"
        const val BACKGROUND_ACCURACY_MODE = "backgroundAccuracyMode"
        const val TOTAL_STORAGE_AVAILABLE = "totalStorageAvailable"
        const val TOTAL_AVAILABLE_RAM = "totalAvailableRam"
    }

    /**
     * Adds an entry, or replaces one with the same key, including any that init wrote.
     */
    fun putKeyValue(key: String, value: String) {
        logHeaderRequest[key] = value
    }
}
