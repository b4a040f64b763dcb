/*
 * The states an overtime request can be in, from None onwards.
 */
package com.bralatra.xhr.core.model.attendance.constant

enum class OvertimeRequestStatus {
    None,
    Pending,
    Approved,
    Rejected,
    Cancelled,
    InApprovalProcess
}
