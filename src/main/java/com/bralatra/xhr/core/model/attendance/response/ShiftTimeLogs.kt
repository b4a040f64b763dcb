/*
 * Holds one date's shift timing as a Parcelable; @Parcelize generates the parcel writing and
 * CREATOR code, so instances can travel in Intents or Bundles.
 */
package com.bralatra.xhr.core.model.attendance.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ShiftTimeLogs(
    var attendanceDate: String,
    var breakDuration: Double,
    var doesDynamicShiftTimingsHasShiftDuration: Boolean,
    var dynamicShiftTimings: Boolean,
    var isAutoAssigner: Boolean,
    var shiftDuration: Double,
    var shiftDurationInHHMM: String,
    var shiftEnd: String,
    var shiftSlotEndTime: String,
    var shiftSlotStartTime: String,
    var shiftStart: String
) : Parcelable
