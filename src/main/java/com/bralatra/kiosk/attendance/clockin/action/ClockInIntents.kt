/*
 * Sealed set of clock-in intents; AutoExit is its only case.
 */
package com.bralatra.kiosk.attendance.clockin.action

import com.bralatra.xhr.core.ui.kiosk.state.BaseIntent

sealed class ClockInIntents : BaseIntent() {
    data object AutoExit : ClockInIntents()
}
