/*
 * Immutable auto-exit state; defaults start progress full at 1f with displayTime 3.
 */
package com.bralatra.kiosk.attendance.clockin.state

import androidx.compose.runtime.Immutable

@Immutable
data class AutoExitDetails(
    val progressValue: Float = 1f,
    val displayTime: Int = 3,
)
