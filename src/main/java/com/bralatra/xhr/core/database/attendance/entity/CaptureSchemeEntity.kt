/*
 * Stores one row of attendance configuration per tenant in a Room table, holding its on-duty,
 * regularisation, work-from-home, capture and overtime settings.
 */
package com.bralatra.xhr.core.database.attendance.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bralatra.xhr.core.model.me.response.AttendanceCapture
import com.bralatra.xhr.core.model.me.response.OnDutyConfig
import com.bralatra.xhr.core.model.me.response.OverTimeConfiguration
import com.bralatra.xhr.core.model.me.response.Regularisation
import com.bralatra.xhr.core.model.me.response.WorkFromHomeConfig

@Keep
@Entity(tableName = "CaptureSchemeEntity")
data class CaptureSchemeEntity(
    @PrimaryKey
    val tenantId: String,
    var onDutyConfig: OnDutyConfig?,
    var regularisation: Regularisation?,
    var workFromHomeConfig: WorkFromHomeConfig?,
    var attendanceCapture: AttendanceCapture?,
    var overTimeConfig: OverTimeConfiguration?
)
