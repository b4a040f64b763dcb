/*
 * Captures the arguments of one composable call in a single object, so it can be invoked again
 * later as a two-argument function that receives a composer and a change mask. Each public
 * constructor stores a fixed case index and routes its arguments into the seven untyped slots.
 * invoke uses that index to cast the slots back and call the matching composable. The slot names
 * do not describe their contents, because the same slot holds different types depending on which
 * constructor was used. A constructor and its branch in invoke must therefore be changed together.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bralatra.kiosk.attendance.attendacelogdetails.ui.AttendanceLogDetailsScreen
import com.bralatra.kiosk.attendance.attendacelogdetails.viewmodel.AttendanceLogDetailsViewModel
import com.bralatra.kiosk.attendance.attendanceadjustment.state.AttendanceAdjustmentUIState
import com.bralatra.kiosk.attendance.attendanceadjustment.ui.AdjustmentContent
import com.bralatra.kiosk.attendance.attendanceadjustment.ui.AttendanceRegulariseScreen
import com.bralatra.kiosk.attendance.attendanceadjustment.viewmodel.AttendanceAdjustmentViewModel
import com.bralatra.xhr.core.model.attendance.domain.AttendanceLogDetails
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogButtonType
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogLandscape

/**
 * Re-invokes one of several composables with its captured arguments; [caseIndex] selects which.
 */
 class ComposableContentLambda private constructor(
    private val caseIndex: Int,
    private val receiver: Any?,
    private val state: Any?,
    private val onAction: Any?,
    private val onRemove: Any?,
    private val onEntry: Any?,
    private val onUpdate: Any?,
    private val changedFlags: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Case 0 stores the ColumnScope receiver and the adjustment UI state for AdjustmentContent,
     * and the four callbacks land in the slots named after them.
     */
    constructor(receiver: ColumnScope, state: AttendanceAdjustmentUIState, onAction: () -> Unit, onRemove: (String) -> Unit, onEntry: (Boolean, String) -> Unit, onUpdate: () -> Unit, changed: Int) : this(0, receiver, state, onAction, onRemove, onEntry, onUpdate, changed)


    /**
     * Case 1 stores the lambda passed as state in the state slot, so branch 1 reads a () -> Unit
     * back from that slot.
     */
    constructor(receiver: AttendanceAdjustmentViewModel, onAction: () -> Unit, onUpdate: () -> Unit, onRemove: (String) -> Unit, onEntry: (Boolean, String) -> Unit, state: () -> Unit, changedFlags: Int) :
            this(1, receiver, state, onAction, onRemove, onEntry, onUpdate, changedFlags)


    /**
     * Case 2 puts the MutableMap into the onUpdate slot and the String into state, and invoke
     * casts them back in that order.
     */
    constructor(receiver: AttendanceLogDetails, state: String, onUpdate: MutableMap<String, String>, onRemove: (String) -> Unit, onEntry: (String) -> Unit, onAction: () -> Unit, changed: Int) :
            this(2, receiver, state, onAction, onRemove, onEntry, onUpdate, changed)

    /**
     * Case 3 puts the String into the onEntry slot and a (String) -> Unit into state.
     */
    constructor(receiver: AttendanceLogDetailsViewModel, onRemove: (String) -> Unit, onAction: () -> Unit, state: (String) -> Unit, onUpdate: () -> Unit, onEntry: String, changedFlags: Int) :
            this(3, receiver, state, onAction, onRemove, onEntry, onUpdate, changedFlags)

    /**
     * Case 4 puts the two dialog button types in the onRemove and onEntry slots.
     */
    constructor(receiver: String, state: String, onRemove: KioskDialogButtonType, onEntry: KioskDialogButtonType, onAction: () -> Unit, onUpdate: () -> Unit, changed: Int) :
            this(4, receiver, state, onAction, onRemove, onEntry, onUpdate, changed)

    /**
     * Only the composer argument is used; the incoming change value is ignored in favour of the
     * flags captured at construction. The primary constructor is private, so caseIndex is always 0
     * to 4, and each cast matches what that case's constructor stored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (caseIndex) {
            // Each branch ORs 1 into the captured flags, which sets the lowest bit that the
            // Compose runtime reads as a forced recomposition, and then passes the result through
            // updateChangedFlags.
            0 -> {
                (receiver as ColumnScope).AdjustmentContent(
                    state as AttendanceAdjustmentUIState,
                    onAction as () -> Unit,
                    onRemove as (String) -> Unit,
                    onEntry as (Boolean, String) -> Unit,
                    onUpdate as () -> Unit,
                    composer as Composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            1 -> {
                AttendanceRegulariseScreen(
                    receiver as AttendanceAdjustmentViewModel,
                    onAction as () -> Unit,
                    onUpdate as () -> Unit,
                    onRemove as (String) -> Unit,
                    onEntry as (Boolean, String) -> Unit,
                    state as () -> Unit,
                    composer as Composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            2 -> {
                com.bralatra.xhr.core.model.attendance.domain.AttendanceLogDetails(
                    receiver as AttendanceLogDetails,
                    state as String,
                    onUpdate as MutableMap<String, String>,
                    onRemove as (String) -> Unit,
                    onEntry as (String) -> Unit,
                    onAction as () -> Unit,
                    composer as Composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            3 -> {
                AttendanceLogDetailsScreen(
                    receiver as AttendanceLogDetailsViewModel,
                    onRemove as (String) -> Unit,
                    onAction as () -> Unit,
                    state as (String) -> Unit,
                    onUpdate as () -> Unit,
                    onEntry as String,
                    composer as Composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            else -> {
                // This branch is reached only for case index 4.
                KioskDialogLandscape(
                    receiver as String,
                    state as String,
                    onRemove as KioskDialogButtonType,
                    onEntry as KioskDialogButtonType,
                    onAction as () -> Unit,
                    onUpdate as () -> Unit,
                    composer as Composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
        }
        // The result is always Unit; the Any? return type exists only to satisfy Function2.
        return Unit
    }
}
