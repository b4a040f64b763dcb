/*
 * Builds the navigation action to the employee directory, which takes no arguments. The private
 * constructor leaves the companion factory as the only entry point.
 */
package com.bralatra.kiosk.hr.adminaction.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bralatra.kiosk.hr.R

class AdminActionsFragmentDirections private constructor() {
  companion object {
    fun actionAdminActionToEmployeeDirectoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_admin_action_to_employee_directory_fragment)
  }
}
