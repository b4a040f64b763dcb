/*
 * Mutable approval configuration: a nested ApprovalChain plus integer codes and boolean flags,
 * with no behaviour of its own.
 */
package com.bralatra.xhr.core.model.me.response

import androidx.annotation.Keep

@Keep
data class ApprovalSettings(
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
