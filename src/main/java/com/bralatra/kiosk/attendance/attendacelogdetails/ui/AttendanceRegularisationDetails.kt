package com.bralatra.kiosk.attendance.attendacelogdetails.ui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.bralatra.kiosk.attendance.R
import com.bralatra.kiosk.attendance.attendacelogdetails.state.AttendanceLogDetailsState
import com.bralatra.kiosk.attendance.utils.attendancelog.getMarkedBehalfName
import com.bralatra.xhr.core.model.attendance.domain.AttendanceLogDetails

/**
 * A pop-up under its anchor's end that fades in and out over [transitionTime] ms while [showPop]
 * changes; a tap outside it calls [popupDismissed].
 */
@Composable
fun CustomPopup(
    showPop: Boolean,
    transitionTime: Int,
    popupDismissed: () -> Unit,
    content: @Composable () -> Unit
) {
    val visibleState = remember { MutableTransitionState(false) }
    visibleState.targetState = showPop
    if (visibleState.currentState || visibleState.targetState) {
        Popup(
            alignment = Alignment.TopEnd,
            onDismissRequest = popupDismissed,
            properties = PopupProperties(focusable = true)
        ) {
            AnimatedVisibility(
                visibleState = visibleState,
                enter = fadeIn(tween(transitionTime)),
                exit = fadeOut(tween(transitionTime))
            ) {
                content()
            }
        }
    }
}

/** Text sizes of the style guide that the typography has no style for. */
object StyleGuideUtils {
    val displaySmallTextSize = 12.sp
}

/**
 * What a day's regularisation request carries beyond its type and status: the reason, the
 * employee's remarks and an uploaded file.
 */
data class RegularizationDetails(
    val reason: String? = null,
    val remarks: String? = null,
    val uploadFile: UploadedFile? = null
)

/** A file uploaded with a request; [drawable] keeps the loaded picture. */
data class UploadedFile(val url: String, val contentType: String? = null) {
    var drawable: Drawable? = null

    /** Joined as-is, like a selfie's address: the base, the storage account, then the file. */
    fun getImageUrl(imageBaseUrl: String, privateStorageAccountUrl: String): String =
        imageBaseUrl + privateStorageAccountUrl + url
}

/**
 * A day is marked present on the kiosk with no reason, remarks or file (its request holds only
 * who marked it), so no day has these details to show.
 */
val AttendanceLogDetails.regularizationDetails: RegularizationDetails?
    get() = null

/** The kind of request behind a day marked present: marking present is the only one made here. */
fun getRegularisationOptionType(state: AttendanceLogDetailsState, context: Context): String =
    if (state.attendanceDetails is AttendanceLogDetails.MarkedBehalfPresent) {
        context.getString(R.string.features_kiosk_attendance_mark_present)
    } else ""

/** Who marked the day present, e.g. "Marked by Asha". */
fun getRegularisationStatus(state: AttendanceLogDetailsState, context: Context): String =
    state.attendanceDetails.getMarkedBehalfName(context)
