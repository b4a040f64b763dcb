/*
 * Bundles the approval rules for missing swipe adjustments, which are an ApprovalChain plus
 * integer and flag settings, all mutable and with no logic of their own.
 */
package com.bralatra.xhr.core.model.me.response

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming the class and its properties.
 */
@Keep
data class MissingSwipeAdjustmentApprovalSettings(
    var approvalChain: ApprovalChain,
    var approvalRequestType: Int,
    var autoApprovedIfNoApproversAvailable: Boolean,
    var disableApproverNotification: Boolean,
    var lastLevel: Int,
    var notifyPreviousApproversIfRejected: Boolean,
    var requireApproval: Boolean,
    var requireApprovalComment: Boolean,
    var requireRejectionComment: Boolean
)
