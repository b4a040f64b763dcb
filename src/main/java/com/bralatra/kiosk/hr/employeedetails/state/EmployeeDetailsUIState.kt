/*
 * Holds the employee-details state: the loaded employee data, the profile actions held as a list,
 * a face-data-updated flag and a loading flag.
 */
package com.bralatra.kiosk.hr.employeedetails.state

import androidx.compose.runtime.Immutable
import com.bralatra.kiosk.hr.employeedirectory.state.EmployeeData
import com.bralatra.xhr.core.ui.kiosk.state.BaseState

@Immutable
data class EmployeeDetailsUIState(
    var employeeData: EmployeeData = EmployeeData(),
    val employeeProfileActions : List<EmployeeProfileActions> = mutableListOf(),
    val isFaceDataUpdated: Boolean = false,
    val isLoading: Boolean = true
) : BaseState()
