/*
 * Holds the attendance-capture settings as one mutable data class: flags, limits and durations for
 * clock-in and missing-swipe adjustment, untyped network lists and two nested settings objects. It
 * has no logic of its own; equality, copy and toString come from the data class.
 */
package com.bralatra.xhr.core.model.me.response

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class, so its declared names stay
 * intact in release builds.
 */
@Keep
data class AttendanceCapture(
    var adjustmentPastDatedRestriction: AdjustmentPastDatedRestriction,
    var allowForgotIdCard: Boolean,
    var allowMissingSwipeAdjustment: Boolean,
    var biometricEnabled: Boolean,
    var canAdjustOnlyMissingLogs: Boolean,
    var ipRestrictedForForgotId: Boolean,
    var ipRestrictedForManualClockin: Boolean,
    var manualClockinRestrictedNetworks: List<Any>,
    var manualWebClockinEnabled: Boolean,
    var maxAllowedAdjustmentsEnabled: Boolean,
    var maxAllowedMissingSwipeAdjustmentDuration: Int,
    var maxAllowedMissingSwipeAdjustments: Int,
    var missingSwipeAdjustmentApprovalSettings: MissingSwipeAdjustmentApprovalSettings,
    var missingSwipeAdjustmentExceedDuration: Int,
    var missingSwipeAdjustmentExceedLimit: Int,
    var requireCommentForManualClockin: Boolean,
    var requireCommentType: Int,
    var restrictedNetworksForForgotId: List<Any>
)
