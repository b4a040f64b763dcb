/*
 * Gives the logout bottom sheet its route to the login support bottom sheet by reusing the auth
 * nav graph's global action.
 */
package com.bralatra.xhr.login.login.ui

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.bralatra.xhr.login.FeaturesKekaLoginAuthNavGraphDirections

@StabilityInferred(parameters = 1)
public class LogoutBottomSheetDialogFragmentDirections private constructor() {
  public companion object {
    /**
     * Adds no arguments of its own and returns whatever the graph-level action builds.
     */
    public fun actionToLoginSupportBottomSheet(): NavDirections =
        FeaturesKekaLoginAuthNavGraphDirections.actionToLoginSupportBottomSheet()
  }
}
