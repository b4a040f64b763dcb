/*
 * Intents for admin actions: toggling a progress dialog and signalling that the kiosk was
 * deactivated.
 */
package com.bralatra.kiosk.hr.adminaction.action

import com.bralatra.xhr.core.ui.kiosk.state.BaseIntent

/**
 * Intents.
 */
sealed class AdminActionIntent : BaseIntent() {

    data class ProgressStatus(val showDialog: Boolean) : AdminActionIntent()

    data object KioskDeactivated : AdminActionIntent()
}
