/*
 * Holds the clock entries recorded under one premise name, with checks for selfies and for the
 * adjustment premise.
 */
package com.bralatra.xhr.core.model.attendance.domain

import androidx.compose.runtime.Immutable

@Immutable
data class PremiseEntries(
    val premiseName: String,
    val entries: List<ClockEntries> = emptyList()
) {

    fun isAnyEntryContainsSelfieData(): Boolean {
        return entries.any {
            it.selfie.hasSelfie
        }
    }

    fun isAttendanceAdjustmentPremise(): Boolean {
        // Case is ignored, so "attendance adjustment" also matches.
        return this.premiseName.equals("Attendance Adjustment", ignoreCase = true)
    }
}
