/*
 * Holds one day's attendance log entry as a mutable data class that can be passed between Android
 * components as a Parcelable. Every property has a default, so an empty instance can be built and
 * then filled field by field. Most fields are nullable. viewType, tagsCount and several request
 * flags default to non-null values, with viewType starting as the card view value.
 */
package com.bralatra.xhr.core.model.attendance.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LogsHistoryItemData(
    var id: Int? = null,
    var arrivalMessage: String? = null,
    var attendanceDate: String? = null,
    var attendanceDayStatus: Int? = null,
    var breakDurationInHHMM: String? = null,
    var dayType: Int? = null,
    var effectiveHoursInHHMM: String? = null,
    var employeeId: Int? = null,
    var grossHoursInHHMM: String? = null,
    var hasLocation: Boolean? = null,
    var isAnomalyDetected: Boolean? = null,
    var isArrivedLate: Boolean? = null,
    var isAutoAssignedShift: Boolean? = null,
    var isRegularizationApproved: Boolean? = null,
    var isRequestPartiallyApproved: Boolean? = null,
    var isRequestPending: Boolean? = null,
    var leaveDayStatus: Int? = null,
    var pendingRequestType: Int ? = null,
    var requestMessage: String? = null,
    var shiftDuration: Double? = null,
    var shiftEffectiveDuration: Double? = null,
    var shiftEndTime: String? = null,
    var shiftPolicyName: String? = null,
    var shiftStartTime: String? = null,
    var systemGenerated: Boolean? = null,
    var timeEntries: List<TimeEntry>? = null,
    var totalBreakDuration: Double? = null,
    var totalEffectiveHours: Double? = null,
    var totalGrossHours: Double? = null,
    var penaltyCauseNote: String? = null,
    var firstInOfTheDay: String? = null,
    var lastOutOfTheDay: String? = null,
    var viewType:Int = LogsHistoryViewType.VIEW_TYPE_CARD_VIEW.value,
    var leaveDetails:LeaveDetails? = null,
    var penaltiesCount :Int? = null,
    var isPartialDay: Boolean = false,
    var isRemoteClockIn: Boolean = false,
    var adjustmentRequestStatus: Int? = null,
    var regularizationStatus: Int? = null,
    var isAdjustmentRequest: Boolean = false,
    var isPendingRemoteClockIn: Boolean = false,
    var isPendingAdjustmentRequest: Boolean = false,
    var isRegularizationRequest: Boolean = false,
    var dateString:String? = null,
    var tagsCount : Int = 0
) : Parcelable
