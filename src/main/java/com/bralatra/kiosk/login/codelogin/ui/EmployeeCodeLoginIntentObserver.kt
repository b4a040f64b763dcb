/*
 * Turns each one-shot intent from the code-login view model into a side effect on the owning
 * fragment, such as dialogs, a voice prompt, navigation or a delayed authentication report. It
 * keeps no state of its own. The clock-in dialog is stored in the fragment's infoDialog, so only a
 * dialog from an earlier ShowClockInSuccess can be closed by a later DismissDialog.
 */
package com.bralatra.kiosk.login.codelogin.ui

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

import com.bralatra.kiosk.login.R
import com.bralatra.kiosk.login.codelogin.action.EmployeeCodeLoginIntents
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoDialogTypes
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoKioskDialogBuilder
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogBuilder
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogButtonType
import com.bralatra.xhr.core.ui.extensions.navigateCompactWithAnim
import com.bralatra.xhr.core.ui.extensions.popBackStackCompact

/**
 * Implemented as a function type, so an instance can be passed wherever an
 * (EmployeeCodeLoginIntents) -> Unit consumer is expected.
 */
class EmployeeCodeLoginIntentObserver(val fragment: EmployeeCodeLoginFragment) :
    (EmployeeCodeLoginIntents) -> Unit {

    override fun invoke(intent: EmployeeCodeLoginIntents) {
        when (intent) {
            is EmployeeCodeLoginIntents.AuthenticatedSuccessfully -> {
                // Launched in the fragment's lifecycleScope, so the delayed report is cancelled if
                // the fragment's lifecycle is destroyed before it finishes.
                fragment.lifecycleScope.launch {
                    reportAuthenticatedAfterDelay(fragment, intent)
                }
            }

            EmployeeCodeLoginIntents.ShowSlotNotAssignedError -> {
                // Not cancelable, so the dialog stays open until its single okay button is
                // pressed.
                KioskDialogBuilder.getKioskDialog(
                    fragment.parentFragmentManager,
                    header = fragment.getString(R.string.features_kiosk_login_no_shift_assigned),
                    content = fragment.getString(R.string.features_kiosk_login_shift_not_assigned_desc),
                    primaryButton = KioskDialogButtonType.TextOnly(fragment.getString(R.string.features_kiosk_login_okay)),
                    isCancelable = false
                )
            }

            is EmployeeCodeLoginIntents.ShowClockInSuccess -> {
                fragment.infoDialog = InfoKioskDialogBuilder.showDialog(
                    fragmentManager = fragment.parentFragmentManager,
                    type = InfoDialogTypes.ClockingSuccessDialog(
                        name = intent.name,
                        time = intent.time
                    )
                )
            }

            is EmployeeCodeLoginIntents.DismissDialog -> {
                // The safe call means that when no clock-in dialog was stored, only the navigation
                // step below can run.
                fragment.infoDialog?.dismiss()
                // Without face recognition the user stays on this screen after the dialog closes.
                // With it, the back stack is popped.
                if (intent.isFaceRecognitionEnabled)
                    fragment.findNavController().popBackStackCompact()
            }

            is EmployeeCodeLoginIntents.RingAuthenticatedSound -> {
                fragment.voiceCommandUtils.playComment(intent.voiceCommands)
            }

            is EmployeeCodeLoginIntents.RedirectToSelfieCapture -> {
                fragment.findNavController().navigateCompactWithAnim(
                    EmployeeCodeLoginFragmentDirections.actionFaceLoginFragmentToCodeLoginFragment(
                        intent.employeeId,
                        intent.locationDetailsModel,
                        intent.clockInTime.time
                    )
                )
            }
        }
    }
}
