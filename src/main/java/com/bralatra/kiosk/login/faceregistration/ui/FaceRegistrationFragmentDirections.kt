/*
 * Builds the navigation directions that leave the face registration screen: one action to the
 * guide screen with no arguments, and one to the confirm-face-data screen with the employee id,
 * image list and onboarding flag.
 */
package com.bralatra.kiosk.login.faceregistration.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bralatra.kiosk.login.R
import unnamed.ActionRegisterFaceToConfirmFaceDataFragment

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
public class FaceRegistrationFragmentDirections private constructor() {
  public companion object {
    public fun actionFaceFragmentToFaceRegistrationGuideFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_face_fragment_to_face_registration_guide_fragment)

    public
        fun actionRegisterFaceToConfirmFaceDataFragment(employeeId: Int, imageList: Array<String>,
        isOnboardingFlow: Boolean = false): NavDirections = ActionRegisterFaceToConfirmFaceDataFragment(
            employeeId, imageList, isOnboardingFlow)
  }
}
