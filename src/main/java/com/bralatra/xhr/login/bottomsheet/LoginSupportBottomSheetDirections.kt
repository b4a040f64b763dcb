/*
 * Lets the login support bottom sheet navigate by forwarding to the graph-level action, so both
 * produce the same argument-less NavDirections.
 */
package com.bralatra.xhr.login.bottomsheet

import androidx.navigation.NavDirections
import com.bralatra.xhr.login.FeaturesKekaLoginAuthNavGraphDirections

class LoginSupportBottomSheetDirections private constructor() {
    companion object {
        fun actionToLoginSupportBottomSheet(): NavDirections =
            FeaturesKekaLoginAuthNavGraphDirections.actionToLoginSupportBottomSheet()
    }
}
