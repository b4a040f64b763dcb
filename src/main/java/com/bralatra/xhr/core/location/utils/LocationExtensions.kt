/*
 * Adds a Geocoder extension that reports the address for a coordinate pair through a callback.
 */
@file:JvmName("LocationExtentionsKt")

package com.bralatra.xhr.core.location.utils

import android.location.Address
import android.location.Geocoder
import android.os.Build
import androidx.annotation.WorkerThread
import unnamed.AddressGeocodeListener
import unnamed.GeocoderCompat

const val LOCATION_INTERVAL = 3000L

/**
 * Get address
 *
 * @param latitude latitude
 * @param longitude longitude
 */
@WorkerThread
fun Geocoder.getAddress(latitude: Double, longitude: Double, address: (address: Address?) -> Unit) {
    try {
        when {
            // On API 33 and later the result arrives through a listener, while older versions ask
            // synchronously for one result and pass its first entry or null.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> GeocoderCompat.getFromLocation(this, latitude, longitude, AddressGeocodeListener(address))
            else -> @Suppress("DEPRECATION") getFromLocation(latitude, longitude, 1)?.firstOrNull().let(address)
        }
    } catch (e: Exception) {
        // Failures reach the callback as null.
        address(null)
    }
}
