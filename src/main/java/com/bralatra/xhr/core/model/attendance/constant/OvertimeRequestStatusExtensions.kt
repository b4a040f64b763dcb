/*
 * Adds status checks on OvertimeRequestStatus and maps each status to ActivityStatus.
 */
@file:JvmName("OvertimeRequestStatusKt")

package com.bralatra.xhr.core.model.attendance.constant

import com.bralatra.xhr.core.model.shared.enums.ActivityStatus

fun OvertimeRequestStatus.isPending() = this == OvertimeRequestStatus.Pending

fun OvertimeRequestStatus.isApprovedStatus() = this == OvertimeRequestStatus.Approved

/**
 * Partial approval is read as InApprovalProcess, so isApprovedStatus stays false for it.
 */
fun OvertimeRequestStatus.isPartiallyApproved() = this == OvertimeRequestStatus.InApprovalProcess


/**
 * None, Pending and InApprovalProcess all become PENDING, and because the when is exhaustive, a
 * new constant will not compile until it is mapped.
 */
val OvertimeRequestStatus.toActivityStatus: ActivityStatus
    get() = when (this) {
        OvertimeRequestStatus.None -> ActivityStatus.PENDING
        OvertimeRequestStatus.Pending -> ActivityStatus.PENDING
        OvertimeRequestStatus.Approved -> ActivityStatus.APPROVED
        OvertimeRequestStatus.Rejected -> ActivityStatus.REJECTED
        OvertimeRequestStatus.Cancelled -> ActivityStatus.CANCELLED
        OvertimeRequestStatus.InApprovalProcess -> ActivityStatus.PENDING
    }
