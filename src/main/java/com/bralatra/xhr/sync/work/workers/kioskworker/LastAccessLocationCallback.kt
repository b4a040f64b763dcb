/*
 * Receives a location result and, only when it carries a location, starts the worker's geocoder
 * lookup for it on an IO coroutine; results without a location are dropped.
 */
package com.bralatra.xhr.sync.work.workers.kioskworker

import android.location.Location

import com.birjuvachhani.locus.LocusResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LastAccessLocationCallback(

    private val worker: KioskLastAccessLocationWorker

) : (LocusResult) -> Unit {

    override fun invoke(
        locusResult: LocusResult
    ) {

        val location: Location? = locusResult.location

        if (location != null) {

            try {

                // A fresh scope is made on each call, so the lookup is not tied to whoever
                // delivered the result.
                CoroutineScope(Dispatchers.IO).launch {

                    worker.getGeocoderAddress(location, 3)

                }

            } catch (_: Exception) {
            }

        }

    }

}
