/*
 * Room entity keeping one SAS URL and its expiry text per tenant. Each row is deleted by cascade
 * with the matching login session row.
 */
package com.bralatra.xhr.core.database.shared.entity

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.bralatra.xhr.core.database.auth.entities.LoginSessionEntity
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation, so the entity can be put into bundles and
 * intents.
 */
@Parcelize
@Keep
@Entity(
    tableName = "SASUrl",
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
 * expiresOn is kept as raw text and is not parsed here.
 */
data class SASEntity(
    @PrimaryKey val tenantId: String,
    val sasUrl: String?,
    val expiresOn: String?
) : Parcelable
