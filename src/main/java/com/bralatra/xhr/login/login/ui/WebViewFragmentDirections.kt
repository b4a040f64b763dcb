/*
 * Exposes the web-view screen's route to the login support bottom sheet by delegating to the auth
 * graph's global action.
 */
package com.bralatra.xhr.login.login.ui

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.bralatra.xhr.login.FeaturesKekaLoginAuthNavGraphDirections

@StabilityInferred(parameters = 1)
public class WebViewFragmentDirections private constructor() {
  public companion object {
    public fun actionToLoginSupportBottomSheet(): NavDirections =
        FeaturesKekaLoginAuthNavGraphDirections.actionToLoginSupportBottomSheet()
  }
}
