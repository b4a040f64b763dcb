/*
 * Exposes the action to the login support bottom sheet as argument-less NavDirections; the private
 * constructor leaves only the companion factory.
 */
package com.bralatra.xhr.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class FeaturesKekaLoginAuthNavGraphDirections private constructor() {
    companion object {
        fun actionToLoginSupportBottomSheet(): NavDirections {
            return ActionOnlyNavDirections(R.id.actionToLoginSupportBottomSheet)
        }
    }
}
