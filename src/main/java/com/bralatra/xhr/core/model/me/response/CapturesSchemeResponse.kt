/*
 * Models a capture-scheme response and derives attendance flags from its nested configs, each
 * treating a missing config or null field as disabled; selfieFrequency builds on
 * isSelfieClockInEnabled.
 */
package com.bralatra.xhr.core.model.me.response

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.bralatra.xhr.core.model.attendance.response.PunchDataCaptureType

@Keep
@StabilityInferred(parameters = 0)
data class CapturesSchemeResponse(
    var id: Int,
    var attendanceCapture: AttendanceCapture? = null,
    var onDutyConfig: OnDutyConfig? = null,
    var regularisation: Regularisation?,
    var remotePunch: RemotePunch? = null,
    var workFromHomeConfig: WorkFromHomeConfig? = null
) {
    /**
     * Both flags must be exactly true, so a null remotePunch or null field gives false.
     */
    val isSelfieClockInEnabled: Boolean
        get() = remotePunch?.enableMobilePunch == true && (remotePunch?.requireAttachment == true)

    val selfieFrequency: Int
        get() = if (isSelfieClockInEnabled) {
            // A stored None ordinal becomes OnlyForFirstClockInOfTheDay, so an enabled selfie
            // never reports None; a null type falls back to that same value.
            if (remotePunch?.requireAttachmentType == PunchDataCaptureType.None.ordinal) {
                PunchDataCaptureType.OnlyForFirstClockInOfTheDay.ordinal
            } else {
                remotePunch?.requireAttachmentType
                    ?: PunchDataCaptureType.OnlyForFirstClockInOfTheDay.ordinal
            }
        } else {
            PunchDataCaptureType.None.ordinal
        }

    val canAllowAdjustment: Boolean
        get() {
            return attendanceCapture?.allowMissingSwipeAdjustment == true
        }

    val canAllowRegularisation: Boolean
        get() {
            return regularisation?.allowRegularisation == true
        }


    /**
     * @return true if adjustment can be done on full day - true only when can adjust is true
     */
    val doesAdjustmentHaveFullAccess: Boolean
        get() {
            // Requires an explicit false, so a null attendanceCapture or null
            // canAdjustOnlyMissingLogs means no full access.
            return canAllowAdjustment && attendanceCapture?.canAdjustOnlyMissingLogs == false
        }

}
