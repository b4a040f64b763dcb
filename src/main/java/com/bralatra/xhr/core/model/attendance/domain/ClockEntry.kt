/*
 * Describes one clock punch, keeping original time and status beside modified ones, plus manual,
 * deleted, adjusted, sync and overlap flags; getters derive the effective time and its display
 * text.
 */
package com.bralatra.xhr.core.model.attendance.domain

import androidx.compose.runtime.Immutable
import com.bralatra.xhr.core.common.utils.format
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import com.bralatra.xhr.core.model.attendance.response.ManualClockinType
import java.util.Date

@Immutable
data class ClockEntry(
    val entryId: Long? = null,
    val originalTiming: Date,
    val modifiedTiming: Date? = null,
    val originalPunchStatus: AttendancePunchStatus,
    val modifiedPunchStatus: AttendancePunchStatus,
    val manualClockInType: ManualClockinType,
    val isManuallyAdded: Boolean,
    val isDeleted: Boolean,
    val isAdjusted: Boolean,
    val isSyncRequired: Boolean,
    val isOverlapped: Boolean,
    val locallyAddedMissingSwipe: Boolean = false,
    val premiseName: String = "",
) {
    /**
     * Modified time wins when set, e.g. original 09:00 with modified 09:15 yields 09:15.
     */
    val latestClockTime: Date
        get() = modifiedTiming ?: originalTiming

    /**
     * Recomputed from latestClockTime on each access, so it follows any modification.
     */
    val displayTime: String
        get() = latestClockTime.format("hh:mm a")
}
