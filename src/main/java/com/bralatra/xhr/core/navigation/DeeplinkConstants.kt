/*
 * Builds deep link Uris for the user profile, login, login web view and login error screens,
 * parsing a new Uri on every call or property read.
 */
package com.bralatra.xhr.core.navigation

import android.net.Uri

fun getUserProfileDeeplink(employeeId: Int? = 0): Uri {
    // A null employeeId is formatted by %s as employeeId=null, while the default gives
    // employeeId=0.
    val uri = String.format("app://com.bralatra.xhr/userProfile?employeeId=%s", employeeId)
    return Uri.parse(uri)
}

val loginFragmentDeeplink: Uri
    get() {
        val uri = "app://com.bralatra.xhr/loginFragment"
        return Uri.parse(uri)
    }

val loginWebViewFragmentDeeplink: Uri
    get() {
        val uri = String.format("app://com.bralatra.xhr/webViewFragment")
        return Uri.parse(uri)
    }

val loginErrorFragmentDeeplink: Uri
    get() {
        val uri = "app://com.bralatra.xhr/loginErrorFragment"
        return Uri.parse(uri)
    }
