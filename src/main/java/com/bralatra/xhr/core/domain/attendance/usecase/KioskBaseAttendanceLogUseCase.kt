/*
 * Turns one day's kiosk punches and shift details into an AttendanceLogDetails variant, chosen by
 * the shift's day type and by whether a regularisation exists. Raw punches go through
 * getPremiseEntries, which keeps only In and Out punches, groups them by premise, reorders punches
 * whose times compare equal after removeMilliAndSecond so In and Out alternate, and folds them
 * into ClockEntries pairs. Those pairs feed the gross/effective hour calculation and
 * getFirstInAndLastOut, which picks the earliest first-in and latest last-out across premises.
 * Pair ids come from one counter in the companion object, shared by every instance and every call.
 */
package com.bralatra.xhr.core.domain.attendance.usecase

import com.bralatra.xhr.core.common.utils.isDateSame
import com.bralatra.xhr.core.common.utils.removeMilliAndSecond
import com.bralatra.xhr.core.domain.utils.getGrossAndEffectiveHours
import com.bralatra.xhr.core.model.attendance.domain.AttendanceLogDetails
import com.bralatra.xhr.core.model.attendance.domain.AttendanceRequestEntries
import com.bralatra.xhr.core.model.attendance.domain.ClockEntries
import com.bralatra.xhr.core.model.attendance.domain.ClockEntry
import com.bralatra.xhr.core.model.attendance.domain.KioskAttendanceEntries
import com.bralatra.xhr.core.model.attendance.domain.PremiseEntries
import com.bralatra.xhr.core.model.attendance.domain.SelfieData
import com.bralatra.xhr.core.model.attendance.domain.ShiftDetails
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import com.bralatra.xhr.core.model.hr.enums.DayType
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

/**
 * Declares no abstract members, so subclasses inherit getAttendanceLogDetails unchanged.
 */
abstract class KioskBaseAttendanceLogUseCase {
    /**
     * Dispatches on the day type and returns exactly one log variant for the given date.
     */
    fun getAttendanceLogDetails(
        shiftDetails: ShiftDetails,
        dateEntries: List<KioskAttendanceEntries>,
        regularisedDay: AttendanceRequestEntries?
    ): AttendanceLogDetails {
        return when (shiftDetails.dayType) {
            DayType.WorkingDay -> createClockInOutDetails(shiftDetails, dateEntries, regularisedDay)
            // A holiday becomes a punch-based log only if there is a regularisation or at least
            // one kiosk entry; with neither, the plain Holiday marker is returned.
            DayType.Holiday -> {
                if (regularisedDay != null || dateEntries.isNotEmpty()) {
                    createClockInOutDetails(shiftDetails, dateEntries, regularisedDay)
                } else {
                    AttendanceLogDetails.Holiday(shiftDetails.date, shiftDetails)
                }
            }

            // Same rule as holidays: any entry or a regularisation overrides the week-off marker.
            DayType.FullDayWeeklyOff -> {
                if (regularisedDay != null || dateEntries.isNotEmpty()) {
                    createClockInOutDetails(shiftDetails, dateEntries, regularisedDay)
                } else {
                    AttendanceLogDetails.WeekOff(shiftDetails.date, shiftDetails)
                }
            }

            // Half-day week-offs always build punch data, even with no entries, and record which
            // half is off.
            DayType.FirstHalfWeeklyOff -> createPartialDayWeekOffDetails(
                shiftDetails,
                dateEntries,
                regularisedDay,
                isFirstHalf = true
            )

            DayType.SecondHalfWeeklyOff -> createPartialDayWeekOffDetails(
                shiftDetails,
                dateEntries,
                regularisedDay,
                isFirstHalf = false
            )

            // An unknown day type yields a bare None log carrying only the date.
            null -> AttendanceLogDetails.None(shiftDetails.date)
        }
    }

    /**
     * Builds pairs, hours and first-in/last-out from the punches; a regularisation makes first-in
     * and last-out the shift start and end instead.
     */
    private fun createPartialDayWeekOffDetails(
        shiftDetails: ShiftDetails,
        dateEntries: List<KioskAttendanceEntries>,
        regularisedDay: AttendanceRequestEntries?,
        isFirstHalf: Boolean
    ): AttendanceLogDetails.PartialDayWeekOff {
        val pEntries = dateEntries.getPremiseEntries()
        // The returned pair is read as (gross, effective) here and in createClockInOutDetails.
        val grossEffectiveHours =
            pEntries.getGrossAndEffectiveHours(regularisedDay != null, shiftDetails)
        val firstInlastOut = getFirstInAndLastOut(pEntries, regularisedDay != null, shiftDetails)
        return AttendanceLogDetails.PartialDayWeekOff(
            date = shiftDetails.date,
            premiseEntries = pEntries,
            firstInTime = firstInlastOut.first,
            lastOutTime = firstInlastOut.second,
            effectiveTiming = grossEffectiveHours.second,
            grossTiming = grossEffectiveHours.first,
            isFirstDayWeekOff = isFirstHalf,
            shiftDetails = shiftDetails,
            isNotInYet = dateEntries.isNotInYet(shiftDetails.date)
        )
    }

    /**
     * Chooses between an on-behalf-present log and a plain punch log, based only on whether
     * regularisedDay is null.
     */
    private fun createClockInOutDetails(
        shiftDetails: ShiftDetails,
        dateEntries: List<KioskAttendanceEntries>,
        regularisedDay: AttendanceRequestEntries?
    ): AttendanceLogDetails {
        val isMarkedPresent = regularisedDay != null
        // In this branch the presence flag passed on is always true, so first-in and last-out are
        // the shift start and end, whatever the punches say.
        return if (isMarkedPresent) {
            val pEntries = dateEntries.getPremiseEntries()
            val grossEffectiveHours =
                pEntries.getGrossAndEffectiveHours(regularisedDay != null, shiftDetails)
            val firstInlastOut =
                getFirstInAndLastOut(pEntries, regularisedDay != null, shiftDetails)
            // markedBy falls back to an empty string when the regularisation has no name.
            AttendanceLogDetails.MarkedBehalfPresent(
                date = shiftDetails.date,
                markedBy = regularisedDay?.createdOrMarkedByName ?: "",
                firstInTime = firstInlastOut.first,
                lastOutTime = firstInlastOut.second,
                premiseEntries = pEntries,
                grossTiming = grossEffectiveHours.first,
                effectiveTiming = grossEffectiveHours.second,
                shiftDetails = shiftDetails
            )
        } else {
            // Here the flag passed on is always false, so times come from the punches themselves.
            val pEntries = dateEntries.getPremiseEntries()
            val grossEffectiveHours =
                pEntries.getGrossAndEffectiveHours(regularisedDay != null, shiftDetails)
            val firstInlastOut =
                getFirstInAndLastOut(pEntries, regularisedDay != null, shiftDetails)
            // Unlike the marked-present variant, this one carries isNotInYet so an empty current
            // day can be shown as not yet clocked in.
            AttendanceLogDetails.ClockInOut(
                date = shiftDetails.date,
                premiseEntries = pEntries,
                firstInTime = firstInlastOut.first,
                lastOutTime = firstInlastOut.second,
                grossTiming = grossEffectiveHours.first,
                effectiveTiming = grossEffectiveHours.second,
                shiftDetails = shiftDetails,
                isNotInYet = dateEntries.isNotInYet(shiftDetails.date)
            )
        }
    }

    /**
     * State here is shared by all instances, because every pair built anywhere draws its id from
     * the same counter.
     */
    companion object {
        // Loaded pairs get ids from 1000 up, apart from each other and from the 0-999 ids of pairs
        // added by hand.
        private val nextPairId = AtomicInteger(1000)

        /**
         * Returns the earliest clock-in and latest clock-out across all premises, or the shift
         * start and end when the day is marked present.
         */
        private fun getFirstInAndLastOut(
            pEntries: List<PremiseEntries>,
            isPresent: Boolean,
            details: ShiftDetails
        ): Pair<Date?, Date?> {
            return if (isPresent) {
                Pair(details.shiftStartTime, details.shiftEndTime)
            } else {
                // Only each premise's first pair is a first-in candidate, and only its last pair
                // is a last-out candidate.
                val firstInEntries = pEntries.map { it.entries.firstOrNull() }
                val lastOutEntries = pEntries.map { it.entries.lastOrNull() }

                // Each half is wrapped on its own, so a failure in one half still leaves the other
                // half's result.
                val firstClockIn = try {
                    val firstInList = firstInEntries.filterNotNull().toMutableList()

                    var index = 0
                    // index never moves past 0; each pass drops one of the first two items, so the
                    // list shrinks to a single winner. A pair is ranked by its clockIn time, or
                    // its clockOut time if it has no clockIn. Example: A in 09:05, B in 08:50;
                    // 09:05 < 08:50 is false, A is removed and 08:50 is returned. On equal times
                    // the first item is removed.
                    while (index < firstInList.size - 1) {
                        val firstClock = firstInList[index]
                        val secondClock = firstInList[index + 1]
                        if (firstClock.clockIn != null) {
                            if (secondClock.clockIn != null) {
                                if (firstClock.clockIn!!.latestClockTime < secondClock.clockIn!!.latestClockTime) {
                                    firstInList.removeAt(index + 1)
                                } else {
                                    firstInList.removeAt(index)
                                }
                            } else {
                                if (firstClock.clockOut != null) {
                                    if (firstClock.clockIn!!.latestClockTime < secondClock.clockOut!!.latestClockTime) {
                                        firstInList.removeAt(index + 1)
                                    } else {
                                        firstInList.removeAt(index)
                                    }
                                } else {
                                    if (firstClock.clockIn!!.latestClockTime < secondClock.clockOut!!.latestClockTime) {
                                        firstInList.removeAt(index + 1)
                                    } else {
                                        firstInList.removeAt(index)
                                    }
                                }
                            }
                        } else {
                            if (secondClock.clockIn != null) {
                                if (firstClock.clockOut!!.latestClockTime < secondClock.clockIn!!.latestClockTime) {
                                    firstInList.removeAt(index + 1)
                                } else {
                                    firstInList.removeAt(index)
                                }
                            } else {
                                if (firstClock.clockOut!!.latestClockTime < secondClock.clockOut!!.latestClockTime) {
                                    firstInList.removeAt(index + 1)
                                } else {
                                    firstInList.removeAt(index)
                                }
                            }
                        }
                    }
                    // If the winning pair has only a clockOut, the first-in is null.
                    firstInList.firstOrNull()?.clockIn?.latestClockTime

                } catch (e: Exception) {
                    // Any exception, such as a !! on a pair with neither punch, yields a null
                    // first-in instead of propagating.
                    null
                }

                val lastClockOut = try {
                    val outList = lastOutEntries.filterNotNull().toMutableList()
                    var index = 0
                    // Same reduction in reverse: the earlier item is dropped, so the latest
                    // survives. A pair is ranked by its clockOut time, or its clockIn time if it
                    // has no clockOut. On equal times the second item is removed.
                    while (index < outList.size - 1) {
                        val firstClock = outList[index]
                        val secondClock = outList[index + 1]
                        if (firstClock.clockOut != null) {
                            if (secondClock.clockOut != null) {
                                if (firstClock.clockOut!!.latestClockTime < secondClock.clockOut!!.latestClockTime) {
                                    outList.removeAt(index)
                                } else {
                                    outList.removeAt(index + 1)
                                }
                            } else {
                                if (firstClock.clockOut!!.latestClockTime < secondClock.clockIn!!.latestClockTime) {
                                    outList.removeAt(index)
                                } else {
                                    outList.removeAt(index + 1)
                                }
                            }
                        } else {
                            if (secondClock.clockOut != null) {
                                if (firstClock.clockIn!!.latestClockTime < secondClock.clockOut!!.latestClockTime) {
                                    outList.removeAt(index)
                                } else {
                                    outList.removeAt(index + 1)
                                }
                            } else {
                                if (firstClock.clockIn!!.latestClockTime < secondClock.clockIn!!.latestClockTime) {
                                    outList.removeAt(index)
                                } else {
                                    outList.removeAt(index + 1)
                                }
                            }
                        }
                    }
                    // An open last pair wins if its clockIn is later. Example: A out 17:30, B open
                    // with in 18:00; A is dropped and the result is null, since B has no clockOut.
                    outList.firstOrNull()?.clockOut?.latestClockTime
                } catch (e: Exception) {
                    null
                }
                Pair(firstClockIn, lastClockOut)
            }
        }

        /**
         * True only for an empty entry list on a date that isDateSame treats as today.
         */
        private fun List<KioskAttendanceEntries>.isNotInYet(date: Date): Boolean {
            return date.isDateSame(Date()) && isEmpty()
        }

        /**
         * Each premise yields one PremiseEntries with its punches folded into In/Out pairs in time
         * order.
         */
        fun List<KioskAttendanceEntries>.getPremiseEntries(): List<PremiseEntries> {
            val filteredEntries =
                filter { it.punchStatus == AttendancePunchStatus.In || it.punchStatus == AttendancePunchStatus.Out }
            // Entries with no premise name are grouped under the empty string, which then becomes
            // that group's premise name.
            val groupedByPremise = filteredEntries.groupBy { it.premiseName ?: "" }
            return groupedByPremise.map { (premiseName, entries) ->
                val entriesChunked = mutableListOf<ClockEntries>()
                // Arrange matching In & Out if not
                val newEntries = if (entries.isNotEmpty()) {
                    // sort by clock time
                    val sortByEntries =
                        entries.sortedBy { it.clockTime.time }
                            .toMutableList()
                    // start marks the first punch of the current run of equal truncated times;
                    // when end reaches a punch outside the run, the run start..end-1 is reordered
                    // and a new run begins.
                    var start = 0
                    var end = 0
                    while (start < sortByEntries.size && end < sortByEntries.size) {
                        if (sortByEntries[start].clockTime.removeMilliAndSecond() !=
                            sortByEntries[end].clockTime.removeMilliAndSecond()
                        ) {
                            if (start != end) {
                                swapNextMatchingPunch(start, end - 1, sortByEntries)
                            }
                            start = end
                        }
                        end++
                    }

                    // The loop never flushes the final run, so it is reordered here if it has more
                    // than one punch.
                    if (start != end - 1) {
                        swapNextMatchingPunch(start, end - 1, sortByEntries)
                    }
                    sortByEntries
                } else {
                    entries
                }

                // ClockIn first & clockedOut last are mapped into valid ClockEntries
                var tempClockEntries: ClockEntries? = null
                // Walks the reordered punches with at most one open pair. An In opens a pair; a
                // second In closes the open pair without a clockOut. Example: In 09:00, In 09:10,
                // Out 18:00 gives {in 09:00} and {in 09:10, out 18:00}.
                for (entry in newEntries) {
                    if (entry.punchStatus == AttendancePunchStatus.In) {
                        if (tempClockEntries == null) {
                            tempClockEntries = createClockEntries(entry)
                            tempClockEntries.clockIn = createClockEntry(entry, premiseName)
                        } else {
                            if (tempClockEntries.clockIn != null) {
                                entriesChunked.add(tempClockEntries)
                                tempClockEntries = createClockEntries(entry)
                                tempClockEntries.clockIn = createClockEntry(entry, premiseName)
                            }
                        }
                    } else if (entry.punchStatus == AttendancePunchStatus.Out) {
                        // An Out with no open pair becomes a pair holding only a clockOut, which
                        // is closed at once.
                        if (tempClockEntries == null) {
                            tempClockEntries = createClockEntries(entry)
                            tempClockEntries.clockOut = createClockEntry(entry, premiseName)
                            entriesChunked.add(tempClockEntries)
                            tempClockEntries = null
                        } else {
                            // Closing an open pair: it keeps the In punch's selfie unless that has
                            // none, and takes the Out punch's address only when it is not blank.
                            tempClockEntries.clockOut = createClockEntry(entry, premiseName)
                            val selfieLocation = entry.selfieLocalPath
                            val networkFaceData = entry.networkFaceData
                            val bestLocation = entry.getDisplayAddress

                            if (!tempClockEntries.selfie.hasSelfie) {
                                tempClockEntries.selfie = SelfieData(
                                    localPath = selfieLocation ?: "",
                                    networkFaceId = networkFaceData?.location ?: ""
                                )
                            }
                            if (bestLocation.isNotBlank()) {
                                tempClockEntries.location = bestLocation
                            }
                            entriesChunked.add(tempClockEntries)
                            tempClockEntries = null
                        }
                    }
                }
                // If an unclosed entry remains, add it to chunked entries.
                if (tempClockEntries != null) {
                    // A trailing In with no Out is kept as a pair holding only a clockIn.
                    entriesChunked.add(tempClockEntries)
                }
                PremiseEntries(premiseName, entriesChunked)
            }
        }

        /**
         * Each call takes a fresh id from the shared atomic counter, so ids stay distinct across
         * calls and threads and are never reused. Selfie and location start out from this punch.
         */
        fun createClockEntries(entry: KioskAttendanceEntries): ClockEntries {
            return ClockEntries(
                pairId = nextPairId.getAndIncrement(),
                selfie = SelfieData(
                    entry.selfieLocalPath ?: "",
                    entry.networkFaceData?.location ?: ""
                ),
                location = entry.getDisplayAddress
            )
        }

        /**
         * Copies the punch's original and modified values as they are; isOverlapped is always
         * false when built here.
         */
        fun createClockEntry(entry: KioskAttendanceEntries, premiseName: String): ClockEntry {
            return ClockEntry(
                entryId = entry.entryId,
                originalTiming = entry.originalClockTime,
                modifiedTiming = entry.modifiedClockTime,
                originalPunchStatus = entry.originalPunchStatus,
                modifiedPunchStatus = entry.modifiedPunchStatus,
                manualClockInType = entry.manualClockType,
                isManuallyAdded = entry.isAdded,
                isDeleted = entry.isDeleted,
                isAdjusted = entry.isAdjusted,
                isSyncRequired = entry.isSyncRequired,
                isOverlapped = false,
                premiseName = premiseName
            )
        }

        /**
         * Reorders entries start..end in place so that, position by position, each punch is the
         * one that should follow its predecessor: an In after an Out or at list index 0, otherwise
         * an Out. Only start until end are filled; the entry at end can be swapped in but is never
         * filled itself.
         */
        fun swapNextMatchingPunch(
            start: Int,
            end: Int,
            entries: MutableList<KioskAttendanceEntries>
        ) {
            (start until end).forEach { firstIndex ->
                val previousClocksAreOut = if (firstIndex == 0) true else {
                    // The predecessor is read after earlier swaps, and for the first position of a
                    // run it is the last punch of the previous run.
                    entries[firstIndex - 1].punchStatus == AttendancePunchStatus.Out
                }
                // Finds the first punch in firstIndex..end with the wanted status. Example:
                // predecessor Out, run [Out 09:00:05, In 09:00:20]; an In is wanted, it sits one
                // place later, and after the swap the run reads In, Out.
                val matchingPunchIndex = if (firstIndex <= end) {
                    (firstIndex..end).firstOrNull { secondIndex ->
                        if (previousClocksAreOut) {
                            AttendancePunchStatus.In == entries[secondIndex].punchStatus
                        } else {
                            AttendancePunchStatus.Out == entries[secondIndex].punchStatus
                        }
                    } ?: -1
                } else {
                    -1
                }
                // With no match the position is left as is; a match at firstIndex itself swaps
                // with itself and changes nothing.
                if (matchingPunchIndex != -1) {
                    val temp = entries[firstIndex]
                    entries[firstIndex] = entries[matchingPunchIndex]
                    entries[matchingPunchIndex] = temp
                }
            }
        }
    }
}
