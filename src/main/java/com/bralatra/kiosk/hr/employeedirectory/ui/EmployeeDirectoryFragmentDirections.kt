/*
 * Builds the navigation action from the employee directory to an employee's details, carrying that
 * employee's id.
 */
package com.bralatra.kiosk.hr.employeedirectory.ui

import androidx.navigation.NavDirections
import unnamed.EmployeeDirectoryToEmployeeDetailsAction

class EmployeeDirectoryFragmentDirections {
    companion object {
        fun actionEmployeeDirectoryToEmployeeDetailsFragment(employeeId: Int): NavDirections = EmployeeDirectoryToEmployeeDetailsAction(employeeId)
    }
}
