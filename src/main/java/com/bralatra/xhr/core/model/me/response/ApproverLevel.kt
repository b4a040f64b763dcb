/*
 * Describes one numbered level with its Approver list, plus reminder and skip-ahead settings
 * counted in days.
 */
package com.bralatra.xhr.core.model.me.response

import androidx.annotation.Keep

@Keep
data class ApproverLevel(
    var approvalReminderInDays: Int,
    var approvers: List<Approver>,
    var level: Int,
    var sendApprovalReminders: Boolean,
    var skipIfApproverDoesntExist: Boolean,
    var skipToNextLevel: Boolean,
    var skipToNextLevelInDays: Int
)
