/*
 * Carries the employee directory screen's state: tab choice, search text, a paged employee flow
 * and the filter list. Its helpers read face-enrollment filtering from filterOptions, where
 * isFaceAdded maps the FaceAdded and FaceNotAdded entries to a three-way value.
 */
package com.bralatra.kiosk.hr.employeedirectory.state

import androidx.compose.runtime.Immutable
import androidx.paging.PagingData
import com.bralatra.xhr.core.model.hr.domain.EmployeeDetailsData
import com.bralatra.xhr.core.ui.kiosk.state.BaseState
import kotlinx.coroutines.flow.Flow

@Immutable
data class EmployeeDirectoryUIState(
    val tabState: EmployeeTabOptions = EmployeeTabOptions.AllEmployees,
    val availableTabs: List<EmployeeTabOptions> = arrayListOf(EmployeeTabOptions.AllEmployees),
    val searchQuery: String = "",
    val employeeData: Flow<PagingData<EmployeeDetailsData>>? = null,
    val showFilter: Boolean = false,
    val filterOptions: List<FilterSelectionOptions> = emptyList(),
    var currentEmployeeId: Int? = null
) : BaseState(){
    fun isFilterSelected(options: EmployeeFilterOptions): Boolean {
        // Uses the first entry of that type, and a missing entry counts as unselected.
        return filterOptions.find { it.filterType == options }?.isSelected == true
    }

    fun isFaceAdded(): Boolean? {
        return when {
            // Both face filters selected returns null, the same result as neither selected.
            isFilterSelected(EmployeeFilterOptions.FaceNotAdded) && isFilterSelected(EmployeeFilterOptions.FaceAdded) -> null
            isFilterSelected(EmployeeFilterOptions.FaceNotAdded) -> false
            isFilterSelected(EmployeeFilterOptions.FaceAdded) -> true
            else -> null
        }
    }
    fun isFaceFilterSelected(): Boolean {
        val filterData = filterOptions.filter { it.filterType in listOf(EmployeeFilterOptions.FaceAdded,
            EmployeeFilterOptions.FaceNotAdded) }

        if (filterData.isEmpty()) {
            return false
        }

        // True when either face entry is selected, including both, the case where isFaceAdded
        // gives null.
        return filterData.any { it.isSelected }
    }
}
