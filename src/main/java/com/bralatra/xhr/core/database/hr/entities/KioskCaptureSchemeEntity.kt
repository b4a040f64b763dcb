/*
 * Room table of named kiosk capture schemes per tenant, deleted along with the tenant's login
 * session.
 */
package com.bralatra.xhr.core.database.hr.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import com.bralatra.xhr.core.database.auth.entities.LoginSessionEntity
import com.bralatra.xhr.core.model.me.response.CapturesSchemeResponse

@Entity(
    tableName = "KioskCaptureScheme",
    primaryKeys = ["tenantId", "id"],
    foreignKeys = [
        ForeignKey(
            entity = LoginSessionEntity::class,
            parentColumns = ["tenantId"],
            childColumns = ["tenantId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class KioskCaptureSchemeEntity(
    val id: Int,
    val tenantId: String,
    val name: String?,
    val configuration: CapturesSchemeResponse?
)
