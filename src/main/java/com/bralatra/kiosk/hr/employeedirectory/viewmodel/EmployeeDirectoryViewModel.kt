/*
 * Drives the kiosk employee directory screen by holding one UI state and turning user events into
 * new state and new paged employee lists. Each search, tab change or filter toggle first writes to
 * the state, then rebuilds the paged list from the stored query, tab and face filter. The current
 * employee id is passed only on the My reports tab. Startup loads an unscoped list and, when face
 * authentication is enabled, installs two face filter options. Setting an employee id looks up
 * that employee's reports count and adds the My reports tab when the count is positive.
 */
package com.bralatra.kiosk.hr.employeedirectory.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.bralatra.kiosk.hr.employeedirectory.action.EmployeeDirectoryEvents
import com.bralatra.kiosk.hr.employeedirectory.state.EmployeeDirectoryUIState
import com.bralatra.kiosk.hr.employeedirectory.state.EmployeeFilterOptions
import com.bralatra.kiosk.hr.employeedirectory.state.EmployeeTabOptions
import com.bralatra.kiosk.hr.employeedirectory.state.FilterSelectionOptions
import com.bralatra.xhr.core.domain.hr.usecase.GetKioskEmployeeDirectoryUseCase
import com.bralatra.xhr.core.domain.hr.usecase.GetKioskEmployeeReportsCount
import com.bralatra.xhr.core.domain.shared.GetIsFaceAuthenticationEnabledUseCase
import com.bralatra.xhr.core.ui.di.ImageBaseUrl
import com.bralatra.xhr.core.ui.kiosk.state.BaseIntent
import com.bralatra.xhr.core.ui.kiosk.viewmodel.KioskBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EmployeeDirectoryViewModel @Inject constructor(
    private val getEmployeeListUseCase: GetKioskEmployeeDirectoryUseCase,
    private val getKioskEmployeeReportsCount: GetKioskEmployeeReportsCount,
    private val faceAuthenticationEnabledUseCase: GetIsFaceAuthenticationEnabledUseCase
) : KioskBaseViewModel<EmployeeDirectoryEvents, BaseIntent, EmployeeDirectoryUIState>(
    { EmployeeDirectoryUIState() }
) {
    // This is field-injected, so it is set only after the constructor and init block have run.
    // Reading it from init would throw UninitializedPropertyAccessException.
    @ImageBaseUrl
    @Inject
    lateinit var employeeImageUrl: String

    init {
        // The first load uses the defaults: an empty query, no employee id and no face filter.
        loadEmployees()
        viewModelScope.launch {
            // When face authentication is off, filterOptions keeps whatever the initial state
            // holds, so no face filter options are added.
            if (faceAuthenticationEnabledUseCase()) {
                state.update {
                    it.copy(
                        filterOptions = listOf(
                            FilterSelectionOptions(EmployeeFilterOptions.FaceNotAdded),
                            FilterSelectionOptions(EmployeeFilterOptions.FaceAdded)
                        )
                    )
                }
            }
        }
    }

    private fun loadEmployees(
        searchQuery: String = "",
        employeeId: Int? = null,
        isFaceAdded: Boolean? = null
    ) {
        // Each call replaces employeeData with a fresh flow rather than refreshing the old one.
        // cachedIn ties the page cache to viewModelScope, so loaded pages survive recollection and
        // are shared by collectors.
        viewModelScope.launch {
            state.update {
                it.copy(
                    employeeData = getEmployeeListUseCase(
                        searchQuery,
                        employeeId,
                        isFaceAdded
                    ).cachedIn(viewModelScope)
                )
            }
        }
    }

    override fun dispatchEvent(events: EmployeeDirectoryEvents) {
        when (events) {
            is EmployeeDirectoryEvents.SearchEmployee -> {
                // The query is stored before reloading, so later tab and filter events reuse it.
                state.update { it.copy(searchQuery = events.query) }
                // On the My reports tab the list is scoped to currentEmployeeId; if no id has been
                // set yet, nothing reloads and the previous list stays shown.
                if (state.value.tabState == EmployeeTabOptions.MyReports) {
                    state.value.currentEmployeeId?.let {
                        loadEmployees(
                            events.query,
                            it,
                            state.value.isFaceAdded()
                        )
                    }
                } else {
                    loadEmployees(events.query, isFaceAdded = state.value.isFaceAdded())
                }
            }

            is EmployeeDirectoryEvents.EmployeeTabSelected -> {
                state.update { it.copy(tabState = events.tab) }
                // state.value is read after update, so this check sees the newly selected tab.
                if (state.value.tabState == EmployeeTabOptions.MyReports) {
                    state.value.currentEmployeeId?.let {
                        loadEmployees(
                            state.value.searchQuery,
                            it,
                            state.value.isFaceAdded()
                        )
                    }
                } else {
                    loadEmployees(state.value.searchQuery, isFaceAdded = state.value.isFaceAdded())
                }
            }

            is EmployeeDirectoryEvents.EmployeeFilterSelected -> {
                // Only options whose filterType matches the event flip, and map keeps their order.
                // For example, if FaceAdded is selected, tapping FaceAdded again deselects it and
                // leaves FaceNotAdded unchanged.
                state.update { currentState ->
                    val updatedFilterOptions =
                        currentState.filterOptions.map { filterSelectionOption ->
                            if (filterSelectionOption.filterType == events.filter) {
                                filterSelectionOption.copy(isSelected = !filterSelectionOption.isSelected)
                            } else {
                                filterSelectionOption
                            }
                        }
                    currentState.copy(filterOptions = updatedFilterOptions)
                }
                // This follows the same reload rule as search: on My reports it needs an employee
                // id, otherwise the list loads without one.
                if (state.value.tabState == EmployeeTabOptions.MyReports) {
                    state.value.currentEmployeeId?.let {
                        loadEmployees(
                            state.value.searchQuery,
                            it,
                            state.value.isFaceAdded()
                        )
                    }
                } else {
                    loadEmployees(state.value.searchQuery, isFaceAdded = state.value.isFaceAdded())
                }
            }

            is EmployeeDirectoryEvents.UpdateEmployeeId -> {
                // The id is assigned on the existing state object instead of through update, so no
                // new state is emitted. Collectors see the id only with the next emitted state.
                state.value.currentEmployeeId = events.employeeId
                viewModelScope.launch {
                    val count = state.value.currentEmployeeId
                        ?.let { getKioskEmployeeReportsCount(it) }
                    // If the id is null, count is null and the tabs are left unchanged.
                    count?.let {
                        state.update { currentState ->
                            currentState.copy(
                                availableTabs = if (it > 0 && !currentState.availableTabs.contains(
                                        EmployeeTabOptions.MyReports
                                    )
                                ) {
                                    // For example, a count of 3 with no My reports tab appends it,
                                    // while a count of 0 keeps the tabs as they are. The contains
                                    // check stops repeated id updates from adding the tab twice.
                                    // Nothing here removes the tab once it has been added.
                                    currentState.availableTabs +
                                            EmployeeTabOptions.MyReports
                                } else {
                                    currentState.availableTabs
                                }
                            )
                        }
                    }
                }
            }
        }
    }

}
