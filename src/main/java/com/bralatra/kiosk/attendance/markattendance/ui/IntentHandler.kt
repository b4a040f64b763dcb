/*
 * Turns intents from the mark-attendance view model into kiosk dialogs shown over the owning
 * fragment. A confirmation intent opens a two-button dialog whose text depends on isMarkPresent.
 * Confirming sends OnConfirmClicked back to the view model with the fragment's employeeId and the
 * shared authenticated id. A success intent shows an info dialog and closes it after a fixed
 * delay.
 */
package com.bralatra.kiosk.attendance.markattendance.ui

import androidx.lifecycle.lifecycleScope
import com.bralatra.kiosk.attendance.R
import com.bralatra.kiosk.attendance.markattendance.action.MarkAttendanceEvent
import com.bralatra.kiosk.attendance.markattendance.action.MarkAttendanceIntent
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoDialogTypes
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoKioskDialogBuilder
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogBuilder
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogButtonType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements a function type, so an instance can be passed directly as the onLatest callback.
 */
class IntentHandler(
    private val fragment: BaseAttendanceFragment
) : (MarkAttendanceIntent) -> Unit {

    override fun invoke(intent: MarkAttendanceIntent) {
        when (intent) {
            is MarkAttendanceIntent.ShowConfirmationMessage -> {
                // Shown through childFragmentManager. For example, isMarkPresent = false selects
                // the absent header and the absent description, formatted with displayName then
                // displayDate. The authenticated id is read from the shared view model when
                // Confirm is pressed, not when the dialog is built.
                KioskDialogBuilder.getKioskDialog(
                    fragmentManager = fragment.childFragmentManager,
                    header = fragment.getString(
                        if (intent.isMarkPresent)
                            R.string.features_kiosk_attendance_mark_as_present
                        else
                            R.string.features_kiosk_attendance_mark_as_absent
                    ),
                    content = if (intent.isMarkPresent)
                        fragment.getString(
                            R.string.features_kiosk_attendance_mark_as_present_desc,
                            intent.displayName,
                            intent.displayDate
                        )
                    else
                        fragment.getString(
                            R.string.features_kiosk_attendance_mark_as_absent_desc,
                            intent.displayName,
                            intent.displayDate
                        ),
                    primaryButton = KioskDialogButtonType.TextOnly(
                        text = fragment.getString(R.string.features_kiosk_attendance_confirm)
                    ),
                    secondaryButton = KioskDialogButtonType.TextOnly(
                        text = fragment.getString(R.string.features_kiosk_attendance_cancel)
                    ),
                    primaryAction = {
                        fragment.markAttendanceViewModel.dispatchEvent(
                            MarkAttendanceEvent.OnConfirmClicked(
                                intent.isMarkPresent,
                                fragment.employeeId,
                                fragment.kioskSharedLazy.value.authenticatedEmployeeId
                            )
                        )
                        true
                    },
                )
            }

            is MarkAttendanceIntent.ShowSuccess -> {
                // The success dialog stays visible briefly, then closes itself.
                fragment.lifecycleScope.launch {
                    // Unlike the confirmation dialog, this one goes through parentFragmentManager.
                    // It runs in the fragment's lifecycleScope, so the delayed dismissal belongs
                    // to the fragment's lifecycle.
                    val dialog = InfoKioskDialogBuilder.showDialog(
                        fragmentManager = fragment.parentFragmentManager,
                        type = InfoDialogTypes.SuccessDialog(
                            message = fragment.getString(intent.message)
                        ),
                    )
                    // Waits 1500 ms, which is 1.5 seconds. If the scope is cancelled during this
                    // wait, the dismiss below does not run.
                    delay(1500)
                    dialog.dismiss()
                }
            }
        }
    }
}
