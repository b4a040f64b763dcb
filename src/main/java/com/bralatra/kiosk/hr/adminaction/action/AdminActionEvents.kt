package com.bralatra.kiosk.hr.adminaction.action

import com.bralatra.xhr.core.ui.kiosk.state.BaseEvents

/**
 * Events emitted by the admin action screen.
 */
sealed class AdminActionEvents : BaseEvents() {

    data object DeactivateKiosk : AdminActionEvents()

    /**
     * The id is an Int; AdminActionUIState starts it at 0.
     */
    data class UpdateEmployeeId(val employeeId: Int) : AdminActionEvents()
}
