/*
 * Holds request settings as an immutable data class whose fields are all nullable and default to
 * null, so an instance built with no arguments carries no settings and every reader must handle
 * null as unset.
 */
package com.bralatra.xhr.core.model.me.response

import androidx.annotation.Keep

/**
 * The androidx Keep annotation stops code shrinkers from removing or renaming this class and its
 * members, so field names stay as written after minification.
 */
@Keep
data class RequestConfiguration(
    val onlyManagersCanRaiseRequest: Boolean? = null,
    val requestRequired: Boolean? = null,
    val priorCalendarDays: Long? = null,
    val priorWorkingDays: Long? = null,
    val allowPastRequest: Boolean? = null,
    val restrictPastDatedRequests: Boolean? = null,
    val maxAllowedDaysForPastRequest: Long? = null,
    val pastDatedRestriction: PastDatedRestriction? = null,
    val isPriorNoticeRequired: Boolean? = null,
    val maxPriorNoticeDays: Long? = null,
    val isCommentRequired: Boolean? = null,
    val hasRequestLimit: Boolean? = null,
    val maxOvertimeHours: Long? = null,
    val requestLimit: Long? = null,
    val requestLimitDuration: String? = null,
    val isApprovalRequired: Boolean? = null,
    val requestsLimitForApproval: Long? = null,
    val requestsLimitForApprovalDuration: String? = null,
    val approvalSettings: ApprovalSettings? = null,
)
