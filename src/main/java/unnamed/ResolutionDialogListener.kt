/*
 * Dialog click handler that, when the exception is a ResolvableApiException, starts its resolution
 * for a result from activity; a failure to send the intent is only printed, and the dialog is then
 * dismissed.
 */
package unnamed

import android.content.DialogInterface
import android.content.IntentSender
import com.birjuvachhani.locus.LocusActivity
import com.google.android.gms.common.api.ResolvableApiException

class ResolutionDialogListener(
    val activity: LocusActivity,
    val exception: Exception
):DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (exception is ResolvableApiException) {
            // Show the dialog by calling startResolutionForResult().
            try {
                // 545 is the request code for the settings resolution.
                exception.startResolutionForResult(
                    activity,
                    545
                )
            } catch (sendEx: IntentSender.SendIntentException) {
                sendEx.printStackTrace()
            }
        }
        // The dialog is dismissed whichever button was pressed and whether or not a resolution was
        // started.
        dialog.dismiss()

    }
}
