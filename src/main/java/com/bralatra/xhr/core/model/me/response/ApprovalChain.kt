/*
 * Mutable response holder for approval chain levels, approver lists and notify settings; @Keep
 * stops shrinkers from removing or renaming it.
 */
package com.bralatra.xhr.core.model.me.response

import androidx.annotation.Keep

@Keep
data class ApprovalChain(
    var approvalChainNotifyType: Int,
    var approverEmployeeIds: List<Any>,
    var approverLevels: List<ApproverLevel>,
    var globalNotifyApprovers: List<Any>,
    var hasApproverLevels: Boolean,
    var hasGlobalNotify: Boolean,
    var lastLevel: Int
)
