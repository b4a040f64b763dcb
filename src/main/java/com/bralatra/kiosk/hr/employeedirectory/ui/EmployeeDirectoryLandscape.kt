/*
 * Lays out the landscape employee directory as one vertical column: tabs at the top, then a search
 * box, an optional filter row and the employee list, with 20 dp spacers between them. It keeps no
 * state of its own. Every displayed value is read from the EmployeeDirectoryUIState passed in, and
 * every user action goes straight back out through a callback parameter, so the caller owns all
 * changes.
 */
package com.bralatra.kiosk.hr.employeedirectory.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bralatra.kiosk.hr.R
import com.bralatra.kiosk.hr.employeedirectory.state.EmployeeData
import com.bralatra.kiosk.hr.employeedirectory.state.EmployeeDirectoryUIState
import com.bralatra.kiosk.hr.employeedirectory.state.EmployeeFilterOptions
import com.bralatra.kiosk.hr.employeedirectory.state.EmployeeTabOptions
import com.bralatra.xhr.core.ui.components.kiosk.SearchBox

@Composable
fun EmployeeDirectoryLandscape(
    state: EmployeeDirectoryUIState,
    searchEmployee: (String) -> Unit,
    onEmployeeClicked: (EmployeeData) -> Unit,
    onTabSelected: (EmployeeTabOptions) -> Unit,
    onOptionSelected: (EmployeeFilterOptions) -> Unit,
    imageUrl: String,
    privateStorageAccountUrl: String,
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // The tabs get both the list of available tabs and the current tab state, and a tab
        // selection is reported through onTabSelected.
        PeopleTabs(state.availableTabs, state.tabState, onTabSelected)

        Spacer(modifier = Modifier.height(20.dp))

        // The hint is read from string resources during composition, so it follows the current
        // configuration's language.
        val searchEmployeeText = stringResource(R.string.features_kiosk_hr_search_employee)
        // The box shows the query held in the state, and each edit is handed to searchEmployee.
        SearchBox(
            hint = searchEmployeeText,
            searchQuery = state.searchQuery,
            onValueChange = searchEmployee
        )
        Spacer(modifier = Modifier.height(20.dp))

        // With no filter options, both the filter row and its spacer are skipped, so the list sits
        // 20 dp below the search box instead of 40.
        if (state.filterOptions.isNotEmpty()) {
            FilterList(
                filterOptions = state.filterOptions,
                onOptionSelected = onOptionSelected
            )

            Spacer(modifier = Modifier.height(20.dp))
        }

        // Besides the employee flow, the list gets the current query, the face-filter flag and
        // both URLs as passed in, so everything it needs comes from this call.
        EmployeeDirectoryList(
            flow = state.employeeData,
            searchQuery = state.searchQuery,
            hasActiveFilters = state.isFaceFilterSelected(),
            onEmployeeClicked = onEmployeeClicked,
            imageUrl = imageUrl,
            privateStorageAccountUrl = privateStorageAccountUrl
        )
    }
}
