/*
 * Builds the in-app deep link Uri that opens the no-internet dialog.
 */
package com.bralatra.xhr.core.navigation

import android.net.Uri

val noInternetDialogDeeplink: Uri
    get() {
        val uri = "app://com.bralatra.xhr/noInternetDialog"
        return Uri.parse(uri)
    }
