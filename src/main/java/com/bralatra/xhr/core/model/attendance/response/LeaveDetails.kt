package com.bralatra.xhr.core.model.attendance.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Leave details of a logs-history day. Nothing here reads its fields, so none are declared and
 * Gson skips them.
 */
@Keep
@Parcelize
class LeaveDetails : Parcelable
