/*
 * Holds one set of regularisation and partial-day request settings as plain mutable properties,
 * with approval, early-leaving, late-arrival, intervening time-off and past-dated restriction
 * rules held in their own nested types. It has no logic of its own.
 */
package com.bralatra.xhr.core.model.me.response

import androidx.annotation.Keep

/**
 * Tells the code shrinker to keep this class and its members unremoved and unrenamed, so their
 * declared names survive minified builds.
 */
@Keep
data class Regularisation(
    var allowPartialDay: Boolean,
    var allowPastDatedPartialDayRequests: Boolean,
    var allowRegularisation: Boolean,
    var approvalSettings: ApprovalSettings,
    var earlyLeavingConfiguration: EarlyLeavingConfiguration,
    var hasRegularisationRequestsLimit: Boolean,
    var interveningTimeOffConfiguration: InterveningTimeOffConfiguration,
    var isCommentRequiredForPartialDayRequest: Boolean,
    var isPartialDayBasedOnInstances: Boolean,
    var lateArrivalConfiguration: LateArrivalConfiguration,
    var maxAllowedDaysForPastDatedPartialDayRequests: Int,
    var maxPriorNoticeDays: Int,
    var partialDayPastDatedRestriction: PartialDayPastDatedRestriction,
    var partialDayRequestsDuration: Int,
    var partialDayRequestsLimit: Int,
    var regularisationPastDatedRestriction: RegularisationPastDatedRestriction,
    var regularisationRequestLimit: Int,
    var regularisationRequestsDuration: Int,
    var requestsLimitForApproval: Int,
    var requestsLimitForApprovalDuration: Int,
    var restrictPastDatedPartialDayRequests: Boolean
)
