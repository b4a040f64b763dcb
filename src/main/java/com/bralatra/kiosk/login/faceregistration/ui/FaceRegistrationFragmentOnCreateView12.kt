package com.bralatra.kiosk.login.faceregistration.ui

/**
 * Callback that starts face registration through this fragment.
 */
internal class FaceRegistrationFragmentOnCreateView12(private val fragment: FaceRegistrationFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.updateStartCapturing()
    }
}
