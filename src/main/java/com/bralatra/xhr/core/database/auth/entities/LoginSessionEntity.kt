/*
 * Room table LoginSession holds one row per tenantId, with its authState string and user details.
 */
package com.bralatra.xhr.core.database.auth.entities

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "LoginSession")
data class LoginSessionEntity(
	@PrimaryKey
	val tenantId: String,
	val authState: String,
	val email: String?,
	val subDomain: String,
	val name: String,
	val sub : String,
)
