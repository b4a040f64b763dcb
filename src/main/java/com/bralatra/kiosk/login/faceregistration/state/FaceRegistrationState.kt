/*
 * Holds the face registration screen state as one snapshot: the current alignment, up to three
 * captured faces, a start flag and match details. getDisplayMessage picks a prompt string from the
 * start flag, the alignment and which faces exist. showLeftArrow and showRightArrow derive arrow
 * hints from the same captures. A face counts as captured when its data field is non-null.
 */
package com.bralatra.kiosk.login.faceregistration.state

import androidx.compose.runtime.Immutable

import com.bralatra.kiosk.login.R
import com.bralatra.xhr.core.ui.kiosk.state.BaseState

@Immutable
data class FaceRegistrationState(
    // Face Alignment
    val faceAlignmentInformation: FaceAlignmentInformation = FaceAlignmentInformation.FaceNotCentred,

    // Captured Face Data
    val frontFaceData: FaceRegistrationData? = null,
    val leftFaceData: FaceRegistrationData? = null,
    val rightFaceData: FaceRegistrationData? = null,

    // Face capture can begin
    val startCapture: Boolean = false,

    // Face match details
    val faceMatchingDetails: FaceMatchingDetails = FaceMatchingDetails(),
) : BaseState() {
    /**
     * Until startCapture is set, this returns the press-start prompt whatever the alignment is;
     * after that the alignment decides, and only ReadyToCapture looks at the captures.
     */
    fun getDisplayMessage(): Int {
        if (startCapture) {
            return when (faceAlignmentInformation) {
                FaceAlignmentInformation.FaceNotAlignedFromBottom -> R.string.features_kiosk_login_tilt_down
                FaceAlignmentInformation.FaceNotAlignedFromTop -> R.string.features_kiosk_login_tilt_up
                FaceAlignmentInformation.FaceNotCentred -> R.string.features_kiosk_login_align_your_face
                FaceAlignmentInformation.ReadyToCapture -> {
                    // The left capture is not checked here: with front and right set it reports
                    // captured, and with only the front set it asks the user to turn their head.
                    if (isStraightFaceCaptured()) {
                        if (isRightFaceCaptured()) {
                            R.string.features_kiosk_login_captured
                        } else {
                            R.string.features_kiosk_login_turn_move_you_head
                        }
                    } else {
                        R.string.features_kiosk_login_look_straight
                    }
                }
            }
        } else {
            return R.string.features_kiosk_login_press_start_capturing
        }
    }

    /**
     * True only between the left and right captures, for example when front and left are set and
     * right is still null.
     */
    val showLeftArrow: Boolean
        get() {
            return (
                faceAlignmentInformation == FaceAlignmentInformation.ReadyToCapture &&
                    isLeftFaceCaptured() && !isRightFaceCaptured()
                )
        }

    /**
     * True from the front capture until the left one arrives, so the right arrow is shown before
     * the left arrow.
     */
    val showRightArrow: Boolean
        get() {
            return (
                faceAlignmentInformation == FaceAlignmentInformation.ReadyToCapture &&
                    isStraightFaceCaptured() && !isLeftFaceCaptured()
                )
        }

    fun isAllFacesCaptured(): Boolean {
        return isStraightFaceCaptured() && isLeftFaceCaptured() && isRightFaceCaptured()
    }

    fun isStraightFaceCaptured(): Boolean {
        return frontFaceData != null
    }

    fun isRightFaceCaptured(): Boolean {
        return rightFaceData != null
    }

    fun isLeftFaceCaptured(): Boolean {
        return leftFaceData != null
    }
}
