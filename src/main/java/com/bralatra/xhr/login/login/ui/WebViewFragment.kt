/*
 * After a successful web login, clears the stored version name and opens the home activity, found
 * by name, as the new task root, then finishes the current activity.
 */
package com.bralatra.xhr.login.login.ui

import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 1)
class WebViewFragment : Hilt_WebViewFragment() {

    override fun loginSuccess() {

        appPreferences.setVersionName("")

        try {
            // The class is looked up by its string name, so this module has no compile-time
            // reference to it.
            val intent = Intent(
                context, Class.forName("com.bralatra.xhr.home.presentation.ui.HomeActivity")
            )
            // CLEAR_TOP with NEW_TASK removes activities above an existing home instance, so the
            // login screens do not stay on the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("isFromLogin", true)

            requireActivity().startActivity(intent)
            requireActivity().finish()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
    }

}
