/*
 * Shows the reminder as a Compose screen and routes its two buttons with the navigation component.
 * Both routes read appPreferences.empId at tap time, not when the view is built, so the id saved
 * during activation must already be set by then.
 */
package com.bralatra.kiosk.login.faceregistrationreminder.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.bralatra.xhr.core.designsystem.kiosk.extention.createKioskComposeView
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.extensions.navigateCompactWithAnim
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Onboarding, after the kiosk is activated: the activating admin adds their face now (face
 * registration in the onboarding flow) or later (then sees their own login code).
 */
@AndroidEntryPoint
class FaceRegistrationReminderFragment : Hilt_FaceRegistrationReminderFragment() {

    /**
     * Hilt sets this in onAttach, before onCreateView; as a lateinit, reading it any earlier
     * throws.
     */
    @Inject
    lateinit var appPreferences: AppPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return requireContext().createKioskComposeView {
            // Add-face passes the employee id with isOnboardingFlow true; remind-me-later passes
            // only the employee id.
            FaceRegistrationReminderScreen(
                onAddFaceClicked = {
                    findNavController().navigateCompactWithAnim(
                        FaceRegistrationReminderFragmentDirections.actionFaceRegistrationReminderToFaceRegistrationFragment(
                            employeeId = appPreferences.empId,
                            isOnboardingFlow = true
                        )
                    )
                },
                onRemindMeLaterClicked = {
                    findNavController().navigateCompactWithAnim(
                        FaceRegistrationReminderFragmentDirections.actionFaceRegistrationReminderToLoginCodeFragment(
                            appPreferences.empId
                        )
                    )
                }
            )
        }
    }
}
