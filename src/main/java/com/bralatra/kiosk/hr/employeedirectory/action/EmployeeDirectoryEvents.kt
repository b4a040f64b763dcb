/*
 * Defines the four events the employee directory screen can send, each carrying its search query,
 * employee id, selected tab or selected filter.
 */
package com.bralatra.kiosk.hr.employeedirectory.action

import com.bralatra.kiosk.hr.employeedirectory.state.EmployeeFilterOptions
import com.bralatra.kiosk.hr.employeedirectory.state.EmployeeTabOptions
import com.bralatra.xhr.core.ui.kiosk.state.BaseEvents

/**
 * Sealed, so a when over these events can cover every subtype without an else branch.
 */
sealed class EmployeeDirectoryEvents : BaseEvents() {

    data class SearchEmployee(val query: String) : EmployeeDirectoryEvents()

    data class UpdateEmployeeId(val employeeId: Int) : EmployeeDirectoryEvents()

    data class EmployeeTabSelected(val tab: EmployeeTabOptions) : EmployeeDirectoryEvents()

    data class EmployeeFilterSelected(val filter: EmployeeFilterOptions) : EmployeeDirectoryEvents()
}
