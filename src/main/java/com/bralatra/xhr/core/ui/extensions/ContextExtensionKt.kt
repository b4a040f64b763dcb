/*
 * Opens the system app-details settings screen for this package. FLAG_ACTIVITY_NEW_TASK allows
 * starting it from a non-activity context.
 */
package com.bralatra.xhr.core.ui.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

fun Context.moveToSettingsScreen() {
    val intent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", packageName, null)
    )
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
