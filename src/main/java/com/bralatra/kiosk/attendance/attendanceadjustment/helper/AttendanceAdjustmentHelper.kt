/*
 * Extension helpers for the attendance adjustment screen that create or edit clock swipes, read
 * existing swipe times, move times onto a shift's date, check pair ordering and collect entries
 * for sync. Edits go through addSwipe, which marks each changed swipe sync-required;
 * getUpdatableAdjustmentEntries later gathers exactly those swipes plus the deleted ones. Overlap
 * and shift-date checks compare against the shift slot and neighbouring pairs in list order.
 */
package com.bralatra.kiosk.attendance.attendanceadjustment.helper

import com.bralatra.kiosk.attendance.attendanceadjustment.state.AttendanceAdjustmentUIState
import com.bralatra.xhr.core.common.utils.removeMilliAndSecond
import com.bralatra.xhr.core.common.utils.removeSecondsAndMilli
import com.bralatra.xhr.core.model.attendance.domain.ClockEntries
import com.bralatra.xhr.core.model.attendance.domain.ClockEntry
import com.bralatra.xhr.core.model.attendance.domain.ShiftDetails
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import com.bralatra.xhr.core.model.attendance.response.ManualClockinType
import java.util.Calendar
import java.util.Date

fun ClockEntry?.addSwipe(
    timeEntry: Date,
    punchStatus: AttendancePunchStatus,
    timeOverlapped: Boolean,
    premiseName: String,
    manualClockInType: ManualClockinType
): ClockEntry{
    // For an existing swipe, the original time and status are overwritten only if it already needs
    // sync; otherwise they are kept and only the modified values change. A null receiver yields a
    // new locally added swipe whose original and modified values are the same.
    return this?.copy(
        this.component1(),
        originalTiming = if (this.isSyncRequired) timeEntry.removeSecondsAndMilli() else this.originalTiming,
        modifiedTiming = timeEntry,
        originalPunchStatus = if (this.isSyncRequired) punchStatus else this.originalPunchStatus,
        modifiedPunchStatus = punchStatus,
        manualClockInType = this.manualClockInType,
        this.isManuallyAdded,
        isDeleted = this.isDeleted,
        isSyncRequired = true,
        isAdjusted = true,
        isOverlapped = timeOverlapped
    ) ?: ClockEntry(
        null,
        originalTiming = timeEntry,
        modifiedTiming = timeEntry,
        originalPunchStatus = punchStatus,
        modifiedPunchStatus = punchStatus,
        manualClockInType = manualClockInType,
        true,
        isDeleted = false,
        isSyncRequired = true,
        isAdjusted = true,
        isOverlapped = timeOverlapped,
        locallyAddedMissingSwipe = true,
        premiseName = premiseName
    )
}

fun AttendanceAdjustmentUIState.getExistingTime(
    pairId: Int,
    punchStatus: AttendancePunchStatus
): Date {
    // Takes the first premise holding the pair and then the first entry there with that pairId.
    val clockEntries =
        this.premiseEntry.find { it.entries.any { it.pairId == pairId } }?.entries?.find { it.pairId == pairId }
    // Falls back to the state's date when the pair or the swipe on that side is missing.
    return if (punchStatus == AttendancePunchStatus.In) {
        clockEntries?.clockIn?.latestClockTime ?: this.date
    } else {
        clockEntries?.clockOut?.latestClockTime ?: this.date
    }
}

// Moves the time onto the shift's day: same day, next day, then previous day, whichever falls inside the slot.
fun getTimeWithShiftDate(
    dateAndTime: Date,
    shiftDetails: ShiftDetails?
): Date{
    // A null shiftDetails throws here, before the try block, so the caller gets the exception.
    val startTime = shiftDetails!!.slotStartTime.time
    val endTime = shiftDetails.slotEndTime.time
    val shiftDate = dateAndTime.removeSecondsAndMilli()
    val calendar = Calendar.getInstance()
    calendar.time = shiftDate
    try {
        val dateInLong = calendar.time.time
        if (startTime <= dateInLong && dateInLong <= endTime){
            return calendar.time
        }
        // Example: slot 22:00 on day D to 06:00 on day D+1 and input 02:00 on day D; day D fails,
        // and moving to day D+1 falls inside.
        calendar.add(Calendar.DATE, 1)
        val dateInLong1 = calendar.time.time
        if (startTime <= dateInLong1 && dateInLong1 <= endTime){
            return calendar.time
        }
        // Goes back two days from the +1 step, which tests the day before the input.
        calendar.add(Calendar.DATE, -2)
        val dateInLong2 = calendar.time.time
        if (startTime <= dateInLong2 && dateInLong2 <= endTime){
            return calendar.time
        }
    } catch (e: Exception){
        return dateAndTime
    }
    // If no candidate fits the slot, the input is returned with its seconds intact rather than the
    // trimmed copy.
    return dateAndTime
}
fun AttendanceAdjustmentUIState.getUpdatableAdjustmentEntries():ArrayList<ClockEntry>{
    val appendList = ArrayList<ClockEntry>()
    for (premise in this.premiseEntry){
        for (entry in  premise.entries){
            // Swipes are added in premise and pair order, with clock-in before clock-out in each
            // pair.
            if (entry.clockIn?.isSyncRequired == true){
                entry.clockIn?.let { appendList.add(it) }
            }
            if (entry.clockOut?.isSyncRequired == true){
                entry.clockOut?.let { appendList.add(it) }
            }
        }
    }
    // Deleted entries follow the live edits and are forced to isDeleted and isSyncRequired true.
    for (deleteEntry in this.deletedEntriesForSync ){
          appendList.add(
              deleteEntry.copy(
                  deleteEntry.component1(),
                  deleteEntry.originalTiming,
                  deleteEntry.modifiedTiming,
                  deleteEntry.originalPunchStatus,
                  deleteEntry.modifiedPunchStatus,
                  deleteEntry.manualClockInType,
                  false,
                  isDeleted = true,
                  isSyncRequired = true
              )
          )
    }
    return appendList
}
fun isTimeOverlapped(
    time: Date,
    entries: List<ClockEntries>,
    pairId: Int,
    punchStatus: AttendancePunchStatus
):Boolean{
    return try {
        // An unknown pairId gives -1, so the indexing below throws and the catch returns false.
        val currentIndex = entries.indexOfFirst { it.pairId == pairId }
        // A clock-in overlaps if it is before the previous pair's clock-out or after its own
        // pair's clock-out. Example: previous out 09:00, new in 08:55 gives true.
        if (punchStatus == AttendancePunchStatus.In) {
            val pairEntry = entries[currentIndex]
            val previousPairEntry = entries.getOrNull(currentIndex-1)
            val isOverlappedWithPreviousPair = previousPairEntry?.clockOut?.latestClockTime?.let {
                // Both sides are cut to the minute first, so equal minutes count as no overlap.
                time.removeMilliAndSecond() < it.removeMilliAndSecond()
            } ?: false
            val isOverlappedWithCurrentPair = pairEntry.clockOut?.latestClockTime?.let {
                time.removeMilliAndSecond() > it.removeMilliAndSecond()
            } ?: false
            if (isOverlappedWithPreviousPair || isOverlappedWithCurrentPair) true else false
        } else {
            // A clock-out overlaps if it is after the next pair's clock-in or before its own
            // pair's clock-in.
            val pairEntry = entries[currentIndex]
            val nextPairEntry = entries.getOrNull(currentIndex+1)
            val isOverlappedWithNextEntry = nextPairEntry?.clockIn?.latestClockTime?.let {
                time.removeMilliAndSecond() > it.removeMilliAndSecond()
            } ?: false
            val isOverlappedWithCurrentPair = pairEntry.clockIn?.latestClockTime?.let {
                time.removeMilliAndSecond() < it.removeMilliAndSecond()
            } ?: false

            if (isOverlappedWithNextEntry || isOverlappedWithCurrentPair) true else false
        }
    } catch (e: Exception){
        false
    }
}

/**
 * Mutates the receiver so that a new pair runs from the end of the last pair, or from the slot
 * start, to the slot end.
 */
fun ClockEntries.updateNewPairEntries(
    entries: List<ClockEntries>?,
    shiftDetails: ShiftDetails?
){
    val slotStartTime = shiftDetails?.slotStartTime?.removeSecondsAndMilli()
    val slotEndTime = shiftDetails?.slotEndTime?.removeSecondsAndMilli()

    val previousPairEntry = entries?.lastOrNull()

    // If a previous pair exists but has no clock-out, time is null and the clock-in is left as it
    // was.
    val time = if (previousPairEntry != null) previousPairEntry.clockOut?.modifiedTiming?.removeSecondsAndMilli() else slotStartTime
    time?.let {
        this.clockIn = this.clockIn.addSwipe(time, AttendancePunchStatus.In, false, premiseName = "Attendance Adjustment", manualClockInType =  ManualClockinType.Adjustment)
    }
    slotEndTime?.let {
        // With no shift details, both bounds are null and neither swipe is set.
        this.clockOut = this.clockOut.addSwipe(slotEndTime, AttendancePunchStatus.Out, false, premiseName = "Attendance Adjustment", manualClockInType =  ManualClockinType.Adjustment)
    }
}
