/*
 * Routes observed values from a ClockInFragment into its view models, with kind choosing how the
 * incoming value is cast and used. Kind 0 forwards an AutoExit intent to the shared view model.
 * Kind 1 requests the latest clocking details once a face is authenticated, and kind 2 tracks face
 * detection results and keeps the last frame with a face. Any other kind turns a Boolean into a
 * ClockIn event carrying a copy of that frame.
 */
package unnamed

import android.graphics.Bitmap
import com.bralatra.facerecognition.data.FaceDetectionResult
import com.bralatra.facerecognition.utils.BitmapUtils
import com.bralatra.kiosk.attendance.clockin.action.ClockInEvents
import com.bralatra.kiosk.attendance.clockin.action.ClockInIntents
import com.bralatra.kiosk.attendance.clockin.ui.ClockInFragment
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedEvents
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedIntent
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel

public class ClockInEventHandler
(val fragment: ClockInFragment, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                var clockInIntents = p1 as ClockInIntents
                when (clockInIntents) {
                    ClockInIntents.AutoExit -> {
                        fragment.sharedViewModel.dispatchEvent(KioskSharedEvents.AutoExit)
                    }
                }
            }
            1 -> {
                var intents = p1 as KioskSharedIntent
                if (intents is KioskSharedIntent.FaceAuthenticated) {
                    // An authenticatedEmployeeId of 0 means no employee, so no request is sent.
                    if (fragment.sharedViewModel.authenticatedEmployeeId != 0) {
                        fragment.clockInViewModel.dispatchEvent(ClockInEvents.GetLatestClockingDetails(fragment.sharedViewModel.authenticatedEmployeeId))
                    }
                }

            }
            2 -> {
                var result = p1 as FaceDetectionResult
                if (result is FaceDetectionResult.FaceDetected) {
                    fragment.clockInViewModel.dispatchEvent(ClockInEvents.CaptureFaceEnabled(true))
                    // The previous frame is recycled before being replaced, so only the newest
                    // detected bitmap stays held.
                    fragment.lastFrameBitmap?.let { BitmapUtils.recycleBitmap(it) }
                    fragment.lastFrameBitmap = result.bitmap
                    fragment.getNextFrame()
                } else {
                    fragment.clockInViewModel.dispatchEvent(ClockInEvents.CaptureFaceEnabled(false))
                }
            }
            else -> {
                var clockIn = p1 as Boolean
                val bitmap: Bitmap? = fragment.lastFrameBitmap
                // The event receives an immutable copy of the frame rather than the held bitmap,
                // so recycling the held one on the next detection leaves the event's bitmap
                // intact. With no frame held, the bitmap passed is null.
                fragment.clockInViewModel.dispatchEvent(ClockInEvents.ClockIn(clockIn, bitmap?.copy(bitmap.config, false)))
            }
        }
    }
}
