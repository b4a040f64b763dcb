/*
 * Closed set of BaseIntent outcomes for employee code login; because the class is sealed, a when
 * over it can match each case without an else branch.
 */
package com.bralatra.kiosk.login.codelogin.action

import com.bralatra.xhr.core.common.voicecommand.VoiceCommands
import com.bralatra.xhr.core.model.shared.LocationDetailsModel
import com.bralatra.xhr.core.ui.kiosk.state.BaseIntent
import java.util.Date

sealed class EmployeeCodeLoginIntents : BaseIntent() {
    /**
     * Carries no data, so a single data object instance serves every emission.
     */
    data object ShowSlotNotAssignedError : EmployeeCodeLoginIntents()

    data class ShowClockInSuccess(
        val name: String,
        val time: String,
    ) : EmployeeCodeLoginIntents()

    data class DismissDialog(val isFaceRecognitionEnabled: Boolean) : EmployeeCodeLoginIntents()

    /**
     * Holds the clock-in time as a Date, unlike the String time in ShowClockInSuccess.
     */
    data class RedirectToSelfieCapture(
        val employeeId: Int,
        val locationDetailsModel:LocationDetailsModel,
        val clockInTime: Date,
    ) : EmployeeCodeLoginIntents()

    data class RingAuthenticatedSound(
        val voiceCommands: VoiceCommands
    ) : EmployeeCodeLoginIntents()

    data class AuthenticatedSuccessfully(val employeeId: Int) : EmployeeCodeLoginIntents()
}
