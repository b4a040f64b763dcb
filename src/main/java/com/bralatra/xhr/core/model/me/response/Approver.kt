/*
 * Describes one approver by name, image and two integer type codes.
 */
package com.bralatra.xhr.core.model.me.response

import androidx.annotation.Keep

@Keep
data class Approver(
    var approverGroupTypeId: Int,
    var approverName: String,
    var approverProfileImage: String,
    var approverType: Int
)
