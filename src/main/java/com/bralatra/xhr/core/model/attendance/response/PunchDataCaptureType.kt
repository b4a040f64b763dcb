package com.bralatra.xhr.core.model.attendance.response

/**
 * When a selfie is asked for; the ordinal is the capture scheme's requireAttachmentType.
 */
enum class PunchDataCaptureType {
    None,
    EveryPunchInAndOut,
    OnlyDuringClockIns,
    OnlyDuringClockOuts,
    OnlyForFirstClockInOfTheDay
}
