/*
 * Callback that starts registration for the employee from the fragment's navigation arguments.
 */
package com.bralatra.kiosk.login.faceregistration.ui

internal class StartCapturingAction(private val fragment: FaceRegistrationFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.updateStartCapturing()
    }
}
