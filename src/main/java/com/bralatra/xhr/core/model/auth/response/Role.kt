/*
 * Holds a role's group ids, privileges and global or implicit flags as an immutable Parcelable
 * value.
 */
package com.bralatra.xhr.core.model.auth.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Role(
    val groupIds: List<Int>,
    val groupTypeId: Int,
    val implicitRoleType: Int,
    val isGlobal: Boolean,
    val isGlobalAdmin: Boolean,
    val isImplicitRole: Boolean,
    val name: String,
    val privileges: List<String>,
    val systemRoleId: Int,
) : Parcelable
