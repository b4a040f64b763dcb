/*
 * Defines the events of the employee-code selfie login screen as a sealed subtype of BaseEvents,
 * so handlers can match them exhaustively.
 */
package com.bralatra.kiosk.login.employeecodeselfielogin.action

import android.graphics.Bitmap
import com.bralatra.xhr.core.model.shared.LocationDetailsModel
import com.bralatra.xhr.core.ui.kiosk.state.BaseEvents
import java.util.Date

sealed class EmployeeCodeSelfieLoginEvent : BaseEvents() {

    /**
     * Carries the employee id, clock-in time, location and selfie bitmap that one clock-in needs.
     */
    data class SelfieClockIn(
        val employeeId: Int,
        val clockInDate: Date,
        val locationDetailsModel: LocationDetailsModel,
        val bitmap: Bitmap
    ) : EmployeeCodeSelfieLoginEvent()
}
