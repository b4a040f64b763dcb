package com.bralatra.xhr.core.model.shared.enums

/**
 * type is the {type} path segment of the file upload.
 */
enum class UploadType(val type: Int) {
    AttendanceLog(1),
    FaceRegistration(2)
}
