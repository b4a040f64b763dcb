/*
 * Callback that opens the fragment's skip-registration confirmation dialog when the screen invokes
 * it.
 */
package com.bralatra.kiosk.login.faceregistration.ui

internal class ShowSkipDialogAction(private val fragment: FaceRegistrationFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.showRegistrationSkipDialog()
    }
}
