/*
 * Exposes the splash screen's only navigation action, to the login fragment, as argument-free
 * NavDirections.
 */
package com.bralatra.kiosk.splash.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bralatra.kiosk.R

class KioskSplashFragmentDirections private constructor() {
  companion object {
    public fun actionSplashToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_login_fragment)
  }
}
