/*
 * Backs a kiosk screen where one day's attendance swipes for an employee are loaded, edited and
 * submitted as an adjustment. UI events arrive through dispatchEvent, which loads the day's log,
 * adds, edits or removes in/out pairs, submits the result and fetches the access setting. Results
 * go into the shared UI state, and UI actions go out as intents. After each time edit or removal,
 * overlap flags of neighbouring swipes are recomputed by a backward pass and then a forward pass,
 * and gross and effective hours are recalculated. Shift details and removed log swipes are kept as
 * private state between events, so edits made before GetLogDetails completes see no shift details.
 */
package com.bralatra.kiosk.attendance.attendanceadjustment.viewmodel

import androidx.lifecycle.viewModelScope
import com.bralatra.kiosk.attendance.attendanceadjustment.action.AttendanceAdjustmentEvent
import com.bralatra.kiosk.attendance.attendanceadjustment.action.AttendanceAdjustmentIntent
import com.bralatra.kiosk.attendance.attendanceadjustment.helper.addSwipe
import com.bralatra.kiosk.attendance.attendanceadjustment.helper.getExistingTime
import com.bralatra.kiosk.attendance.attendanceadjustment.helper.getTimeWithShiftDate
import com.bralatra.kiosk.attendance.attendanceadjustment.helper.getUpdatableAdjustmentEntries
import com.bralatra.kiosk.attendance.attendanceadjustment.helper.isTimeOverlapped
import com.bralatra.kiosk.attendance.attendanceadjustment.helper.updateNewPairEntries
import com.bralatra.kiosk.attendance.attendanceadjustment.state.AttendanceAdjustmentUIState
import com.bralatra.kiosk.attendance.utils.attendancelog.getClockEntries
import com.bralatra.kiosk.attendance.utils.attendancelog.displayEffectiveTime
import com.bralatra.kiosk.attendance.utils.attendancelog.displayGrossTime
import com.bralatra.kiosk.attendance.utils.attendancelog.getShiftDetails
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.domain.attendance.usecase.GetKioskAttendanceLogUseCase
import com.bralatra.xhr.core.domain.attendance.usecase.MarkAttendanceAdjustmentUseCase
import com.bralatra.xhr.core.domain.shared.KioskCaptureSchemaUseCase
import com.bralatra.xhr.core.domain.utils.getGrossAndEffectiveHours
import com.bralatra.xhr.core.model.attendance.domain.AttendanceLogDetails
import com.bralatra.xhr.core.model.attendance.domain.ClockEntries
import com.bralatra.xhr.core.model.attendance.domain.ClockEntry
import com.bralatra.xhr.core.model.attendance.domain.PremiseEntries
import com.bralatra.xhr.core.model.attendance.domain.ShiftDetails
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import com.bralatra.xhr.core.model.attendance.response.ManualClockinType
import com.bralatra.xhr.core.ui.kiosk.viewmodel.KioskBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.internal.toImmutableList

/**
 * Built by Hilt with three use cases: one reads the attendance log, one submits the adjustment and
 * one reads the capture schema. The base class gets a factory for the default UI state.
 */
@HiltViewModel
class AttendanceAdjustmentViewModel @Inject constructor(
    private val getAttendanceLogUseCase: GetKioskAttendanceLogUseCase,
    private val markAttendanceAdjustmentUseCase: MarkAttendanceAdjustmentUseCase,
    private val getCaptureSchemaUseCase: KioskCaptureSchemaUseCase
) : KioskBaseViewModel<AttendanceAdjustmentEvent, AttendanceAdjustmentIntent, AttendanceAdjustmentUIState>(
    { AttendanceAdjustmentUIState() }
) {

    // Shift of the loaded day, taken from the first log returned. It stays null until
    // GetLogDetails finishes, or when no log comes back. It is passed to the helpers that build
    // new pairs, combine edited times with the shift date and compute hours.
    private var shiftDetails: ShiftDetails? = null
    // Swipes from the loaded log that belong to pairs the user removed. getUpdatedEntry appends to
    // it and nothing here clears it, so each publish to deletedEntriesForSync carries every
    // removal made so far on this ViewModel.
    private val removedEntries: ArrayList<ClockEntry> = arrayListOf()

    override fun dispatchEvent(events: AttendanceAdjustmentEvent) {
        when (events) {
            is AttendanceAdjustmentEvent.GetLogDetails -> {
                // The date is stored before the fetch, so state carries it even when the log turns
                // out empty. RegulariseAttendance later submits with this date.
                state.update { it.copy(date = events.logDate) }
                viewModelScope.launch {
                    // Asks for a one-day range by passing the same date as start and end. Only the
                    // first returned log is used.
                    val logDetails = getAttendanceLogUseCase.invokeSingleShot(
                        events.employeeId,
                        events.logDate,
                        events.logDate
                    )

                    shiftDetails = logDetails.firstOrNull()?.getShiftDetails

                    // An empty result is replaced by a None placeholder, so both "nothing
                    // returned" and a None log end in the empty state.
                    when (val details =
                        logDetails.firstOrNull()
                            ?: AttendanceLogDetails.None(events.logDate)) {
                        is AttendanceLogDetails.None -> {
                            setEmptyState()
                        }

                        else -> {
                            loadAdjustmentEntries(details)
                        }
                    }
                }
            }

            // New pairs always go into the premise named "Attendance Adjustment", which is created
            // on first use. Other premises are left untouched.
            AttendanceAdjustmentEvent.AddNewEntry -> {
                val premiseEntries =
                    state.value.premiseEntry.firstOrNull { it.premiseName == "Attendance Adjustment" }
                // The pair id is drawn from 0 to 999 repeatedly until no pair in any premise uses
                // it. This keeps ids unique across premises, which matters because the edit and
                // remove events find pairs by id alone.
                val newEntry = ClockEntries(
                    pairId = generateSequence { Random.nextInt(1000) }.first { id ->
                        state.value.premiseEntry.none { premise -> premise.entries.any { it.pairId == id } }
                    },
                    isAddedTemporary = true
                )

                // The helper receives the new pair, the existing adjustment pairs (null when that
                // premise doesn't exist yet) and the shift, before the new pair joins the list.
                newEntry.updateNewPairEntries(
                    premiseEntries?.entries,
                    shiftDetails
                )

                // Builds the new list from the premise read from state.value above, appending the
                // new pair last.
                val updatedEntries = premiseEntries?.entries?.toMutableList()
                    ?.also { it.add(newEntry) } ?: listOf(newEntry)

                state.update { currentState ->
                    val updatedPremiseEntries = if (premiseEntries == null) {
                        currentState.premiseEntry
                            .toMutableList()
                            .also {
                                it.add(
                                    PremiseEntries(
                                        premiseName = "Attendance Adjustment",
                                        entries = updatedEntries
                                    )
                                )
                            }
                    } else {
                        currentState.premiseEntry.map { entry ->
                            if (entry.premiseName == "Attendance Adjustment") {
                                entry.copy(entries = updatedEntries)
                            } else entry
                        }
                    }
                    currentState.copy(premiseEntry = updatedPremiseEntries)
                }
                // Recomputes hours from the pairs now in state, including the new one.
                updateDisplayedHours()
            }

            is AttendanceAdjustmentEvent.ModifyInOutTime -> {
                // The picked time is combined with the shift date before it is stored. The pair is
                // matched by pairId in every premise.
                viewModelScope.launch {
                    val shiftedTime = getTimeWithShiftDate(events.time, shiftDetails)
                    state.update { currentState ->
                        val updatedEntries = currentState.premiseEntry.map { premiseEntry ->
                            val updatedClockEntries = premiseEntry.entries.map { entry ->
                                if (entry.pairId == events.pairId) {
                                    // Only the swipe named by punchStatus is replaced; the other
                                    // side of the pair is kept. The other side lends only its
                                    // manual clock-in type, and Adjustment is used when that swipe
                                    // is missing. The overlap flag given to addSwipe is computed
                                    // for the new time against the premise's pairs as they were
                                    // before this edit.
                                    if (events.punchStatus == AttendancePunchStatus.In) {
                                        entry.copy(
                                            clockIn = entry.clockIn.addSwipe(
                                                shiftedTime,
                                                events.punchStatus,
                                                isTimeOverlapped(
                                                    shiftedTime,
                                                    premiseEntry.entries,
                                                    events.pairId,
                                                    events.punchStatus
                                                ),
                                                premiseEntry.premiseName,
                                                entry.clockOut?.manualClockInType
                                                    ?: ManualClockinType.Adjustment
                                            )
                                        )
                                    } else {
                                        entry.copy(
                                            clockOut = entry.clockOut.addSwipe(
                                                shiftedTime,
                                                events.punchStatus,
                                                isTimeOverlapped(
                                                    shiftedTime,
                                                    premiseEntry.entries,
                                                    events.pairId,
                                                    events.punchStatus
                                                ),
                                                premiseEntry.premiseName,
                                                entry.clockIn?.manualClockInType
                                                    ?: ManualClockinType.Adjustment
                                            )
                                        )
                                    }
                                } else {
                                    entry
                                }
                            }
                            premiseEntry.copy(
                                entries = updatedClockEntries
                            )
                        }
                        currentState.copy(premiseEntry = updatedEntries)
                    }
                    // Runs once the edited swipe is in state, so both overlap passes start from
                    // the new time at the edited pair's index.
                    checkOverlapAfterAdjustingEntries(events.pairId, events.punchStatus)
                }
                // Called after launch returns. It sees the edited time only if the launched block
                // has already run by then, which on viewModelScope's immediate main dispatcher
                // happens when that block does not suspend.
                updateDisplayedHours()
            }

            is AttendanceAdjustmentEvent.RemoveEntry -> {
                // The premise and index of the pair are recorded before removal, since the pair is
                // gone afterwards. If the id appears more than once, the last match wins. If it is
                // not found, prevPremise stays null and no overlap check runs.
                var prevPremise: PremiseEntries? = null
                var prevIndex = -1
                state.value.premiseEntry.forEach {
                    it.entries.forEachIndexed { i, entry ->
                        if (entry.pairId == events.pairId) {
                            prevPremise = it
                            prevIndex = i
                        }
                    }
                }
                // getUpdatedEntry runs for every premise, but only the premise holding the pair
                // changes. The removed log swipes are then published for sync.
                viewModelScope.launch {
                    state.update { currentState ->
                        val updatedEntries = currentState.premiseEntry.map { premiseEntry ->
                            val updatedClockEntries =
                                getUpdatedEntry(premiseEntry.entries.toMutableList(), events.pairId)
                            premiseEntry.copy(
                                entries = updatedClockEntries
                            )
                        }
                        currentState.copy(premiseEntry = updatedEntries)
                    }
                    validateRemovedLogs()
                }
                updateDisplayedHours()
                // The premise is looked up again by name, ignoring case, to get its list after
                // removal.
                val premise =
                    state.value.premiseEntry.firstOrNull { it.premiseName.equals(prevPremise?.premiseName, true) }
                premise?.let {
                    if (premise.entries.isNotEmpty()) {
                        // Checking starts at the clock-out of the pair before the removed one,
                        // since that swipe now borders the gap. For example, removing index 2
                        // starts at index 1's clock-out. Removing index 0 starts at index 0, which
                        // now holds the former second pair.
                        checkOverlapAfterAdjusting(
                            if (prevIndex > 0) prevIndex - 1 else prevIndex,
                            premise,
                            AttendancePunchStatus.Out
                        )
                    }
                }
            }

            is AttendanceAdjustmentEvent.RegulariseAttendance -> {
                viewModelScope.launch {
                    // Progress is shown before entries are gathered and submitted. Failure only
                    // dismisses the progress and leaves the edited state in place. Loading is
                    // ignored, and success hands over to doSuccessActions.
                    dispatchIntent(AttendanceAdjustmentIntent.ShowAdjustingProgress)
                    val updatedAdjustmentEntries =
                        state.value.getUpdatableAdjustmentEntries()
                    when (markAttendanceAdjustmentUseCase(
                        events.employeeId,
                        events.markAttendanceBy,
                        state.value.date,
                        updatedAdjustmentEntries
                    )) {
                        is Resource.Failure -> {
                            dispatchIntent(AttendanceAdjustmentIntent.DismissProgress)
                        }

                        Resource.Loading -> Unit
                        is Resource.Success -> {
                            doSuccessActions()
                        }
                    }
                }
            }

            is AttendanceAdjustmentEvent.OnEntryClicked -> {
                // Sends the swipe's current time from state in the GetTimeEntry intent, together
                // with the pair id and punch status.
                dispatchIntent(
                    AttendanceAdjustmentIntent.GetTimeEntry(
                        events.pairId,
                        events.punchStatus,
                        state.value.getExistingTime(
                            events.pairId,
                            events.punchStatus
                        )
                    )
                )
            }

            is AttendanceAdjustmentEvent.GetCaptureSchema -> {
                viewModelScope.launch {
                    // On failure or loading, hasFullAccess is left as it was, so it keeps the
                    // state's default unless an earlier call succeeded.
                    when (val result = getCaptureSchemaUseCase(events.authenticatedEmployeeId, false)) {
                        Resource.Loading -> Unit
                        is Resource.Failure -> {}
                        is Resource.Success -> {
                            state.update {
                                it.copy(
                                    hasFullAccess = result.value.doesAdjustmentHaveFullAccess
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // Removes the first pair with the given id and returns the same list, now mutated. Before
    // removal, each of the pair's swipes is added to removedEntries, except when the pair has
    // isAddedTemporary or the swipe has locallyAddedMissingSwipe. A list without the id comes back
    // unchanged.
    private fun getUpdatedEntry(
        allEntries: MutableList<ClockEntries>,
        pairId: Int
    ): List<ClockEntries> {
        for (i in allEntries.indices) {
            if (allEntries[i].pairId == pairId) {
                allEntries[i].clockIn?.takeIf {
                    !allEntries[i].isAddedTemporary && !it.locallyAddedMissingSwipe
                }?.also {
                    removedEntries.add(it)
                }
                allEntries[i].clockOut?.takeIf {
                    !allEntries[i].isAddedTemporary && !it.locallyAddedMissingSwipe
                }?.also {
                    removedEntries.add(it)
                }
                // Removing while looping over indices works only because the loop breaks right
                // after the removal.
                allEntries.removeAt(i)
                break
            }
        }
        return allEntries
    }

    // Finds the premise and index of the pair across all premises (the last match wins), then runs
    // both overlap passes for the given swipe side. An id not found in state does nothing.
    private fun checkOverlapAfterAdjustingEntries(
        pairId: Int,
        punchStatus: AttendancePunchStatus
    ) {
        var premiseEntries: PremiseEntries? = null
        var clockEntryIndex = -1
        state.value.premiseEntry.forEach {
            it.entries.forEachIndexed { i, e ->
                if (e.pairId == pairId) {
                    premiseEntries = it
                    clockEntryIndex = i
                }
            }
        }
        premiseEntries
            ?.let { entries -> checkOverlapAfterAdjusting(clockEntryIndex, entries, punchStatus) }
    }

    // Runs in its own coroutine: dismisses progress, shows the success dialog, then sends the
    // redirect intent after a one-second delay.
    private fun doSuccessActions() {
        viewModelScope.launch {
            dispatchIntent(AttendanceAdjustmentIntent.DismissProgress)
            dispatchIntent(AttendanceAdjustmentIntent.ShowSuccessDialog)
            delay(1_000)
            dispatchIntent(AttendanceAdjustmentIntent.RedirectFurther)
        }
    }

    // Replaces hours and pairs with those of the loaded log in one state update. The day counts as
    // regularised only when the log is MarkedBehalfPresent, and that flag later feeds the hours
    // computation.
    private fun loadAdjustmentEntries(details: AttendanceLogDetails) {
        state.update {
            it.copy(
                grossHours = details.displayGrossTime,
                effectiveHours = details.displayEffectiveTime,
                premiseEntry = details.getClockEntries,
                isDataLoaded = true,
                isDayRegularised = details is AttendanceLogDetails.MarkedBehalfPresent
            )
        }
    }

    // Only marks loading as done. Pairs, hours and flags keep whatever values state already holds.
    private fun setEmptyState() {
        state.update {
            it.copy(isDataLoaded = true)
        }
    }

    // Publishes the accumulated removed swipes to state as an immutable list, replacing the
    // previous one.
    private fun validateRemovedLogs() {
        state.update { currentUiState ->
            currentUiState.copy(
                deletedEntriesForSync = removedEntries.toImmutableList()
            )
        }
    }

    // Recomputes overlap flags from the given swipe back towards the first one and stores
    // the result once an overlapped swipe is found or the start of the list is reached.
    private fun updatePreviousEntryOverlap(
        premiseEntries: PremiseEntries,
        punchStatus: AttendancePunchStatus,
        entryIndex: Int,
        overlapWithPreviousEntry: Boolean
    ) {
        // Writes the premise's entries to state when the last recomputed swipe is overlapped, or
        // when the walk has passed index 0. The walk visits Out(i), In(i), Out(i-1), In(i-1) and
        // so on. For example, starting from In at 2: In(2), Out(1), In(1), Out(0), In(0), then
        // Out(-1) stores the result.
        if (overlapWithPreviousEntry || (entryIndex == -1 && punchStatus == AttendancePunchStatus.Out)) {
            state.update {
                it.copy(premiseEntry = it.premiseEntry.map { prevPremise ->
                    if (premiseEntries.premiseName == prevPremise.premiseName) {
                        prevPremise.copy(
                            entries = premiseEntries.entries
                        )
                    } else {
                        prevPremise
                    }
                })
            }
        } else when (punchStatus) {
            AttendancePunchStatus.In -> {
                // A pair without a clock-in returns here without writing, so the flags recomputed
                // earlier in this pass are dropped.
                val currentEntry = premiseEntries.entries[entryIndex].clockIn ?: return
                val updatedEntries = premiseEntries.entries.mapIndexed { i, entries ->
                    if (entryIndex == i) {
                        // The flag is recomputed from the swipe's latest time, against a list that
                        // already carries this pass's earlier updates.
                        val isOverlap = isTimeOverlapped(
                            currentEntry.latestClockTime,
                            premiseEntries.entries,
                            entries.pairId,
                            AttendancePunchStatus.In
                        )
                        entries.copy(
                            clockIn = entries.clockIn?.copy(
                                isOverlapped = isOverlap
                            )
                        )
                    } else {
                        entries
                    }
                }
                // Moves to the previous pair's clock-out, and this swipe's new flag decides
                // whether the walk stops there.
                updatePreviousEntryOverlap(
                    premiseEntries.copy(
                        entries = updatedEntries
                    ),
                    AttendancePunchStatus.Out,
                    entryIndex - 1,
                    updatedEntries[entryIndex].clockIn?.isOverlapped == true
                )
            }

            AttendancePunchStatus.Out -> {
                // A pair without a clock-out also returns without writing anything.
                val currentEntry = premiseEntries.entries[entryIndex].clockOut ?: return
                val updatedEntries = premiseEntries.entries.mapIndexed { i, entries ->
                    if (entryIndex == i) {
                        val isOverlap = isTimeOverlapped(
                            currentEntry.latestClockTime,
                            premiseEntries.entries,
                            entries.pairId,
                            AttendancePunchStatus.Out
                        )
                        premiseEntries.entries[entryIndex].copy(
                            clockOut = entries.clockOut?.copy(
                                isOverlapped = isOverlap
                            )
                        )
                    } else {
                        entries
                    }
                }
                // Out moves to the clock-in of the same pair, since that swipe comes just before
                // it.
                updatePreviousEntryOverlap(
                    premiseEntries.copy(
                        entries = updatedEntries
                    ),
                    AttendancePunchStatus.In,
                    entryIndex,
                    updatedEntries[entryIndex].clockOut?.isOverlapped == true
                )
            }

            AttendancePunchStatus.None -> Unit
        }
    }

    // Recomputes overlap flags from the given swipe forward towards the last one and stores
    // the result once an overlapped swipe is found or the end of the list is reached.
    private fun updateEntryOverlap(
        premiseEntries: PremiseEntries,
        punchStatus: AttendancePunchStatus,
        entryIndex: Int,
        isOverlapped: Boolean
    ) {
        // Mirrors the backward walk: In(i), Out(i), In(i+1) and so on. It stops when a swipe is
        // overlapped, or when In is asked for one past the last pair. For example, with 2 pairs
        // starting from Out at 0: Out(0), In(1), Out(1), then In(2) stores the result.
        if (isOverlapped || (entryIndex == premiseEntries.entries.size && punchStatus == AttendancePunchStatus.In)) {
            state.update {
                it.copy(premiseEntry = it.premiseEntry.map { prevPremise ->
                    if (premiseEntries.premiseName == prevPremise.premiseName) {
                        prevPremise.copy(
                            entries = premiseEntries.entries
                        )
                    } else {
                        prevPremise
                    }
                })
            }
        } else when (punchStatus) {
            AttendancePunchStatus.In -> {
                // As in the backward walk, a missing clock-in ends the pass without storing its
                // flags.
                val currentEntry = premiseEntries.entries[entryIndex].clockIn ?: return
                val updatedEntries = premiseEntries.entries.mapIndexed { i, entries ->
                    if (entryIndex == i) {
                        val isOverlap = isTimeOverlapped(
                            currentEntry.latestClockTime,
                            premiseEntries.entries,
                            entries.pairId,
                            AttendancePunchStatus.In
                        )
                        entries.copy(
                            clockIn = entries.clockIn?.copy(
                                isOverlapped = isOverlap
                            )
                        )
                    } else {
                        entries
                    }
                }
                // In moves to the clock-out of the same pair.
                updateEntryOverlap(
                    premiseEntries.copy(
                        entries = updatedEntries
                    ),
                    AttendancePunchStatus.Out,
                    entryIndex,
                    updatedEntries[entryIndex].clockIn?.isOverlapped == true
                )
            }

            AttendancePunchStatus.Out -> {
                val currentEntry = premiseEntries.entries[entryIndex].clockOut ?: return
                val updatedEntries = premiseEntries.entries.mapIndexed { i, entries ->
                    if (entryIndex == i) {
                        val isOverlap = isTimeOverlapped(
                            currentEntry.latestClockTime,
                            premiseEntries.entries,
                            entries.pairId,
                            AttendancePunchStatus.Out
                        )
                        premiseEntries.entries[entryIndex].copy(
                            clockOut = entries.clockOut?.copy(
                                isOverlapped = isOverlap
                            )
                        )
                    } else {
                        entries
                    }
                }
                // Out moves to the next pair's clock-in, so reaching index size ends the walk.
                updateEntryOverlap(
                    premiseEntries.copy(
                        entries = updatedEntries
                    ),
                    AttendancePunchStatus.In,
                    entryIndex + 1,
                    updatedEntries[entryIndex].clockOut?.isOverlapped == true
                )
            }

            AttendancePunchStatus.None -> Unit
        }
    }

    // Runs the backward pass first, which writes its result to state. It then re-reads the premise
    // from state by name, ignoring case, so the forward pass builds on those flags. Both passes
    // start at the same swipe with no overlap assumed, so that swipe is recomputed twice.
    // entryIndex must point at an existing pair, or the list access throws.
    private fun checkOverlapAfterAdjusting(
        entryIndex: Int,
        premiseEntries: PremiseEntries,
        punchStatus: AttendancePunchStatus
    ) {
        updatePreviousEntryOverlap(
            premiseEntries,
            punchStatus,
            entryIndex,
            false
        )
        val updatedPremise = state.value.premiseEntry.firstOrNull {
            it.premiseName.equals(premiseEntries.premiseName, true)
        }
        updatedPremise?.let {
            updateEntryOverlap(
                updatedPremise,
                punchStatus,
                entryIndex,
                false
            )
        }
    }

    // Computes gross and effective hours from all premises' pairs, the regularised flag and the
    // shift. It then formats both with the missing-swipe and regularised flags read from current
    // state.
    private fun updateDisplayedHours() {
        val (grossTime, effectiveTime) = state.value.premiseEntry.getGrossAndEffectiveHours(
            state.value.isDayRegularised,
            shiftDetails
        )
        state.update {
            it.copy(
                grossHours = grossTime.displayTime(
                    state.value.haveMissingSwipes,
                    state.value.isDayRegularised
                ),
                effectiveHours = effectiveTime.displayTime(
                    state.value.haveMissingSwipes,
                    state.value.isDayRegularised
                )
            )
        }
    }
}
