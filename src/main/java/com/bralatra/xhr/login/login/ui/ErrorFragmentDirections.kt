/*
 * Supplies the error screen's navigation actions: one reuses the auth graph's shared action to the
 * login support bottom sheet, the other targets the login fragment.
 */
package com.bralatra.xhr.login.login.ui

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bralatra.xhr.login.FeaturesKekaLoginAuthNavGraphDirections
import com.bralatra.xhr.login.R

@StabilityInferred(parameters = 1)
class ErrorFragmentDirections {
    companion object {
        fun actionToLoginSupportBottomSheet(): NavDirections = FeaturesKekaLoginAuthNavGraphDirections.actionToLoginSupportBottomSheet()
        /**
         * ActionOnlyNavDirections carries just the action id, so this navigation passes no
         * arguments.
         */
        fun featuresKekaLoginActionErrorfragmentToLoginfragment(): NavDirections = ActionOnlyNavDirections(R.id.features_keka_login_action_errorfragment_to_loginfragment)
    }
}
