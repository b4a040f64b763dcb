/*
 * Supplies navigation from the splash screen: a local action to the login screen, and the login
 * auth graph's global action, reused here, to open the support bottom sheet.
 */
package com.bralatra.xhr.base.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bralatra.xhr.login.FeaturesKekaLoginAuthNavGraphDirections
import com.bralatra.xhr.login.R

class SplashFragmentDirections {
    companion object {
        fun actionSplashFragmentToLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_loginFragment)

        fun actionToLoginSupportBottomSheet(): NavDirections =
            FeaturesKekaLoginAuthNavGraphDirections.actionToLoginSupportBottomSheet()
    }
}
