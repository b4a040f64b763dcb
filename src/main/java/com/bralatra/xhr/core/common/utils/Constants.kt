package com.bralatra.xhr.core.common.utils

import com.bralatra.xhr.core.model.shared.enums.AttendanceRequestType as RequestType

object Constants {
    /**
     * The request types the attendance mappers send, by the names they use.
     */
    object AttendanceRequestType {
        val ATTENDANCE_ADJUSTMENT = RequestType.AttendanceAdjustment
        val ATTENDANCE_REGULARIZATION = RequestType.AttendanceRegularization
    }
}
