package com.bralatra.kiosk.home.ui.activity

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bralatra.xhr.core.ui.kiosk.ui.KioskBaseActivity

/**
 * A kiosk activity that asks for the location permissions the attendance punches record.
 */
abstract class FaceRecognitionBaseActivity : KioskBaseActivity() {

    // Registered at construction, as the activity result API requires; when every requested
    // permission is granted, onLocationPermissionGranted runs.
    val locationPermissionRequester: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.isNotEmpty() && result.values.all { it }) {
                onLocationPermissionGranted()
            }
        }

    open fun onLocationPermissionGranted() {}
}
