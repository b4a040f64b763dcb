/*
 * Callbacks a login screen implements so auth code can toggle progress, report errors, launch
 * authorization and load the profile.
 */
package com.bralatra.xhr.login.utils

import android.content.Intent

interface LoginAuthListener {
    fun shouldShowProgressbar(shouldShowProgressbar: Boolean)
    fun handleError(errorMessage: String)
    fun launchAuthorizationIntent(intent: Intent, url: String)
    fun handleAuthorizationCancelled(resultCode: Int?)
    fun loadUserProfile()
    fun initilizeAuthRequest()
}
