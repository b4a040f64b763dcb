/*
 * Room entity that stores one employee's kiosk roles and global-admin flag under a tenant. Each
 * row references a login session by tenantId and is deleted by cascade when that session row is
 * deleted.
 */
package com.bralatra.xhr.core.database.hr.entities

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.bralatra.xhr.core.database.auth.entities.LoginSessionEntity
import com.bralatra.xhr.core.model.auth.response.UserRole

/**
 * Roles and privileges of an employee used by the kiosk, stored per tenant.
 */
@Entity(
    tableName = "KioskEmployeeRolesAndPrivilege",
    foreignKeys = [
        ForeignKey(
            entity = LoginSessionEntity::class,
            parentColumns = ["tenantId"],
            childColumns = ["tenantId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * The primary key is employeeId alone, so the same employee cannot have separate rows under two
 * tenants. Room needs a registered type converter to store the userRoles list in one column.
 */
@Keep
data class KioskEmployeeRolesAndPrivilegeEntity(
    val tenantId: String,
    @PrimaryKey val employeeId: Int,
    val isGlobalAdmin: Boolean,
    val userRoles: List<UserRole>
)
