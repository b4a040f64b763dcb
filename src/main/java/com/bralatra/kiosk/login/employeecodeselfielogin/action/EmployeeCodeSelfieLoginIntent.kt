/*
 * Sealed set of intents that the employee-code selfie login flow emits, extending BaseIntent.
 */
package com.bralatra.kiosk.login.employeecodeselfielogin.action

import com.bralatra.xhr.core.common.voicecommand.VoiceCommands
import com.bralatra.xhr.core.ui.kiosk.state.BaseIntent

sealed class EmployeeCodeSelfieLoginIntent : BaseIntent() {
    /**
     * The flag tells the receiver whether the fallback is also the main auth mode.
     */
    data class RedirectToAvailableAuthMode(val isFallBackIsMainAuthMode: Boolean) :
        EmployeeCodeSelfieLoginIntent()

    /**
     * Name and time arrive as ready-made strings for display.
     */
    data class ShowClockInSuccess(val name: String, val time: String) : EmployeeCodeSelfieLoginIntent()
    data class RingAuthenticatedSound(val voiceCommands: VoiceCommands) : EmployeeCodeSelfieLoginIntent()
}
