/*
 * Captures the arguments of one of five attendance composables in shared untyped fields and, when
 * invoked with a composer, casts them back and replays that call. Each typed constructor fixes
 * [kind] (4 for the clock-in action, 3 for the header, 0 for an adjustment entry), while the
 * generic constructor takes kind from the caller. Invoke switches on kind to decide how [subject]
 * and [secondary] are cast, so the constructor used and the kind must agree or a cast fails.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier

import com.bralatra.kiosk.attendance.attendanceadjustment.ui.AttendanceAdjustmentComposableKt
import com.bralatra.kiosk.attendance.attendancelog.state.DateDetails
import com.bralatra.kiosk.attendance.attendancelog.ui.AttendanceLogComposableKt
import com.bralatra.kiosk.attendance.clockin.ui.ClockInComposableKt
import com.bralatra.xhr.core.model.attendance.domain.ClockEntries
import com.bralatra.xhr.core.model.attendance.domain.PremiseEntries
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus

/**
 * Recomposition lambda for several attendance composables; [kind] selects the composable.
 */
class ComposeLambdaWrapper2 : Function2<Composer, Int, Unit> {
    /**
     * Chooses the branch in invoke; values other than 0 to 3 reach the clock-in branch.
     */
    val kind: Int
    /**
     * Main argument of the call: a Modifier, DateDetails, ClockEntries, PremiseEntries or list,
     * depending on kind.
     */
    val subject: Any
    /**
     * Second argument, whose type also depends on kind: a punch status, a no-argument callback or
     * a two-argument callback.
     */
    val secondary: Any
    val enabled: Boolean
    val callback: Function1<*, *>
    val changed: Int

    constructor(modifier: Modifier, punchStatus: AttendancePunchStatus, enabled: Boolean, clockInClicked: Function1<*, *>, changed: Int) {
        this.kind = 4
        this.subject = modifier
        this.secondary = punchStatus
        this.enabled = enabled
        this.callback = clockInClicked
        this.changed = changed
    }

    constructor(dateDetails: DateDetails, changeDateRange: Function1<*, *>, enabled: Boolean, onBackPressed: Function0<*>, changed: Int) {
        this.kind = 3
        this.subject = dateDetails
        this.callback = changeDateRange
        this.enabled = enabled
        this.secondary = onBackPressed
        this.changed = changed
    }

    /**
     * Kind 0 keeps the no-argument remove callback in [secondary] and the one-argument click
     * callback in [callback].
     */
    constructor(entry: ClockEntries, enabled: Boolean, onRemoveEntry: Function0<*>, onEntryClicked: Function1<*, *>, changed: Int) {
        this.kind = 0
        this.subject = entry
        this.enabled = enabled
        this.secondary = onRemoveEntry
        this.callback = onEntryClicked
        this.changed = changed
    }

    /**
     * Meant for kinds 1 and 2, the only branches that cast [secondary] to a two-argument function;
     * the one-argument function goes into [callback].
     */
    constructor(subject: Any, enabled: Boolean, onRemoveEntry: Function1<*, *>, onEntryClicked: Function2<*, *, *>, changed: Int, kind: Int) {
        this.kind = kind
        this.subject = subject
        this.enabled = enabled
        this.callback = onRemoveEntry
        this.secondary = onEntryClicked
        this.changed = changed
    }

    /**
     * The incoming changedFlags is ignored; every branch passes the stored [changed] with its
     * lowest bit set through updateChangedFlags.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            0 -> {
                val entry = subject as ClockEntries
                val onRemoveEntry = secondary as Function0<*>
                val updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed or 1)
                AttendanceAdjustmentComposableKt.GetAdjustmentEntry(entry, enabled, onRemoveEntry, callback, composer, updateChangedFlags)
            }
            1 -> {
                val premiseEntry = subject as PremiseEntries
                val onEntryClicked = secondary as Function2<*, *, *>
                val updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed or 1)
                AttendanceAdjustmentComposableKt.AddAdjustmentPairEntries(premiseEntry, enabled, callback, onEntryClicked, composer, updateChangedFlags)
            }
            2 -> {
                val entries = subject as List<*>
                val onEntryClicked = secondary as Function2<*, *, *>
                val updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed or 1)
                AttendanceAdjustmentComposableKt.AdjustmentEntries(entries, enabled, callback, onEntryClicked, composer, updateChangedFlags)
            }
            3 -> {
                val dateDetails = subject as DateDetails
                val onBackPressed = secondary as Function0<*>
                val updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed or 1)
                AttendanceLogComposableKt.AttendanceHeader(dateDetails, callback, enabled, onBackPressed, composer, updateChangedFlags)
            }
            else -> {
                val modifier = subject as Modifier
                val punchStatus = secondary as AttendancePunchStatus
                val updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed or 1)
                ClockInComposableKt.ClockInOutAction(modifier, punchStatus, enabled, callback, composer, updateChangedFlags)
            }
        }
    }
}
