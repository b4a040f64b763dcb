/*
 * Holds the immutable state of the attendance-adjustment screen for one date, and every derived
 * property is recomputed from premiseEntry on each read. enableUpdate and haveMissingSwipes walk
 * each premise's clock entries. The two entry lists split premises by premise name.
 */
package com.bralatra.kiosk.attendance.attendanceadjustment.state

import androidx.compose.runtime.Immutable
import com.bralatra.xhr.core.common.utils.format
import com.bralatra.xhr.core.common.utils.getCurrentDate
import com.bralatra.xhr.core.model.attendance.domain.ClockEntries
import com.bralatra.xhr.core.model.attendance.domain.ClockEntry
import com.bralatra.xhr.core.model.attendance.domain.PremiseEntries
import com.bralatra.xhr.core.ui.kiosk.state.BaseState
import java.util.Date

@Immutable
data class AttendanceAdjustmentUIState(
    val date: Date = getCurrentDate(),
    val grossHours: String = "",
    val effectiveHours: String = "",
    val hasFullAccess: Boolean = false,
    val premiseEntry: List<PremiseEntries> = emptyList(),
    val isDataLoaded: Boolean = false,
    val deletedEntriesForSync: List<ClockEntry> = emptyList(),
    val isDayRegularised: Boolean = false
) : BaseState() {
    // Update is allowed when some entry needs syncing and no entry overlaps, or when entries were deleted
    val enableUpdate: Boolean
        get() {
            // The inner return exits the whole getter on the first entry needing sync, so
            // deletions are then ignored. For example, one entry needing sync plus an overlapped
            // entry elsewhere gives false even when deletedEntriesForSync is non-empty.
            premiseEntry.takeIf(List<PremiseEntries>::isNotEmpty)?.forEach {
                it.entries.takeIf(List<ClockEntries>::isNotEmpty)?.forEach {
                    if (it.clockIn?.isSyncRequired == true || it.clockOut?.isSyncRequired == true) {
                        return premiseEntry.none { it.entries.any { it.clockIn?.isOverlapped == true || it.clockOut?.isOverlapped == true } }
                    }
                }

            }
            // Reached only when no clock-in or clock-out needs syncing.
            return deletedEntriesForSync.isNotEmpty()
        }

    /**
     * Both defaults (empty list, not loaded) make this false, so the empty view waits for loading
     * to finish.
     */
    val showEmptyEntries: Boolean
        get() = premiseEntry.isEmpty() && isDataLoaded



    /**
     * Gives a two-digit day, a short month name and the full weekday name.
     */
    val displayDate: String
        get() = date.format("dd MMM, EEEE")

    val adjustmentEntries: List<PremiseEntries>
        get() {
            val adjustments = mutableListOf<PremiseEntries>()
            premiseEntry.forEach {
                // This is an exact, case-sensitive match. With nonAdjustmentEntries it splits
                // premiseEntry into two parts, keeping the original order.
                if (it.premiseName == "Attendance Adjustment")
                    adjustments.add(it)

            }
            return adjustments
        }

    val nonAdjustmentEntries: List<PremiseEntries>
        get() {
            val adjustments = mutableListOf<PremiseEntries>()
            premiseEntry.forEach {
                if (it.premiseName != "Attendance Adjustment")
                    adjustments.add(it)
            }
            return adjustments
        }


    val haveMissingSwipes: Boolean
        get() {
            premiseEntry.takeIf(List<PremiseEntries>::isNotEmpty)?.forEach {
                it.entries.takeIf(List<ClockEntries>::isNotEmpty)?.forEach {
                    // Only the clock-in time is checked, so an entry missing just its clock-out
                    // does not count here.
                    if (it.clockIn?.latestClockTime == null)
                        return true
                }

            }
            return false
        }


}
