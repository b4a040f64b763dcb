/*
 * Pairs one employee filter type with whether it is selected, defaulting off.
 */
package com.bralatra.kiosk.hr.employeedirectory.state

data class FilterSelectionOptions(
    val filterType: EmployeeFilterOptions,
    val isSelected: Boolean = false
)
