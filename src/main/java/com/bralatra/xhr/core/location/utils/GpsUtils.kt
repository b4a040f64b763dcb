/*
 * Asks a fragment for fine and coarse location permissions and, once they are granted, fetches the
 * current location; LocusResultHandler then delivers it with a reverse-geocoded address through
 * callback. initLauncher must register the launcher first, and getGpsLocation then stores the
 * callback and explanation hook and starts the request. The permission result leads to one of
 * three outcomes: a denied-status popup, the explanation hook, or the location lookup.
 */
package com.bralatra.xhr.core.location.utils

import android.Manifest
import android.location.Address
import android.location.Location
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.birjuvachhani.locus.Locus
import kotlinx.coroutines.launch

class GpsUtils(
    val requireFragment: () -> Fragment
) {
    private var launcher: ActivityResultLauncher<Array<String>>? = null
    var callback: ((location: Location, address: Address?) -> Unit)? =
        null
    private var explanationPopUp: (() -> Unit)? =
        null
    private val locationPermissions: Array<String> =
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

    fun getGpsLocation(
        callback: ((location: Location, address: Address?) -> Unit)? = null,
        showExplanationPopUp: (() -> Unit)? = null
    ) {
        // A null callback keeps the one stored by an earlier call, while the explanation hook is
        // replaced even when it is null.
        callback?.let {
            this.callback = it
        }
        explanationPopUp = showExplanationPopUp
        requireFragment().lifecycleScope.launch {
            // If initLauncher has not run, launcher is null and nothing is requested.
            launcher?.launch(locationPermissions)
        }
    }

    fun initLauncher() {
        launcher = requireFragment().registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            ::registerForActivity
        )
    }

    private fun registerForActivity(gpsPermissionList: Map<String, Boolean>) {
        // This is checked first, so a permission that is denied with no rationale available wins
        // over the explanation branch.
        val areGpsPermissionDeniedWithNeverAgainOption = gpsPermissionList.any { map ->
            val isDenied = !map.value
            val hasUserNeverAskedAgain = !requireFragment().requireActivity()
                .shouldShowRequestPermissionRationale(map.key)
            isDenied && hasUserNeverAskedAgain
        }
        when {
            areGpsPermissionDeniedWithNeverAgainOption -> requireFragment().showGpsPermissionDeniedStatusPopUp()
            gpsPermissionList.any { map ->
                val gpsPermIsDenied =
                    map.value.not()
                val userHasNotPermanentlyDeniedLocationPermissions = (requireFragment().requireActivity()
                    .shouldShowRequestPermissionRationale(map.key))

                gpsPermIsDenied && userHasNotPermanentlyDeniedLocationPermissions

            } -> explanationPopUp?.invoke()

            else -> {
                // Reached only when no entry in the result is denied, for example when both
                // permissions are granted.
                Locus.getCurrentLocation(requireFragment().requireContext(), LocusResultHandler(this))
            }
        }
    }

}
