/*
 * Room table of employee directory rows keyed by integer id, each linked through tenantId to a
 * login session row, so deleting that session cascades to its employees. Parcelable lets a row be
 * written into a Bundle or Intent.
 */
package com.bralatra.xhr.core.database.hr.entities

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.bralatra.xhr.core.database.auth.entities.LoginSessionEntity
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
@Entity(tableName = ("EmployeeDirectory"),
    foreignKeys = [
        ForeignKey(
            entity = LoginSessionEntity::class,
            parentColumns = ["tenantId"],
            childColumns = ["tenantId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class EmployeeEntity(
    @PrimaryKey val id: Int,
    @ColumnInfo(index = true)
    val tenantId: String? = null,
    val displayName: String? = null,
    val email: String? = null,
    val employeeNumber: String? = null,
    val mobilePhone: String? = null,
    val employmentStatus: Int? = null,
    val jobTitle: String? = null,
    val department: String? = null,
    val location: String? = null,
    val hidePublicProfile: Boolean? = null,
    val profileImageUrl: String? = null,
    val reportingTo: Int? = null,
    var isSelected: Boolean = false,
) : Parcelable
