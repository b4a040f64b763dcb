/*
 * Derives daily attendance durations from clock entries. Gross hours span the earliest clock-in to
 * the latest clock-out. Effective hours add up only the time covered by complete in/out pairs,
 * counting overlaps once. getGrossAndEffectiveHours feeds both with every premise's entries,
 * unless a regularisation entry applies.
 */
package com.bralatra.xhr.core.domain.utils

import com.bralatra.xhr.core.common.utils.difference
import com.bralatra.xhr.core.model.attendance.domain.ClockEntries
import com.bralatra.xhr.core.model.attendance.domain.PremiseEntries
import com.bralatra.xhr.core.model.attendance.domain.ShiftDetails
import com.bralatra.xhr.core.model.attendance.domain.Timings

/**
 * Entries missing either side are dropped. The rest are copied into fresh InOutCalculation
 * objects, sorted by in time and merged in place before summing. An empty list yields Timings().
 */
fun List<ClockEntries>.getEffectiveHours(): Timings {
    return this.filter { clockEntry: ClockEntries ->
        clockEntry.clockIn != null && clockEntry.clockOut != null
    }.map { clockEntry: ClockEntries ->
        InOutCalculation(
            inTime = clockEntry.clockIn!!.latestClockTime,
            outTime = clockEntry.clockOut!!.latestClockTime
        )
    }.toMutableList().apply {
        // sort in, out list
        if (this.size > 1) {
            this.sortBy { inOutCalculation: InOutCalculation -> inOutCalculation.inTime }
        }
    }.run {
        var combinedTime = Timings()
        this@run.forEachIndexed { index: Int, inOutCalculation: InOutCalculation ->
            if (index == this@run.size - 1) return@forEachIndexed
            // On overlap the next interval takes over this one's start and, if later, its end, so
            // the merged span is added only once. For example, 9–12, 11–13 and 14–15 sum to 9–13
            // plus 14–15.
            if (inOutCalculation.outTime > this[index + 1].inTime) {
                this[index + 1].inTime = this[index].inTime
                if (this[index].outTime > this[index + 1].outTime) {
                    this[index + 1].outTime = this[index].outTime
                }
            } else {
                combinedTime += this[index].outTime.difference(this[index].inTime)
                    .run { Timings(first, second, third) }
            }
        }
        // The loop never adds the last interval, so it is added here, guarded for an empty list.
        if (this.isNotEmpty()) {
            combinedTime += (this.last().outTime.difference(this.last().inTime))
                .run { Timings(first, second, third) }
        }
        combinedTime
    }
}

fun List<PremiseEntries>.getGrossAndEffectiveHours(
    dayHaveRegularisationEntry: Boolean,
    shiftDetails: ShiftDetails?
): Pair<Timings, Timings> {
    // A regularisation entry overrides the clock data, and the shift's start-to-end span becomes
    // both gross and effective.
    return if (dayHaveRegularisationEntry) {
        (shiftDetails?.shiftEndTime.difference(shiftDetails?.shiftStartTime)
            .run { Timings(first, second, third) }.run { this to this })
    } else {
        this.map { premiseEntries: PremiseEntries ->
            premiseEntries.entries
        }.flatten().run {
            (this.getGrossHours() to this.getEffectiveHours())
        }
    }
}

fun List<ClockEntries>.getGrossHours(): Timings {
    return try {
        // The earliest clock-in and latest clock-out may come from different entries, so breaks
        // count: 9–12 and 14–17 give eight hours gross but six effective.
        this.sortedBy { firstClockEntries: ClockEntries?
            ->
            firstClockEntries?.clockIn?.latestClockTime
        }
            .firstNotNullOf {
            it.clockIn?.latestClockTime
        }.run {
            this to this@getGrossHours.sortedByDescending { lastClockEntries: ClockEntries?
                ->
                lastClockEntries?.clockOut?.latestClockTime
            }.firstNotNullOf {
                    it.clockOut?.latestClockTime
                }
        }.run {
            this.second.difference(this.first)
        }.run {
            Timings(first, second, third)
        }
    } catch (e: Exception) {
        Timings()
    }

}
