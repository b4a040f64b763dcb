/*
 * Lists four status values and adds one Boolean check per value, each true only when the receiver
 * equals that constant.
 */
package com.bralatra.xhr.core.model.shared.enums

enum class ActivityStatus {
    PENDING,
    APPROVED,
    CANCELLED,
    REJECTED
}

fun ActivityStatus.isPending(): Boolean = this == ActivityStatus.PENDING
fun ActivityStatus.isApproved(): Boolean = this == ActivityStatus.APPROVED
fun ActivityStatus.isCancelled(): Boolean = this == ActivityStatus.CANCELLED
fun ActivityStatus.isRejected(): Boolean = this == ActivityStatus.REJECTED
