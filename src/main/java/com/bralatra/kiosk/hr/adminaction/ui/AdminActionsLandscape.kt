/*
 * Lays out the admin actions for landscape as a full-size, top-aligned column. The column holds
 * either the real action list or its shimmer placeholder, and both use the same column setup, so
 * they take the same space.
 */
package com.bralatra.kiosk.hr.adminaction.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bralatra.kiosk.hr.adminaction.state.AdminActionOptions

/**
 * Stacks the action list from the top. currentLanguage is passed through unchanged to
 * AdminActionsList.
 */
@Composable
fun AdminActionsLandscape(
    adminActions: List<AdminActionOptions>, currentLanguage: Int, onActionsClicked: (AdminActionOptions) -> Unit,

    ) {

    Column(
        modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top
    ) {

        AdminActionsList(
            adminActions = adminActions,
            currentLanguage = currentLanguage,
            onActionsClicked = onActionsClicked
        )

    }
}

/**
 * Mirrors AdminActionsLandscape's column but shows AdminActionsListShimmer, and takes no data or
 * callbacks.
 */
@Composable
fun AdminActionsLandscapeShimmer() {

    Column(
        modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top
    ) {

        AdminActionsListShimmer()

    }
}
