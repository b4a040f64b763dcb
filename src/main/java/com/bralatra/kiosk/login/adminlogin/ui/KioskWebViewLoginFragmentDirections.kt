/*
 * Holds the navigation actions for the web-view login screen. One is an action-only direction to
 * the kiosk activation destination, and the other carries an isFromAdminLogin flag, false by
 * default, to the privilege info destination.
 */
package com.bralatra.kiosk.login.adminlogin.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.bralatra.kiosk.login.R

import unnamed.ActionWebviewToPrivilegeInfoFragment

class KioskWebViewLoginFragmentDirections {
    companion object {
        fun actionWebviewToKioskActivationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionWebviewToKioskActivationFragment)

        fun actionWebviewToPrivilegeInfoFragment(isFromAdminLogin: Boolean = false): NavDirections =
            ActionWebviewToPrivilegeInfoFragment(isFromAdminLogin)
    }
}
