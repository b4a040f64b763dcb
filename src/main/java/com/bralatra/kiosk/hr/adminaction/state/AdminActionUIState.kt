package com.bralatra.kiosk.hr.adminaction.state

import androidx.compose.runtime.Immutable
import com.bralatra.kiosk.hr.R
import com.bralatra.xhr.core.ui.kiosk.state.BaseState

/**
 * State appears in the UI.
 */
@Immutable
data class AdminActionUIState(
    val header: Int = R.string.features_kiosk_hr_admin_actions,
    val employeeId: Int = 0,
    val adminActions: List<AdminActionOptions> = listOf(),
    val isLoading: Boolean = true,
) : BaseState()
