/*
 * Shows the face-registration guide as a dialog with a transparent background and Compose content,
 * connecting the guide screen's two callbacks to dismissing the dialog and to writing a
 * preference. Hilt injects appPreferences before onCreateView, so the lateinit field is set by the
 * time either button callback runs.
 */
package com.bralatra.kiosk.login.faceregistrationreminder.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.bralatra.xhr.core.designsystem.kiosk.extention.createKioskComposeView
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.extensions.setTransparentBackground
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FaceRegistrationGuideDialogFragment : Hilt_FaceRegistrationGuideDialogFragment() {

    @Inject
    lateinit var appPreferences: AppPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTransparentBackground()

        return requireContext().createKioskComposeView {
            // Both buttons close the guide; only "don't show again" writes the preference first.
            FaceRegistrationGuideScreen(action = {
                dismiss()
            }, updateShowFaceDataDialog = {
                updateShowFaceDataDialog()
            })
        }


    }

    /**
     * This only writes the preference and never dismisses. The screen calls action right after
     * this callback, and that call closes the dialog.
     */
    private fun updateShowFaceDataDialog() {
        appPreferences.showFaceGuideDontShowAgain = false
    }


}
