package com.bralatra.xhr.core.common.basedetails

/**
 * Sends the user back to the app's login screen; the app module implements it.
 */
interface LoginRedirection {
    fun showErrorFragment(errorCode: Int?, clearSession: Boolean)

    fun clearSessionAndRestartActivity(clearSession: Boolean)
}
