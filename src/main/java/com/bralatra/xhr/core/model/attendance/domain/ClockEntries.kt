/*
 * Pairs one clock-in with one clock-out under a pair id, with selfie and location, and decides per
 * side whether it is editable.
 */
package com.bralatra.xhr.core.model.attendance.domain

import androidx.compose.runtime.Immutable

@Immutable
data class ClockEntries(
    val pairId: Int,
    var clockIn: ClockEntry? = null,
    var clockOut: ClockEntry? = null,
    var selfie: SelfieData = SelfieData(),
    var location: String = "",
    val isAddedTemporary: Boolean = false,
) {

    fun isClockInEditable(hasFullAccess: Boolean): Boolean {
        if (hasFullAccess) return true
        // Without full access, a side is editable when it is absent (null != false is true) or
        // flagged as a locally added missing swipe.
        return clockIn?.locallyAddedMissingSwipe != false
    }

    fun isClockOutEditable(hasFullAccess: Boolean): Boolean {
        if (hasFullAccess) return true
        return clockOut?.locallyAddedMissingSwipe != false
    }
}
