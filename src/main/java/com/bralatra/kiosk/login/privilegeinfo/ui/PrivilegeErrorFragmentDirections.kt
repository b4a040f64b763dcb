/*
 * Provides the single navigation action from this screen to the login fragment, which takes no
 * arguments and is built from its id alone.
 */
package com.bralatra.kiosk.login.privilegeinfo.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bralatra.kiosk.login.R

public class PrivilegeErrorFragmentDirections private constructor() {
  public companion object {
    public fun actionPrivilegeInfoToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionPrivilegeInfoToLoginFragment)
  }
}
