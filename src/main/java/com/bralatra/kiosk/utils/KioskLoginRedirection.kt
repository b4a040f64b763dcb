/*
 * Sends the app back to AdminLoginActivity from code that holds only the application context. It
 * either restarts with a flag to clear the session, or carries an error code. Both methods build
 * an extras bundle, start the activity and print rather than rethrow a caught exception.
 */
package com.bralatra.kiosk.utils

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.bralatra.kiosk.authentication.ui.AdminLoginActivity
import com.bralatra.xhr.core.common.basedetails.LoginRedirection
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class KioskLoginRedirection @Inject constructor(
    @ApplicationContext val application: Context
) : LoginRedirection {

    override fun clearSessionAndRestartActivity(clearSession: Boolean) {
        val extras = bundleOf(
            "restart_activity_required" to true,
            "clear_session" to clearSession
        )
        try {
            val intent = Intent(
                application,
                AdminLoginActivity::class.java
            )
            // NEW_TASK is needed because the start comes from an application Context, not an
            // Activity. CLEAR_TOP drops anything above an existing AdminLoginActivity in that
            // task.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            intent.putExtras(extras)
            application.startActivity(intent)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun showErrorFragment(errorCode: Int?, clearSession: Boolean) {
        // A null errorCode is still stored under its key as null.
        val extras = bundleOf(
            "error_occured" to errorCode,
            "clear_session" to clearSession
        )
        try {
            val intent = Intent(
                application,
                AdminLoginActivity::class.java
            )
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            intent.putExtras(extras)
            application.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
