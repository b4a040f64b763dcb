/*
 * Defines the employee-details events; FetchEmployeeData carries the authenticated employee's id
 * and the id of the employee to load.
 */
package com.bralatra.kiosk.hr.employeedetails.action

import com.bralatra.xhr.core.ui.kiosk.state.BaseEvents

sealed class EmployeeDetailsEvents : BaseEvents() {

    data class FetchEmployeeData(
        val authenticatedEmployeeId: Int,
        val employeeId: Int
    ): EmployeeDetailsEvents()
}
