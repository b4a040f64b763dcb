/*
 * Sealed set of four alignment outcomes; once capture has started, FaceRegistrationState maps each
 * one to a prompt string.
 */
package com.bralatra.kiosk.login.faceregistration.state

import androidx.compose.runtime.Immutable

@Immutable
sealed class FaceAlignmentInformation {
    data object FaceNotCentred : FaceAlignmentInformation()

    data object FaceNotAlignedFromBottom : FaceAlignmentInformation()

    data object FaceNotAlignedFromTop : FaceAlignmentInformation()

    data object ReadyToCapture : FaceAlignmentInformation()
}
