/*
 * Exposes the secure-app screen's route to the login support bottom sheet through the shared auth
 * graph action.
 */
package com.bralatra.xhr.login.login.ui

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.bralatra.xhr.login.FeaturesKekaLoginAuthNavGraphDirections

@StabilityInferred(parameters = 1)
public class SecureAppFragmentDirections private constructor() {
  public companion object {
    public fun actionToLoginSupportBottomSheet(): NavDirections =
        FeaturesKekaLoginAuthNavGraphDirections.actionToLoginSupportBottomSheet()
  }
}
