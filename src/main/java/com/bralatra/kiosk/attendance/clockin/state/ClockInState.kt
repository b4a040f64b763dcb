/*
 * Holds the read-only state of the kiosk clock-in screen and derives from it the display date,
 * whether a selfie is needed, whether the clock button is enabled and whether a shift error shows.
 * The enable rule builds on the selfie rule: the current time must be past the last entry time,
 * and then a required selfie also needs a centered face.
 */
package com.bralatra.kiosk.attendance.clockin.state

import androidx.compose.runtime.Immutable
import com.bralatra.xhr.core.common.utils.getCurrentDate
import com.bralatra.xhr.core.common.utils.getFormattedDate
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import com.bralatra.xhr.core.ui.kiosk.state.BaseState
import java.util.Date

@Immutable
data class ClockInState(
    val dateNow: Date = getCurrentDate(),
    val profileDetails: ProfileDetails = ProfileDetails(),
    val clockInDetail: ClockInDetails = ClockInDetails(),
    val shiftTime: ShiftDetails = ShiftDetails(),
    val showClockInOrOutSuccess: Boolean = false,
    val selfieRequired: SelfieRequiredDetails = SelfieRequiredDetails(),
    val autoExitDetails: AutoExitDetails = AutoExitDetails(),
    val isFaceAlignedCenterForSelfieClockIn: Boolean = false,
    val isLoading: Boolean = true
) : BaseState() {
    val getDisplayDate: String
        get() = dateNow.getFormattedDate("EEE dd MMM, hh:mm a")
    val isSelfieRequired: Boolean
        get() {
            return if (clockInDetail.isFirstDayClockIn && selfieRequired.isSelfieRequiredForFirstDayClockIn) {
                true
            } else {
                // The first-day selfie rule wins over punch direction; otherwise a status of In
                // means the next punch is an out, so the out flag applies.
                if (clockInDetail.punchStatus == AttendancePunchStatus.In) selfieRequired.isSelfieRequiredForOut
                else selfieRequired.isSelfieRequiredForIn
            }
        }

    val enabledClockInOrOut: Boolean
        get() {
            // Reads the clock on each access instead of using dateNow, so the result can change
            // without a new state.
            val now = getCurrentDate().time
            // With no last entry time the bound is 0, so any current time passes.
            val nextEntry = clockInDetail.lastEntryTime?.time ?: 0L
            return if (now > nextEntry) if (isSelfieRequired) isFaceAlignedCenterForSelfieClockIn else true else false
        }

    val displayShiftError: Boolean
        get() = shiftTime.shiftTime == null
}
