package com.bralatra.kiosk.hr.adminaction.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bralatra.kiosk.hr.adminaction.state.AdminActionOptions

/**
 * Stacks the action list from the top. kind is passed through unchanged to AdminActionsList.
 */
@Composable
fun AdminActionsLandscape(
    adminActions: List<AdminActionOptions>, kind: Int, onActionsClicked: (AdminActionOptions) -> Unit,

    ) {

    Column(
        modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top
    ) {

        AdminActionsList(
            adminActions = adminActions,
            color = kind,
            onActionsClicked = onActionsClicked
        )

    }
}

/**
 * Loading placeholder that uses the same full-size, top-aligned Column as AdminActionsLandscape.
 */
@Composable
fun AdminActionsLandscapeShimmer() {

    Column(
        modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top
    ) {

        AdminActionsListShimmer()

    }
}
