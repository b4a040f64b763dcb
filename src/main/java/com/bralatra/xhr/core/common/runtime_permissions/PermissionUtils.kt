package com.bralatra.xhr.core.common.runtime_permissions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * All purpose Permission handling class for asking any number of permissions in a single permission dialog
 */
@ActivityScoped
class PermissionUtils @Inject constructor(
   @ActivityContext context: Context
) {
    /**
     * Overwritten by every askForPermission call, so the launcher result always goes to the most
     * recent caller.
     */
    var permissionResultCallback: PermissionResult? = null
    private val activity: AppCompatActivity = context as AppCompatActivity
    private var rationaleShownFor: List<String>? = null

    /**
     * AndroidX requires registerForActivityResult before the activity reaches STARTED, so this
     * object must be created early in the activity's life.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions: Map<String, Boolean> ->
            var isAllPermissionsGranted = true
            permissions.forEach {
                if (!it.value) isAllPermissionsGranted = false // even if 1 permission was not granted

                // Reports each permission separately as a one-entry map, not the whole result at
                // once.
                permissionResultCallback?.detailedPermissionDetails(
                    mapOf(
                        it.key to it.value
                    )
                )
            }

            // If any permission was denied, only the per-permission callbacks run. An empty result,
            // from an interrupted or cancelled request, grants nothing.
            if (isAllPermissionsGranted && permissions.isNotEmpty()) permissionResultCallback?.allPermissionGranted()
        }

    fun askForPermission(permission: Array<String>, permissionResult: PermissionResult) {
        this.permissionResultCallback = permissionResult
        if (Build.VERSION.SDK_INT >= 23) {
            // An empty array counts as all granted and reaches allPermissionGranted without a
            // prompt.
            val isAllPermissionGranted =
                !permission.any { !hasPermission(it) } // returns if has false in the array

            if (!isAllPermissionGranted) {
                val shouldShowRationale = permission.any {
                    if (Build.VERSION.SDK_INT >= 23) {
                        activity.shouldShowRequestPermissionRationale(it)
                    } else { true }
                }

                // If any one permission needs a rationale, the rationale is shown first with no
                // system prompt. The caller's next ask for the same permissions launches the prompt.
                if (shouldShowRationale && rationaleShownFor != permission.toList()) {
                    rationaleShownFor = permission.toList()
                    permissionResult.showRationaleDialog()
                } else {
                    rationaleShownFor = null
                    permissionLauncher.launch(permission)
                }
                return
            }
        }
        // Below API 23, permissions are granted at install, so this reports granted without
        // checking.
        permissionResult.allPermissionGranted()
    }

    fun hasPermission(permission: String) =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
}
