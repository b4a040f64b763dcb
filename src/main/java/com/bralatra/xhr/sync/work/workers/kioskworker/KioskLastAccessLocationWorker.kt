/*
 * Reports the kiosk's current location to the backend and caches it locally when a logged-in,
 * activated kiosk runs this WorkManager job. doWork only starts a location request through Locus,
 * handing this worker to LastAccessLocationCallback, and returns success straight away, so the
 * rest happens on coroutines not tied to the worker. getGeocoderAddress turns a location into an
 * Address with an English-locale Geocoder; when no address comes back, it requests a fresh
 * location while retryCount is below the given limit. getFinalAddressAfterRetries maps the address
 * into LastLocationDetails, sends it through the update use case and stores its JSON in
 * AppPreferences.
 */
package com.bralatra.xhr.sync.work.workers.kioskworker

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.birjuvachhani.locus.Locus
import com.bralatra.xhr.core.common.extensions.toJsonString
import com.bralatra.xhr.core.crashlytics.recordFirebaseException
import com.bralatra.xhr.core.domain.login.kioskactivation.KioskUpdateLastLocationUseCase
import com.bralatra.xhr.core.location.utils.getAddress
import com.bralatra.xhr.core.model.login.data.request.LastLocationDetails
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

@HiltWorker
class KioskLastAccessLocationWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val kioskUpdateLastLocationUseCase: KioskUpdateLastLocationUseCase,
    private val appPreferences: AppPreferences
) : CoroutineWorker(context, workerParameters) {

    /**
     * Counts the extra location requests made after empty geocoder results. It is never reset
     * within this worker instance, so maxRetries caps the total for the run; with maxRetries 2, at
     * most two further requests follow the first.
     */
    private var retryCount: Int = 0

    private fun getFinalAddressAfterRetries(address: Address) {
        val latitude = address.latitude.toString()
        val longitude = address.longitude.toString()

        // Safe handling of address lines to avoid IndexOutOfBoundsException
        val addressLine1 = if (address.maxAddressLineIndex >= 0) address.getAddressLine(0) ?: "" else ""
        val addressLine2 = if (address.maxAddressLineIndex >= 1) address.getAddressLine(1) ?: "" else ""
        val countryCode = address.countryCode ?: ""
        val locality = address.locality ?: ""
        val adminArea = address.adminArea ?: ""
        val postalCode = address.postalCode ?: ""

        val lastLocationDetails = LastLocationDetails(
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            countryCode = countryCode,
            city = locality,
            state = adminArea,
            zip = postalCode,
            latitude = latitude,
            longitude = longitude
        )

        // The upload runs in its own scope and its outcome is not awaited, so the cached JSON
        // below is written whether or not the upload succeeds.
        CoroutineScope(Dispatchers.IO).launch {
            kioskUpdateLastLocationUseCase(lastLocationDetails)
        }

        appPreferences.kioskLastAccessLocation = lastLocationDetails.toJsonString()
    }

    private fun getLastLocation() {
        try {
        Locus.getCurrentLocation(
            context, LastAccessLocationCallback(
                worker = this
            )
        )
        } catch (e: Exception) {
            // Location lookup failures are ignored
        }
    }

    internal fun getGeocoderAddress(location: Location, maxRetries: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            val geocoder = Geocoder(context, Locale.ENGLISH)
            geocoder.getAddress(location.latitude, location.longitude) { address ->
                if (address != null) {
                    getFinalAddressAfterRetries(address)
                } else if (retryCount < maxRetries) {
                    // Once the limit is reached, an empty result ends the chain with nothing sent
                    // or cached.
                    retryCount = retryCount.plus(1)
                    getLastLocation()
                }
            }
        }
    }

    override suspend fun doWork(): Result {
        try {
            // If either check fails, the job ends as success without requesting a location.
            if (!appPreferences.isLoggedIn) return Result.success()
            if (!appPreferences.isKioskActivated) return Result.success()
            getLastLocation()
        } catch (ex: Exception) {
            ex.recordFirebaseException()
        }
        return Result.success()
    }
}
