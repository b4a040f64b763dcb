/*
 * Exposes the log-out screen's only navigation action, delegating to the auth graph's shared
 * action to the login support bottom sheet.
 */
package com.bralatra.xhr.login.login.ui

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.bralatra.xhr.login.FeaturesKekaLoginAuthNavGraphDirections

@StabilityInferred(parameters = 1)
class LogOutFragmentDirections {
    companion object {
        fun actionToLoginSupportBottomSheet(): NavDirections = FeaturesKekaLoginAuthNavGraphDirections.actionToLoginSupportBottomSheet()
    }
}
