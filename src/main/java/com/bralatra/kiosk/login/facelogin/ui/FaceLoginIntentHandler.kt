/*
 * Turns each FaceLoginIntent into one side effect on the fragment it was given: asking for the
 * next camera frame, showing or dismissing a dialog, playing a voice comment, or launching a
 * coroutine. The clock-in success dialog is stored in fragment.infoDialog so that a later
 * DismissDialog intent can close it. Matching resumes through getNextFrame, either directly or
 * from the button of the slot-not-assigned dialog.
 */
package com.bralatra.kiosk.login.facelogin.ui

import androidx.lifecycle.lifecycleScope
import com.bralatra.kiosk.login.R
import com.bralatra.kiosk.login.facelogin.action.FaceLoginIntent
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoDialogTypes
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoKioskDialog
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoKioskDialogBuilder
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogBuilder
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogButtonType
import kotlinx.coroutines.launch

class FaceLoginIntentHandler(private val fragment: FaceLoginFragment) :
    (FaceLoginIntent) -> Unit {

    override fun invoke(intent: FaceLoginIntent) {
        when (intent) {
            FaceLoginIntent.MatchNextFrame -> fragment.getNextFrame()
            is FaceLoginIntent.ShowClockInSuccess -> {
                // The builder's result may be null; storing null makes a later DismissDialog do
                // nothing, because dismiss is reached only through a safe call.
                fragment.infoDialog = showClockInSuccessDialog(intent)
            }

            is FaceLoginIntent.AuthSuccessFull -> {
                // Runs in the fragment's lifecycle scope, so the delayed report is cancelled if
                // the fragment is destroyed before the delay ends.
                fragment.lifecycleScope.launch {
                    reportAuthenticatedAfterDelay(fragment, intent)
                }
            }

            FaceLoginIntent.DismissDialog -> {
                fragment.infoDialog?.dismiss()
            }

            is FaceLoginIntent.RingAuthenticatedSound -> {
                fragment.voiceCommandUtils.playComment(intent.voiceCommand)
            }

            FaceLoginIntent.ShowSlotNotAssignedError -> {
                showSlotNotAssignedDialog()
            }
        }

    }

    /**
     * Shown on each ShowSlotNotAssignedError and not kept in infoDialog, so DismissDialog does not
     * close it.
     */
    private fun showSlotNotAssignedDialog() {
        // Not cancelable, so the user can only leave through the button, which resumes matching.
        KioskDialogBuilder.getKioskDialog(
            fragment.parentFragmentManager,
            fragment.getString(R.string.features_kiosk_login_no_shift_assigned),
            fragment.getString(R.string.features_kiosk_login_shift_not_assigned_desc),
            primaryButton = KioskDialogButtonType.TextOnly(
                fragment.getString(R.string.features_kiosk_login_okay)
            ),
            isCancelable = false,
            primaryAction = {
                // Matching goes on with the next frame.
                fragment.getNextFrame()
                true
            })
    }

    /**
     * Returns the builder's dialog so the caller can keep it for later dismissal.
     */
    private fun showClockInSuccessDialog(intent: FaceLoginIntent.ShowClockInSuccess): InfoKioskDialog? {
        return InfoKioskDialogBuilder.showDialog(
            fragment.parentFragmentManager,
            InfoDialogTypes.ClockingSuccessDialog(
                intent.name,
                intent.time
            )
        )
    }
}
