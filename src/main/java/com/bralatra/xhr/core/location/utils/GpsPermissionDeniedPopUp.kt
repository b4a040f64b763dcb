package com.bralatra.xhr.core.location.utils

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.bralatra.xhr.core.location.R

/**
 * Location was refused for good: explains why it is needed and offers the app's settings page,
 * where it can still be allowed.
 */
fun Fragment.showGpsPermissionDeniedStatusPopUp() {
    AlertDialog.Builder(requireContext())
        .setTitle(R.string.core_ui_location_permission_title)
        .setMessage(R.string.core_ui_location_permission_desc)
        .setPositiveButton(R.string.open_settings) { _, _ ->
            startActivity(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", requireContext().packageName, null)
                )
            )
        }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}
