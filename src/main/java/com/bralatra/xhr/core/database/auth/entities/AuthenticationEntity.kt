/*
 * Room table AuthenticationDetails holds per-tenant face data and a model name; the cascading
 * foreign key on tenantId deletes these rows when the LoginSessionEntity parent with that tenantId
 * is deleted, and Parcelize lets instances pass through Bundles.
 */
package com.bralatra.xhr.core.database.auth.entities

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@Entity(
    tableName = "AuthenticationDetails",
    foreignKeys = [ForeignKey(
        entity = LoginSessionEntity::class,
        parentColumns = ["tenantId"],
        childColumns = ["tenantId"],
        onDelete = ForeignKey.CASCADE
    )]
)

/**
 * tenantId is indexed so that foreign key checks and cascades avoid a full table scan.
 */
data class AuthenticationEntity(
    @PrimaryKey val id: Int,
    @ColumnInfo(index = true) val tenantId: String,
    val faceIds: List<String>? = null,
    val localFacePath: List<String>? = null,
    val straightFaceEmbedding: List<Float>? = null,
    val leftFaceEmbedding: List<Float>? = null,
    val rightFaceEmbedding: List<Float>? = null,
    val modelName: String,
    val loginCode: String? = null,
    val isFaceSyncRequired: Boolean = false,
) : Parcelable
