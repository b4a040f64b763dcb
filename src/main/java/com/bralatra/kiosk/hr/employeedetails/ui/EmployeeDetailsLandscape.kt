/*
 * Lays out the landscape employee details view as a full-size, top-aligned column: a 30 dp gap,
 * the employee's details, another 30 dp gap, then the action list. The shimmer version keeps the
 * same spacing and order but uses placeholder components, so switching from loading to loaded
 * leaves content at the same vertical positions.
 */
package com.bralatra.kiosk.hr.employeedetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralatra.kiosk.hr.employeedetails.state.EmployeeDetailsUIState
import com.bralatra.kiosk.hr.employeedetails.state.EmployeeProfileActions
import com.bralatra.kiosk.hr.utils.EmployeeDetailsComponentShimmer

@Composable
fun EmployeeDetailsLandscape(
    state: EmployeeDetailsUIState,
    onActionClicked: (EmployeeProfileActions) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {

        Spacer(modifier = Modifier.height(30.dp))

        EmployeeUIDetails(state.employeeData)

        Spacer(modifier = Modifier.height(30.dp))

        // Action taps are passed up unchanged, and the caller adds any employee context.
        EmployeeActionsList(state.employeeProfileActions, onActionClicked)
    }
}

@Composable
fun EmployeeDetailsLandscapeShimmer() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {

        Spacer(modifier = Modifier.height(30.dp))

        EmployeeDetailsComponentShimmer()

        Spacer(modifier = Modifier.height(30.dp))

        EmployeeActionsListShimmer()
    }
}
