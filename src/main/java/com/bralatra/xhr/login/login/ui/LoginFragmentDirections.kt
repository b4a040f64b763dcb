/*
 * Supplies the navigation actions that leave the login screen. One goes to the web view by its
 * action id. The other reuses the auth graph's own action for the login support bottom sheet.
 */
package com.bralatra.xhr.login.login.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.bralatra.xhr.login.FeaturesKekaLoginAuthNavGraphDirections
import com.bralatra.xhr.login.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class LoginFragmentDirections private constructor() {
    companion object {
        public fun actionLoginFragmentToWebViewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_webViewFragment)

        public fun actionToLoginSupportBottomSheet(): NavDirections =
            FeaturesKekaLoginAuthNavGraphDirections.actionToLoginSupportBottomSheet()
    }
}
