/*
 * Declares the closed set of face registration events as subtypes of BaseEvents; since the class
 * is sealed, a when over it can cover each case without an else branch.
 */
package com.bralatra.kiosk.login.faceregistration.action

import com.bralatra.facerecognition.data.FaceDetectionResult
import com.bralatra.xhr.core.ui.kiosk.state.BaseEvents

internal sealed class FaceRegistrationEvents : BaseEvents() {

    data object ResetFaceMatchingData : FaceRegistrationEvents()

    data object ResetData : FaceRegistrationEvents()

    data object FaceNotCentered : FaceRegistrationEvents()

    data class FaceNotAligned(val alignmentMissingFromTop: Boolean) : FaceRegistrationEvents()

    /**
     * Accepts only the FaceDetected case of FaceDetectionResult, so other detection results cannot
     * be wrapped here.
     */
    data class MatchFace(
        val faceDetectionResult: FaceDetectionResult.FaceDetected,
    ) : FaceRegistrationEvents()

    data class StartRegistration(val employeeId: Int) : FaceRegistrationEvents()
}
