// Stand-in for the Locus location library (com.birjuvachhani.locus: Locus, LocusResult), which is
// not served here. Only what the app calls: Locus.getCurrentLocation(context, block) and
// LocusResult.location/error. It works over Android's LocationManager: the freshest last known
// fix of the enabled providers, else one new fix from the first enabled provider. It asks for no
// permission itself; without one, or with no provider enabled, the block gets an error result.
package com.birjuvachhani.locus

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.CancellationSignal
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat

data class LocusResult(val location: Location?, val error: Throwable?) {
    companion object {
        fun success(location: Location) = LocusResult(location, null)
        fun error(error: Throwable) = LocusResult(null, error)
    }
}

object Locus {

    fun getCurrentLocation(context: Context, block: (LocusResult) -> Unit) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        if (manager == null) {
            block(LocusResult.error(IllegalStateException("No location service")))
            return
        }
        try {
            val providers = manager.getProviders(true)
            val last = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            when {
                last != null -> block(LocusResult.success(last))
                providers.isEmpty() -> block(LocusResult.error(IllegalStateException("Location is disabled")))
                else -> LocationManagerCompat.getCurrentLocation(
                    manager, providers.first(), null as CancellationSignal?,
                    ContextCompat.getMainExecutor(context)
                ) { location ->
                    block(
                        if (location != null) LocusResult.success(location)
                        else LocusResult.error(IllegalStateException("No location fix"))
                    )
                }
            }
        } catch (e: SecurityException) {
            block(LocusResult.error(e))
        }
    }
}
