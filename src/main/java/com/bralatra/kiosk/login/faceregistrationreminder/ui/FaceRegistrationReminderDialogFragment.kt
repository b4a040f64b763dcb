/*
 * Shows the face registration reminder as a dialog whose Compose content is built in onCreateView.
 * The add-face action navigates to face registration with the employee id read from the
 * activity-scoped KioskSharedViewModel, then dismisses. Skip only dismisses the dialog and
 * navigates nowhere.
 */
package com.bralatra.kiosk.login.faceregistrationreminder.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bralatra.xhr.core.designsystem.kiosk.extention.createKioskComposeView
import com.bralatra.xhr.core.ui.extensions.setTransparentBackground
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FaceRegistrationReminderDialogFragment : Hilt_FaceRegistrationReminderDialogFragment() {

    /**
     * Obtained with activityViewModels, so this is the same instance other fragments of the host
     * activity use, and authenticatedEmployeeId is read from that shared state.
     */
    private val sharedViewModel: KioskSharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTransparentBackground()
        // Navigation runs before dismiss() so the nav controller is found while the dialog is
        // still attached. The face to add is the authenticated employee's.
        return requireContext().createKioskComposeView {
            // isOnboardingFlow is passed as true here, overriding the default of false in the
            // directions factory.
            FaceRegistrationReminderDialogLandscape(
                addFace = {
                    findNavController().navigate(
                        FaceRegistrationReminderFragmentDirections.actionFaceRegistrationReminderToFaceRegistrationFragment(
                            employeeId = sharedViewModel.authenticatedEmployeeId,
                            isOnboardingFlow = true
                        )
                    )
                    dismiss()
                },
                skip = {
                    dismiss()
                }
            )
        }
    }

}
