/*
 * Holds one attendance punch record as a Parcelable value that can be passed between Android
 * components, with every property nullable so partial records can be built.
 */
package com.bralatra.xhr.core.model.attendance.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Keep
@Parcelize
data class TimeEntry(
    val activity: String? = null,
    val actualTimestamp: String? = null,
    val attachment: Attachment? = null,
    val attendanceLogSource: Int? = null,
    val ipAddress: String? = null,
    val isAdjusted: Boolean? = null,
    val isDeleted: Boolean? = null,
    val isEditable: Boolean? = null,
    val isManuallyAdded: Boolean? = null,
    val isMissing: Boolean? = null,
    val locationAddress: LocationAddress? = null,
    val manualClockinType: Int? = null,
    val note: String? = null,
    val originalPunchStatus: Int? = null,
    val modifiedPunchStatus: Int? = null,
    val premiseId: Int? = null,
    val premiseName: String? = null,
    val punchStatus: Int? = null,
    val timestamp: String? = null,
    val adjustedTimestamp: String? = null,
    val attachmentId: String? = null,
    val uniqueIdentifier: String? = UUID.randomUUID().toString(),// random id when none is given
    val customField: Boolean? =null
) : Parcelable
