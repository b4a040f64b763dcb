package unnamed

import com.bralatra.kiosk.login.faceregistrationreminder.ui.FaceRegistrationGuideDialogFragment

/**
 * Mode 0 dismisses the dialog; any other mode updates the face data dialog.
 */
class FaceRegistrationGuideCallback(
    private val fragment: FaceRegistrationGuideDialogFragment,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        // Any mode other than 0 takes the update branch, not only mode 1.
        when (mode) {
            0 -> fragment.dismiss()
            else -> fragment.updateShowFaceDataDialog()
        }
    }
}
