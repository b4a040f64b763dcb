/*
 * Closed set of face login intents under BaseIntent, each carrying only the data its outcome
 * needs, or none for data objects.
 */
package com.bralatra.kiosk.login.facelogin.action

import com.bralatra.xhr.core.common.voicecommand.VoiceCommands
import com.bralatra.xhr.core.ui.kiosk.state.BaseIntent

sealed class FaceLoginIntent: BaseIntent() {

    data class RingAuthenticatedSound(val voiceCommand: VoiceCommands): FaceLoginIntent()

    data object DismissDialog : FaceLoginIntent()

    /**
     * Carries the numeric id of the authenticated employee.
     */
    data class AuthSuccessFull(val employeeId: Int) : FaceLoginIntent()

    data object ShowSlotNotAssignedError : FaceLoginIntent()

    data object MatchNextFrame : FaceLoginIntent()

    data class ShowClockInSuccess(val name: String, val time: String) : FaceLoginIntent()

}
