/*
 * Sealed set of clock-in screen events, so a when over them can cover every case without an else
 * branch.
 */
package com.bralatra.kiosk.attendance.clockin.action

import android.graphics.Bitmap
import android.location.Address

import com.bralatra.xhr.core.ui.kiosk.state.BaseEvents

sealed class ClockInEvents : BaseEvents() {
    data class UpdateLocation(
        val latitude: Double, val longitude: Double, val address: Address?
    ) : ClockInEvents()

    /**
     * isClockIn picks the punch direction; selfieData defaults to null, so a punch can be sent
     * without a photo.
     */
    data class ClockIn(val isClockIn: Boolean, val selfieData: Bitmap? = null) : ClockInEvents()
    data class GetLatestClockingDetails(val employeeId: Int) : ClockInEvents()
    data class CaptureFaceEnabled(val isFaceAligned: Boolean) : ClockInEvents()
    data object MinuteChangeObserved : ClockInEvents()  // Event for Clock Tick
    data object CancelAutoExit : ClockInEvents()
}
