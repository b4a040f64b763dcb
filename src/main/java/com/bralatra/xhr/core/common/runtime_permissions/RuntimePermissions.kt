/*
 * Gives short names to the camera and coarse location permission strings from the Android
 * manifest.
 */
package com.bralatra.xhr.core.common.runtime_permissions

import android.Manifest

object RuntimePermissions {
    const val CAMERA_PERMISSION = Manifest.permission.CAMERA
    const val ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION
}
