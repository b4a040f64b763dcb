package unnamed

import android.location.Geocoder
import android.os.Build
import androidx.annotation.RequiresApi

object GeocoderCompat {
    /**
     * The API 33 lookup: at most one address for the position, delivered to [listener].
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun getFromLocation(geocoder: Geocoder, latitude: Double, longitude: Double, listener: Geocoder.GeocodeListener) =
        geocoder.getFromLocation(latitude, longitude, 1, listener)
}
