/*
 * Flags for whether a selfie is needed on clock-in, clock-out or first-day clock-in; each defaults
 * to false.
 */
package com.bralatra.kiosk.attendance.clockin.state

import androidx.compose.runtime.Immutable

@Immutable
data class SelfieRequiredDetails(
    val isSelfieRequiredForIn: Boolean = false,
    val isSelfieRequiredForOut: Boolean = false,
    val isSelfieRequiredForFirstDayClockIn: Boolean = false
)
