/*
 * Room table ResourceSyncDetails records, per tenant, module and cache key, the last sync time and
 * cache duration.
 */
package com.bralatra.xhr.core.database.auth.entities

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.ForeignKey
import kotlinx.parcelize.Parcelize

/**
 * Each row needs a matching LoginSession tenantId and is removed when that session row is deleted.
 */
@Keep
@Entity(
	tableName = "ResourceSyncDetails",
	primaryKeys = ["tenantId", "cacheKey", "moduleCacheKey"],
	foreignKeys = [
		ForeignKey(
			entity = LoginSessionEntity::class,
			parentColumns = ["tenantId"],
			childColumns = ["tenantId"],
			onDelete = ForeignKey.CASCADE
		)
	]
)
@Parcelize
data class ResourceSyncEntity(
	val tenantId: String,
	val moduleCacheKey: String,
	val cacheKey: String,
	val cacheDuration: Long,
	val lastSyncTime: Long,
	val metaData: String?
) : Parcelable
