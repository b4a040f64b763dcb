/*
 * Receives Locus location results and, for a non-null location, reverse-geocodes it on the IO
 * dispatcher with an English-locale Geocoder, passing the location and address to
 * GpsUtils.callback.
 */
package com.bralatra.xhr.core.location.utils

import android.location.Geocoder
import android.os.Build
import com.birjuvachhani.locus.LocusResult
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LocusResultHandler(private val gpsUtils:GpsUtils) : (LocusResult) -> Unit {
    override fun invoke(result: LocusResult) {
        // A result without a location is ignored, so callback is not called.
        result.location?.let { location ->
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> location.isMock
                else -> @Suppress("DEPRECATION") location.isFromMockProvider
            }.let { isMock ->
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        // requireActivity throws once the fragment is detached, and the
                        // surrounding catch absorbs that.
                        Geocoder(
                            gpsUtils.requireFragment().requireActivity(),
                            Locale.ENGLISH
                        ).getAddress(location.latitude, location.longitude) { addrss ->
                            gpsUtils.callback?.invoke(location, addrss)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

}
