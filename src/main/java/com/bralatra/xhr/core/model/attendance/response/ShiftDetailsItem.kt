/*
 * Describes one shift assignment, with its timing, week-off details, and flags for auto-assignment
 * and change.
 */
package com.bralatra.xhr.core.model.attendance.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property into the parcel, including the nested ShiftTimeLogs,
 * so that type must be one Parcelize can write.
 */
@Keep
@Parcelize
data class ShiftDetailsItem(

    var isAutoAssigner: Boolean,

    var isShiftChanged: Boolean,

    var shiftIdentifier: String,

    var shiftName: String,

    var shiftTime: ShiftTimeLogs,

    var weekOffIdentifier: String,

    var weekOffName: String,

    var weekOffType: Int
) : Parcelable
