/*
 * Callback the screen invokes to forward camera switching to the fragment.
 */
package com.bralatra.kiosk.login.faceregistration.ui

internal class SwitchCameraAction(private val fragment: FaceRegistrationFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.switchCamera()
    }
}
