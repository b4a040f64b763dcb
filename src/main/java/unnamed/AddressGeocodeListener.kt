package unnamed

import android.location.Address
import android.location.Geocoder
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Hands the first address found, or null on an error, to [address].
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
class AddressGeocodeListener(private val address: (Address?) -> Unit) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) = address(addresses.firstOrNull())

    override fun onError(errorMessage: String?) = address(null)
}
