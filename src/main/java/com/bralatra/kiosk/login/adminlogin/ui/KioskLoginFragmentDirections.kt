/*
 * Gives the login screen's navigation action, which takes it to the web view when authorization
 * starts.
 */
package com.bralatra.kiosk.login.adminlogin.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bralatra.kiosk.login.R

class KioskLoginFragmentDirections {
    companion object {
        fun actionLoginToWebviewFragment(): NavDirections = ActionOnlyNavDirections(R.id.actionLoginToWebviewFragment)
    }
}
