/*
 * Models each face login step as a singleton holding the string resource id of its on-screen
 * prompt, and the sealed set keeps when-branches exhaustive.
 */
package com.bralatra.kiosk.login.facelogin.state

import com.bralatra.kiosk.login.R

/**
 * message is a resource id that the caller resolves to text.
 */
sealed class FaceLoginStatus(val message: Int) {
    data object FaceTiltDown : FaceLoginStatus(R.string.features_kiosk_login_tilt_down)
    data object FaceTiltUp : FaceLoginStatus(R.string.features_kiosk_login_tilt_up)
    data object Recognising : FaceLoginStatus(R.string.features_kiosk_login_recognising)
    data object Success : FaceLoginStatus(R.string.features_kiosk_login_face_capture)
    data object AlignYourFaceCenter : FaceLoginStatus(R.string.features_kiosk_login_align_your_face)
    data object Error : FaceLoginStatus(R.string.features_kiosk_login_face_not_recognised)
}
